package com.fenleren.entities.base

import com.google.gson.annotations.SerializedName

/**
 * The envelope that every backend call answers in: whether it worked, the server's message, and
 * the answer itself.
 */
data class Calling<T>(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
)

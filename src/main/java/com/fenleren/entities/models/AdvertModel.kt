/*
 * Holds one advert row as Gson reads it from server JSON by the serialized names; an absent price
 * becomes null.
 */
package com.fenleren.entities.models

import com.google.gson.annotations.SerializedName

data class AdvertModel(
    @SerializedName("advertisement_id") val advId: Int,
    @SerializedName("advertisement_title") val advTitle: String?,
    @SerializedName("advertisement_price") val advPrice: String?,
    @SerializedName("is_favorite") val isFavorite: Boolean
)

/*
 * The about screen's description and contact accounts, each nullable, read by Gson from the
 * SerializedName keys.
 */
package com.fenleren.entities.models

import com.google.gson.annotations.SerializedName

data class AboutAppModel(
    @SerializedName("app_description") val appDescription: String?,
    @SerializedName("app_twitter") val appTwitter: String?,
    @SerializedName("app_snapchat") val appSnapchat: String?,
    @SerializedName("app_instagram") val appInstagram: String?,
    @SerializedName("app_whatsapp") val appWhatsapp: String?
)

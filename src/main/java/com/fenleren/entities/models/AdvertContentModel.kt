/*
 * The advert details answer as Gson reads it. Every field is nullable, so a missing key gives null
 * rather than failing. AdvertDetailsActivity shows only the title, price and description from it.
 */
package com.fenleren.entities.models

import com.google.gson.annotations.SerializedName

/**
 * A null advertisementDetails leaves the details screen's texts unchanged.
 */
data class AdvertContentModel(
    @SerializedName("advertisement_details") val advertisementDetails: AdvertDetails?
) {
    /**
     * Its types differ from the edit models. The call and WhatsApp statuses arrive as strings
     * where EditContactModel holds booleans, and latitude and longitude are nullable where
     * EditSpecificationModel's are not. Filling an edit model therefore needs conversions and
     * defaults.
     */
    data class AdvertDetails(
        @SerializedName("main_section") val mainSection: SectionModel?,
        @SerializedName("sub_section") val subSection: SectionModel?,
        @SerializedName("advertisement_title") val advTitle: String?,
        @SerializedName("advertisement_description") val advDescription: String?,
        @SerializedName("advertisement_location") val advLocation: String?,
        @SerializedName("advertisement_latitude") val advLatitude: Double?,
        @SerializedName("advertisement_longitude") val advLongitude: Double?,
        @SerializedName("advertisement_price") val advPrice: String?,
        @SerializedName("advertisement_side") val advSide: String?,
        @SerializedName("advertisement_block") val advBlock: String?,
        @SerializedName("advertisement_specifications") val advSpecifications: List<String>?,
        @SerializedName("advertisement_call_number") val advCallNumber: String?,
        @SerializedName("advertisement_whatsapp_number") val advWhatsappNumber: String?,
        @SerializedName("advertisement_call_number_status") val advCallNumberStatus: String?,
        @SerializedName("advertisement_whatsapp_number_status") val advWhatsappNumberStatus: String?,
        @SerializedName("advertisement_twitter") val advTwitter: String?,
        @SerializedName("advertisement_instagram") val advInstagram: String?,
        @SerializedName("advertisement_snapchat") val advSnapchat: String?,
        @SerializedName("advertisement_facebook") val advFacebook: String?,
        @SerializedName("advertisement_website") val advWebsite: String?,
        @SerializedName("advertisement_promotional_image") val advPromotionalImage: String?,
        @SerializedName("advertisement_media") val advMedia: List<String>?
    )
}

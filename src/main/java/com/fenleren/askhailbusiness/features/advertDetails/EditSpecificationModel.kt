/*
 * Carries an advert's text, place, price and specifications; only side and block may be null.
 */
package com.fenleren.askhailbusiness.features.advertDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditSpecificationModel(
    val title: String, val description: String, val location: String, val latitude: Double,
    val longitude: Double, val price: String, val side: String?, val block: String?, val specifications: List<String>
) : Parcelable

/*
 * Carries an advert's promotional image and media list, parcelable for intent extras.
 */
package com.fenleren.askhailbusiness.features.advertDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditMediaModel(
    val promotionalImage: String?, val media: List<String>?
) : Parcelable

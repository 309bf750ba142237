/*
 * Carries an advert's call and WhatsApp numbers with whether each is active, parcelable for intent
 * extras.
 */
package com.fenleren.askhailbusiness.features.advertDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditContactModel(
    val callNumber: String?, val whatsappNumber: String?, val callNumberActive: Boolean,
    val whatsappNumberActive: Boolean
) : Parcelable

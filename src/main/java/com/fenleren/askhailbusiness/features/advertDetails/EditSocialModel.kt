/*
 * Carries an advert's social accounts and website, each nullable, parcelable for intent extras.
 */
package com.fenleren.askhailbusiness.features.advertDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditSocialModel(
    val twitter: String?, val instagram: String?, val snapchat: String?, val facebook: String?,
    val website: String?
) : Parcelable

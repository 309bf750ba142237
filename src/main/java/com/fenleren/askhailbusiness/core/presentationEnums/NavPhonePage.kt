/*
 * Parcelable, so it travels as the phone screen's "from" intent extra.
 */
package com.fenleren.askhailbusiness.core.presentationEnums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Why the phone entry screen was opened. */
@Parcelize
enum class NavPhonePage : Parcelable {
    REGISTER
}

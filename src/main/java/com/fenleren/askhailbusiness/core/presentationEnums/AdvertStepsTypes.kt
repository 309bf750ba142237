/*
 * Lists the advert edit steps with their title strings; the edit dialog shows them in this
 * declaration order.
 */
package com.fenleren.askhailbusiness.core.presentationEnums

import androidx.annotation.StringRes
import com.fenleren.askhailbusiness.R

enum class AdvertStepsTypes(@StringRes val title: Int) {
    EDIT_SECTION(R.string.step_section),
    EDIT_SPECIFICATION(R.string.step_specification),
    EDIT_COMMUNICATION(R.string.step_contact),
    EDIT_SOCIAL(R.string.step_social),
    EDIT_MEDIA(R.string.step_media)
}

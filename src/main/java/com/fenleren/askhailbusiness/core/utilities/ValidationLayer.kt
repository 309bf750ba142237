/*
 * Checks form fields and shows the result as the field's own error text.
 */
package com.fenleren.askhailbusiness.core.utilities

import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.extentions.value
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object ValidationLayer {

    /** An empty field puts a "required" error on its layout and fails; a filled one clears it. */
    fun validateEmpty(til: TextInputLayout, tie: TextInputEditText): Boolean {
        // value() trims first, so a field of spaces counts as empty.
        val filled = tie.value().isNotEmpty()
        til.error = if (filled) null else til.context.getString(R.string.required)
        return filled
    }
}

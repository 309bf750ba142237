/*
 * Builds the app's alert dialogs without showing them; callers call show() and get choices back
 * through their lambdas.
 */
package com.fenleren.askhailbusiness.core.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import com.fenleren.askhailbusiness.core.presentationEnums.AdvertStepsTypes

object AppDialogs {

    /** [message] with a red [actionText] button that runs [onConfirm], and a cancel that does nothing. */
    fun redActionDialog(activity: Activity, message: String, actionText: String, onConfirm: () -> Unit): AlertDialog {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(actionText) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The buttons exist only once the dialog is shown, so the colour is set in the show
        // listener; getButton returns null before that.
        dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED) }
        return dialog
    }

    /** The edit steps by name; the chosen one goes to [onChoose]. */
    fun editAdvertStepsDialog(activity: Activity, onChoose: (AdvertStepsTypes) -> Unit): AlertDialog {
        val steps = AdvertStepsTypes.values()
        return AlertDialog.Builder(activity)
            .setItems(steps.map { activity.getString(it.title) }.toTypedArray()) { _, which -> onChoose(steps[which]) }
            .create()
    }
}

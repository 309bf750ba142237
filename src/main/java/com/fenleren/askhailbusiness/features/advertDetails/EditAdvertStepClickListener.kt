/*
 * Opens the edit-steps dialog; the chosen step type goes to EditAdvertStepTypeHandler, which reads
 * the activity's loaded advert.
 */
package com.fenleren.askhailbusiness.features.advertDetails

import android.view.View

import com.fenleren.askhailbusiness.core.dialogs.AppDialogs

class EditAdvertStepClickListener(val activity: AdvertDetailsActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        AppDialogs.editAdvertStepsDialog(activity, EditAdvertStepTypeHandler(this)).show()
    }
}

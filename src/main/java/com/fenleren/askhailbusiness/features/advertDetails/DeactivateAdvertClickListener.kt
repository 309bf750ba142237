/*
 * Opens a red confirmation dialog for deactivating the advert; confirming hands control to
 * DeactivateAdvertConfirmHandler, which calls back into the details activity.
 */
package com.fenleren.askhailbusiness.features.advertDetails

import android.view.View

import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.dialogs.AppDialogs

class DeactivateAdvertClickListener(val activity: AdvertDetailsActivity): View.OnClickListener {

    override fun onClick(v: View?) {

        AppDialogs.redActionDialog(activity, activity.getString(R.string.deactive_advert),
            activity.getString(R.string.deactive), DeactivateAdvertConfirmHandler(this)).show()
    }
}

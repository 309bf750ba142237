/*
 * Reads the advert id, wires the edit, deactivate and availability buttons, then loads the
 * advert's details under a progress view and fills the title, price and description. Deactivation
 * sends the "block" status and closes the screen once the server accepts.
 */
package com.fenleren.askhailbusiness.features.advertDetails

import android.content.Intent
import android.os.Bundle
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.extentions.setToolbar
import com.fenleren.askhailbusiness.core.extentions.toasting
import com.fenleren.askhailbusiness.core.paranormal.ParaNormalProcess
import com.fenleren.askhailbusiness.features.advertAvailable.AdvertAvailableActivity
import com.fenleren.domain.useCases.UseCaseImpl
import com.fenleren.entities.models.AdvertContentModel
import kotlinx.android.synthetic.main.activity_advert_details.*

/**
 * One of the business's adverts, opened with the extra "advertId": edit it step by step, set when
 * it is unavailable, or deactivate it.
 */
class AdvertDetailsActivity : BaseActivity() {

    // Stays -1 when the intent has no "advertId"; the calls are still made with it.
    var advertId = -1
    // Null until the details arrive, and still null if loading fails.
    var model: AdvertContentModel? = null

    override fun layoutResource() = R.layout.activity_advert_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        advertId = intent.getIntExtra("advertId", -1)
        setToolbar()
        btnEditAdvert.setOnClickListener(EditAdvertStepClickListener(this))
        btnDeactivateAdvert.setOnClickListener(DeactivateAdvertClickListener(this))
        btnAdvertAvailability.setOnClickListener {
            startActivity(Intent(this, AdvertAvailableActivity::class.java).putExtra("advertId", advertId))
        }
        ParaNormalProcess.viewProcessActivity(this, { UseCaseImpl().getAdvertDetails(advertId) }) {
            model = it
            // A failed or empty answer leaves the layout's own texts in place.
            it?.advertisementDetails?.let { details ->
                tvAdvertTitle.text = details.advTitle
                tvAdvertPrice.text = details.advPrice
                tvAdvertDescription.text = details.advDescription
            }
        }
    }

    fun performDeActiveAdvert() {
        // done runs only on success, so the toast and finish follow the server's acceptance; on a
        // failure the error is toasted and the screen stays.
        ParaNormalProcess.loadingProcessActivity(this, { UseCaseImpl().activeOrBlockAdverts(advertId, "block") }) {
            toasting(R.string.advert_deactivated, true)
            finish()
        }
    }
}

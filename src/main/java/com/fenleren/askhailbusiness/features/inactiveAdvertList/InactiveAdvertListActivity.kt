/*
 * Loads the inactive adverts once, under a progress view, into an adapter with favourites hidden;
 * taps open AdvertDetailsActivity with the advert's id.
 */
package com.fenleren.askhailbusiness.features.inactiveAdvertList

import android.content.Intent
import android.os.Bundle
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.customViews.CustomLinearLayoutManager
import com.fenleren.askhailbusiness.core.extentions.setToolbar
import com.fenleren.askhailbusiness.core.paranormal.ParaNormalProcess
import com.fenleren.askhailbusiness.features.advertDetails.AdvertDetailsActivity
import com.fenleren.askhailbusiness.features.subSectionsItems.advertsList.AdvertsListAdapter
import com.fenleren.domain.useCases.UseCaseImpl
import com.fenleren.entities.models.AdvertModel
import kotlinx.android.synthetic.main.activity_inactive_adverts.*

/**
 * Lists the business's inactive adverts; a row opens its details.
 */
class InactiveAdvertListActivity : BaseActivity(), AdvertsListAdapter.OnAdvertCallBack {

    // Built with the activity, before onCreate, and attached to the list there; false hides each
    // row's favourite control.
    private val adapter = AdvertsListAdapter(ArrayList(), false, this)

    override fun layoutResource() = R.layout.activity_inactive_adverts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // CustomLinearLayoutManager behaves as a plain vertical LinearLayoutManager.
        rvInactiveAdverts.layoutManager = CustomLinearLayoutManager(this)
        rvInactiveAdverts.adapter = adapter
        ParaNormalProcess.viewProcessActivity(this, { UseCaseImpl().showInactiveAdverts() }) {
            // A failure gives null, which addMoreInList ignores, so the list stays empty.
            adapter.addMoreInList(it)
        }
    }

    override fun onViewAdvertDetails(model: AdvertModel) {
        // "advertId" is the key AdvertDetailsActivity reads; any other key would leave it at -1.
        startActivity(Intent(this, AdvertDetailsActivity::class.java).putExtra("advertId", model.advId))
    }

    // The favourite control is hidden here.
    override fun onToggleFavorite(model: AdvertModel) {}
}

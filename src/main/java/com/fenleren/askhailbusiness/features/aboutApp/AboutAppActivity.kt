/*
 * Shows the app's about screen: onCreate styles the status bar and toolbar, then launching fetches
 * the about data with UseCaseImpl().getAboutApp() through ParaNormalProcess.viewProcessActivity
 * and passes the result to updateUi. updateUi fills the description text and links the four social
 * views to the matching IntentsForActions calls, using the links from the same model.
 */
package com.fenleren.askhailbusiness.features.aboutApp

import android.os.Bundle
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.extentions.hideStatusBarWithWhite
import com.fenleren.askhailbusiness.core.extentions.setToolbar
import com.fenleren.askhailbusiness.core.paranormal.ParaNormalProcess
import com.fenleren.askhailbusiness.core.utilities.IntentsForActions
import com.fenleren.domain.useCases.UseCaseImpl
import com.fenleren.entities.models.AboutAppModel
import kotlinx.android.synthetic.main.activity_about_app.*

class AboutAppActivity : BaseActivity() {
    override fun layoutResource(): Int {
        return R.layout.activity_about_app
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideStatusBarWithWhite()
        setToolbar()
        launching()
    }

    private fun launching() {

        ParaNormalProcess.viewProcessActivity(this,
            {
                UseCaseImpl().getAboutApp()
            }) {
                updateUi(it)
            }
    }

    // A null model leaves the text and every click listener untouched. Inside each listener the
    // view argument is named _ so that it still refers to the model, and the link is read from the
    // model when the view is clicked.
    private fun updateUi(data: AboutAppModel?) {
        data?.let {
            tvAppInfo.text = it.appDescription
            viewTwitter.setOnClickListener { _ ->
                IntentsForActions.twitter(this, it.appTwitter)
            }

            viewSnap.setOnClickListener { _ ->
                IntentsForActions.snapChat(this, it.appSnapchat)
            }

            tvInstgram.setOnClickListener { _ ->
                IntentsForActions.instgram(this, it.appInstagram)
            }

            tvWhats.setOnClickListener { _ ->
                IntentsForActions.whatsApp(this, it.appWhatsapp)
            }
        }
    }
}

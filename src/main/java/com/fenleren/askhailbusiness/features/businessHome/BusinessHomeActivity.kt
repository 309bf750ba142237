/*
 * Opens the business home with a white status bar and a tap target that leads to the about screen.
 */
package com.fenleren.askhailbusiness.features.businessHome

import android.content.Intent
import android.os.Bundle
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.extentions.hideStatusBarWithWhite
import com.fenleren.askhailbusiness.features.aboutApp.AboutAppActivity
import kotlinx.android.synthetic.main.activity_business_home.*

/**
 * Hosts the business home, with the way into the about screen.
 */
class BusinessHomeActivity : BaseActivity() {

    override fun layoutResource() = R.layout.activity_business_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the status bar is styled; unlike setWhiteActivity, this keeps the theme's window
        // background.
        hideStatusBarWithWhite()
        tvAboutApp.setOnClickListener { startActivity(Intent(this, AboutAppActivity::class.java)) }
    }
}

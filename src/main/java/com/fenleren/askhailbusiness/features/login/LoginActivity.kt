/*
 * Validates both fields on tap, logs in with their trimmed values under a progress dialog, and on
 * success replaces the whole task with the business home.
 */
package com.fenleren.askhailbusiness.features.login

import android.content.Intent
import android.os.Bundle
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.extentions.setToolbar
import com.fenleren.askhailbusiness.core.extentions.value
import com.fenleren.askhailbusiness.core.paranormal.ParaNormalProcess
import com.fenleren.askhailbusiness.core.utilities.ValidationLayer
import com.fenleren.askhailbusiness.features.businessHome.BusinessHomeActivity
import com.fenleren.domain.useCases.UseCaseImpl
import kotlinx.android.synthetic.main.activity_login.*

/**
 * Logs in with a mobile number and a password, then opens the business home in place of the entry
 * screens.
 */
class LoginActivity : BaseActivity() {

    override fun layoutResource() = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        btnLogin.setOnClickListener {
            // Both fields are checked, so that both report at once.
            val mobileFilled = ValidationLayer.validateEmpty(tilMobile, tieMobile)
            // The password is checked first, and mobileFilled already holds the mobile's result,
            // so && skips neither check.
            if (ValidationLayer.validateEmpty(tilPassword, tiePassword) && mobileFilled)
                login(tieMobile.value(), tiePassword.value())
        }
    }

    private fun login(mobile: String, password: String) {
        // done runs only on success; on a failure the error is toasted and the form stays for
        // another try.
        ParaNormalProcess.loadingProcessActivity(this, { UseCaseImpl().login(mobile, password) }) {
            startActivity(Intent(this, BusinessHomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}

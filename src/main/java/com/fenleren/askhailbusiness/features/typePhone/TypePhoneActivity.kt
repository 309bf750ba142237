/*
 * Reads its purpose once; on a tap it validates the number and, for registration, sends it to the
 * server under a progress dialog, then toasts that a code was sent.
 */
package com.fenleren.askhailbusiness.features.typePhone

import android.os.Bundle
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.extentions.setToolbar
import com.fenleren.askhailbusiness.core.extentions.toasting
import com.fenleren.askhailbusiness.core.extentions.value
import com.fenleren.askhailbusiness.core.paranormal.ParaNormalProcess
import com.fenleren.askhailbusiness.core.presentationEnums.NavPhonePage
import com.fenleren.askhailbusiness.core.utilities.ValidationLayer
import com.fenleren.domain.useCases.UseCaseImpl
import kotlinx.android.synthetic.main.activity_type_phone.*

/**
 * Phone entry; "from" says what for. For registration the number is sent, and the server sends it
 * an activation code.
 */
class TypePhoneActivity : BaseActivity() {

    override fun layoutResource() = R.layout.activity_type_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // Null when the extra is missing; then, as for any value other than REGISTER, the button
        // does nothing.
        val from = intent.getParcelableExtra<NavPhonePage>("from")
        btnSend.setOnClickListener {
            // && validates only for registration, so no error shows otherwise.
            if (from == NavPhonePage.REGISTER && ValidationLayer.validateEmpty(tilMobile, tieMobile)) {
                // Read at tap time, trimmed.
                val mobile = tieMobile.value()
                ParaNormalProcess.loadingProcessActivity(this, { UseCaseImpl().checkPhone(mobile) }) {
                    // Shown only on success; the screen stays where it is.
                    toasting(R.string.code_sent, true)
                }
            }
        }
    }
}

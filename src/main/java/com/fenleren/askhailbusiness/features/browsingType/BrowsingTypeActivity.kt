/*
 * Shows a choice screen with two cards: one opens the login screen, and the other opens the
 * phone-entry screen with a "from" extra set to NavPhonePage.REGISTER. onCreate hides the status
 * bar and then attaches both click listeners through clickers.
 */
package com.fenleren.askhailbusiness.features.browsingType

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.cardview.widget.CardView
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.extentions.hideStatusBarWithWhite
import com.fenleren.askhailbusiness.core.presentationEnums.NavPhonePage
import com.fenleren.askhailbusiness.features.login.LoginActivity
import com.fenleren.askhailbusiness.features.typePhone.TypePhoneActivity

class BrowsingTypeActivity:BaseActivity(){

    override fun layoutResource() = R.layout.activity_browsing_type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBarWithWhite()
        clickers()
    }

    private fun clickers() {
        // Opens login with no extras, leaving this screen on the back stack.
        findViewById<CardView>(R.id.viewLoginExistAccount).setOnClickListener{
            startActivity(Intent(this, LoginActivity::class.java))
        }
        findViewById<CardView>(R.id.viewCreateAccount).setOnClickListener{
            // The extras are written as key/value pairs so the loop below can put each value by
            // its runtime type.
            val pairs = arrayOf<Pair<String, Any?>>("from" to NavPhonePage.REGISTER)
            val intent = Intent(this, TypePhoneActivity::class.java)
            // Copy each pair into the intent extras according to its value type
            for (pair in pairs) {
                // Logs each key and value at error level under the tag STARTAC before it is
                // copied.
                Log.e("STARTAC", " ${pair.first}  ${pair.second}")
                when (val value = pair.second) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            startActivity(intent)
        }
    }
}

/*
 * Tests the entry screens. The BrowsingTypeActivity cards lead to log-in and to phone entry for
 * registering, TypePhoneActivity sends the mobile number, and LoginActivity opens the home only
 * when the server accepts the mobile and password. The server comes from Support's backend() and
 * holds the account 0500 with the password secret.
 */
package com.fenleren.askhailbusiness

import android.view.View
import android.widget.EditText
import com.fenleren.askhailbusiness.core.presentationEnums.NavPhonePage
import com.fenleren.askhailbusiness.features.browsingType.BrowsingTypeActivity
import com.fenleren.askhailbusiness.features.businessHome.BusinessHomeActivity
import com.fenleren.askhailbusiness.features.login.LoginActivity
import com.fenleren.askhailbusiness.features.typePhone.TypePhoneActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntryTest {

    /**
     * This is a field, so each test gets a fresh server whose request count and mobiles start
     * empty.
     */
    private val backend = backend()

    @Test
    fun theCardsOpenLogInAndPhoneEntryForRegistering() {
        val entry = Robolectric.buildActivity(BrowsingTypeActivity::class.java).setup().get()
        entry.findViewById<View>(R.id.viewLoginExistAccount).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
        entry.findViewById<View>(R.id.viewCreateAccount).performClick()
        val phoneIntent = shadowOf(entry).nextStartedActivity
        // The register card marks the phone intent as REGISTER, and the phone screen is then built
        // from that same intent.
        assertEquals(NavPhonePage.REGISTER, phoneIntent.getParcelableExtra<NavPhonePage>("from"))

        val phone = Robolectric.buildActivity(TypePhoneActivity::class.java, phoneIntent).setup().get()
        phone.findViewById<EditText>(R.id.tieMobile).setText("0555")
        phone.findViewById<View>(R.id.btnSend).performClick()
        waitForToast("The activation code was sent")
        // The server records a mobile number only on register-level1-add-mobile.
        assertEquals(listOf("0555"), backend.mobiles)
    }

    private fun logIn(mobile: String, password: String) = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        tieMobile.setText(mobile)
        tiePassword.setText(password)
        btnLogin.performClick()
    }

    @Test
    fun logInOpensTheHomeOnlyForAnAccountThatTheServerHolds() {
        // A wrong password makes the server answer status false with this message, which shows as
        // a toast, and no screen opens.
        val refused = logIn("0500", "wrong")
        waitForToast("Wrong mobile or password")
        assertNull(shadowOf(refused).nextStartedActivity)
        val accepted = logIn("0500", "secret")
        // On success, the login screen finishes itself and starts the home.
        waitUntil { accepted.isFinishing }
        assertEquals(BusinessHomeActivity::class.java.name, shadowOf(accepted).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyFieldsAreReportedAndNothingIsSent() {
        // A password of one space is expected to be reported as empty as well.
        val activity = logIn("", " ")
        assertEquals("Required", activity.tilMobile.error)
        assertEquals("Required", activity.tilPassword.error)
        waitUntil { true }
        // Zero requests: opening the login screen sends nothing, and neither does an invalid
        // click.
        assertEquals(0, backend.requestCount)
    }
}

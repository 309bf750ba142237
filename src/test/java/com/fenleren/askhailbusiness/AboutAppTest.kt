/*
 * Robolectric tests of AboutAppActivity against the server that Support's backend() starts. The
 * first test serves app-info and checks the description and the links that the Twitter and
 * WhatsApp views start. The second serves no app info, so the request fails and the server's
 * message shows as a toast. backend() is called before the activity is built because the load runs
 * without any further action once setup ends.
 */
package com.fenleren.askhailbusiness

import android.content.Intent
import com.fenleren.askhailbusiness.features.aboutApp.AboutAppActivity
import kotlinx.android.synthetic.main.activity_about_app.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutAppTest {

    @Test
    fun showsTheDescriptionAndOpensTheAccounts() {
        backend(appInfo = mapOf("app_description" to "Adverts for all", "app_twitter" to "tw", "app_snapchat" to "sn",
            "app_instagram" to "in", "app_whatsapp" to "966500"))
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        waitUntil { activity.tvAppInfo.text == "Adverts for all" }
        activity.viewTwitter.performClick()
        // The handle "tw" from app_twitter is expected to become a twitter.com URL.
        assertEquals("https://twitter.com/tw", shadowOf(activity).nextStartedActivity.dataString)
        activity.tvWhats.performClick()
        val whatsApp = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        // The app_whatsapp value 966500 is appended to wa.me and sent as a VIEW intent.
        assertEquals("https://wa.me/966500", whatsApp.dataString)
    }

    @Test
    fun aFailedLoadLeavesTheScreenEmpty() {
        backend()
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        waitForToast("No app information")
        assertEquals("", activity.tvAppInfo.text.toString())
        // With nothing loaded, the Twitter view has no handle to link to, so the click starts no
        // activity.
        activity.viewTwitter.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/*
 * The app's start under Robolectric, its host here: starts the stand-in backend with a little
 * sample data, points the app at it, launches the manifest's launcher activity and prints what its
 * first screen shows. Run as the README says.
 */
package com.fenleren.stubs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenleren.domain.gateways.serverGateways.SystemApiClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = StandInBackend(mapOf("app_description" to "Adverts for businesses"), mapOf("0500000000" to "secret"),
            listOf(mapOf("advertisement_id" to 1, "advertisement_title" to "Flat to let", "advertisement_price" to "1200")))
        SystemApiClient.baseUrl = backend.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        println("${screen.simpleName} shows:")
        fun show(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView) println("  " + view.text)
            if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
        show(activity.window.decorView)
        backend.stop()
    }
}

/*
 * Helpers shared by the UI tests. waitUntil drives the main looper while network replies arrive
 * from other threads, backend() starts a server and points SystemApiClient at it, and advert
 * builds row maps titled "Advert N".
 */
package com.fenleren.askhailbusiness

import android.os.Looper
import com.fenleren.domain.gateways.serverGateways.SystemApiClient
import com.fenleren.stubs.StandInBackend
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main thread's work until [condition] holds, for a few seconds at most. */
fun waitUntil(condition: () -> Boolean) {
    // 250 rounds of 20 ms give about five seconds.
    repeat(250) {
        // Idling first runs posted callbacks, such as network results handed to the main thread,
        // before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

fun waitForToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

/** The stand-in backend, holding the account 0500/secret, with the app pointed at it. */
fun backend(adverts: List<Map<String, Any?>> = emptyList(), appInfo: Map<String, String>? = null, pageSize: Int = 10) =
    StandInBackend(appInfo, mapOf("0500" to "secret"), adverts, pageSize).also { SystemApiClient.baseUrl = it.start() }

fun advert(id: Int, vararg details: Pair<String, Any?>) = mapOf("advertisement_id" to id, "advertisement_title" to "Advert $id", *details)

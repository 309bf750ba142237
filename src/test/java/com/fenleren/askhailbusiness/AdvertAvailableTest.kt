/*
 * Tests AdvertAvailableActivity, opened for advert 7, against a server that holds adverts 7 and 8.
 * The tests cover listing the advert's unavailable periods, refusing an incomplete form, saving a
 * new period and deleting a row. Rows and requests are read back from the server's periods list
 * and requestCount.
 */
package com.fenleren.askhailbusiness

import android.app.DatePickerDialog
import android.content.Intent
import android.widget.TextView
import com.fenleren.askhailbusiness.features.advertAvailable.AdvertAvailableActivity
import kotlinx.android.synthetic.main.activity_advert_available.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdvertAvailableTest {

    /**
     * This is a field, so JUnit builds a fresh server with no periods for each test, and the app
     * is pointed at it before any activity starts.
     */
    private val backend = backend(listOf(advert(7), advert(8)))

    /**
     * Waits until the list shows exactly this many rows, so the first load has ended before the
     * test acts.
     */
    private fun open(periods: Int) = Robolectric.buildActivity(AdvertAvailableActivity::class.java, Intent().putExtra("advertId", 7))
        .setup().get().also { activity -> waitUntil { activity.rvAvailable.childCount == periods } }

    @Test
    fun listsTheAdvertsPeriods() {
        backend.addPeriod(7, "2026-12-20", 3)
        // Advert 8's period must not appear, because the server filters
        // show-unavailable-information by advertisement_id, so one row shows.
        backend.addPeriod(8, "2026-12-21", 1)
        val row = open(1).rvAvailable.getChildAt(0)
        // The end date is the start plus the days: 2026-12-20 plus 3 gives 2026-12-23.
        assertEquals("2026-12-20, 3 days, until 2026-12-23", row.findViewById<TextView>(R.id.tvPeriod).text)
    }

    @Test
    fun confirmingWithoutDateAndCountReportsBothAndSendsNothing() {
        val activity = open(0)
        activity.btnConfirmAvailable.performClick()
        assertEquals("Select a start date", ShadowToast.getTextOfLatestToast())
        assertEquals("Required", activity.tilCount.error)
        // Idling once lets any request that was wrongly sent reach the server; the single counted
        // request is the initial list load.
        waitUntil { true }
        assertEquals(1, backend.requestCount)
    }

    @Test
    fun confirmingSavesTheNewPeriodAndGoesBack() {
        val activity = open(0)
        activity.tieDay.performClick()
        // DatePicker months are zero-based, so month 11 and day 24 mean 2026-12-24.
        shadowOf(ShadowDialog.getLatestDialog() as DatePickerDialog).onDateSetListenerCallback.onDateSet(null, 2026, 11, 24)
        activity.tieCount.setText("5")
        activity.btnConfirmAvailable.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("Changes saved", ShadowToast.getTextOfLatestToast())
        val period = backend.periods.single()
        // The server adds the days to the start date, so 24 plus 5 gives an end date of
        // 2026-12-29.
        assertEquals(listOf(7, "2026-12-24", 5, "2026-12-29"), listOf("advertisement_id", "start_date", "days", "end_date")
            .map { period["unavailable_duration_$it"] })
    }

    @Test
    fun aRowGoesOnlyOnceTheServerDeletesIt() {
        backend.addPeriod(7, "2026-12-20", 3)
        val activity = open(1)
        // Removing the period on the server first makes the delete call fail with "No such
        // period", and the row must stay.
        val period = backend.periods.removeAt(0)
        val delete = activity.rvAvailable.getChildAt(0).findViewById<TextView>(R.id.btnDeletePeriod)
        delete.performClick()
        waitForToast("No such period")
        assertEquals(1, activity.adapter.itemCount)
        // Putting the period back lets the same button's second delete succeed and remove the row.
        backend.periods += period
        delete.performClick()
        waitUntil { activity.adapter.itemCount == 0 }
        assertEquals(emptyList<Any>(), backend.periods)
    }
}

/*
 * Tests BusinessHomeFragment inside BusinessHomeActivity. It loads my-advertisements page by page
 * as the list scrolls to its end, and it asks again for a page that failed. The tests also cover
 * toggling a favorite, opening details, the inactive list, the about screen and the empty state.
 * isLoading is read between scrolls so that a new page is only requested after the previous one
 * has settled.
 */
package com.fenleren.askhailbusiness

import android.view.View
import android.widget.TextView
import com.fenleren.askhailbusiness.features.aboutApp.AboutAppActivity
import com.fenleren.askhailbusiness.features.advertDetails.AdvertDetailsActivity
import com.fenleren.askhailbusiness.features.businessHome.BusinessHomeActivity
import com.fenleren.askhailbusiness.features.businessHome.BusinessHomeFragment
import com.fenleren.askhailbusiness.features.inactiveAdvertList.InactiveAdvertListActivity
import kotlinx.android.synthetic.main.activity_business_home.*
import kotlinx.android.synthetic.main.fragment_business_home.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessHomeTest {

    private fun openHome(): Pair<BusinessHomeActivity, BusinessHomeFragment> {
        val host = Robolectric.buildActivity(BusinessHomeActivity::class.java).setup().get()
        // The fragment is looked up by its container id in the activity's layout.
        return host to host.supportFragmentManager.findFragmentById(R.id.fragmentBusinessHome) as BusinessHomeFragment
    }

    @Test
    fun listsTheAdvertsAPageAtATime() {
        val backend = backend((1..12).map { advert(it) }, pageSize = 5)
        // Blocking advert 12 leaves 11 active adverts, served as pages of 5, 5 and 1, and makes
        // has_inactive_adverts true.
        backend.blocked += 12
        val (host, home) = openHome()
        val list = home.rvAdvertsList
        waitUntil { list.childCount > 0 }
        assertEquals(5, list.adapter!!.itemCount)
        // The count comes from the pagination total of 11, not from the 5 rows loaded so far.
        assertEquals("11 adverts", home.tvAdvertsCount.text)
        assertEquals("Advert 1", list.getChildAt(0).findViewById<TextView>(R.id.tvAdvertTitle).text)
        // Each scroll to the last row fetches the next page, so the count goes 5, 10, 11.
        for (count in listOf(10, 11)) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            waitUntil { list.adapter!!.itemCount == count && !home.isLoading }
        }
        list.scrollToPosition(10)
        waitUntil { true }
        // Page 3 answered has_more_pages false, because 10 + 5 < 11 is false, so the last scroll
        // asks for nothing: three requests in all.
        assertEquals(3, backend.requestCount)

        // Position 10 holds advert 11, and the favorite click toggles it into the server's
        // favorites.
        list.findViewHolderForAdapterPosition(10)!!.itemView.findViewById<View>(R.id.cbFavorite).performClick()
        waitUntil { backend.favorites == setOf(11) }
        list.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        assertEquals(11, shadowOf(host).nextStartedActivity.getIntExtra("advertId", 0))

        home.tvInActiveAdverts.performClick()
        val inactiveIntent = shadowOf(host).nextStartedActivity
        assertEquals(InactiveAdvertListActivity::class.java.name, inactiveIntent.component!!.className)
        val inactive = Robolectric.buildActivity(InactiveAdvertListActivity::class.java, inactiveIntent).setup().get()
        // The blocked advert 12 is the only inactive row.
        waitUntil { inactive.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvInactiveAdverts).childCount == 1 }
        host.tvAboutApp.performClick()
        assertEquals(AboutAppActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPageThatFailsIsAskedForAgain() {
        val adverts = (1..12).map { advert(it) }
        val down = backend(adverts, pageSize = 5)
        val home = openHome().second
        val list = home.rvAdvertsList
        waitUntil { list.childCount > 0 }
        // Shutting this server down makes the next page request fail.
        down.stop()
        list.scrollToPosition(4)
        waitUntil { !home.isLoading }
        // A second server on a new URL; backend() repoints SystemApiClient.baseUrl, and the test
        // expects the retried request to reach it.
        backend(adverts, pageSize = 5)
        // Scrolling away and back to row 4 makes the fragment ask for page 2 again, this time
        // successfully, giving 10 rows.
        list.scrollToPosition(0)
        waitUntil { true }
        list.scrollToPosition(4)
        waitUntil { list.adapter!!.itemCount == 10 }
    }

    @Test
    fun withNoAdvertsTheEmptyStateShows() {
        backend()
        val home = openHome().second
        // With no adverts at all, the empty-state text replaces the list.
        waitUntil { home.tvEmptyState.visibility == View.VISIBLE }
        assertEquals("You have no adverts yet", home.tvEmptyState.text)
    }
}

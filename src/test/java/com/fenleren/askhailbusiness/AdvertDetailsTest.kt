/*
 * Tests AdvertDetailsActivity. Deactivating goes through a confirmation dialog, and the edit
 * button opens a step chooser that starts each step's screen with the advert's current values in a
 * Parcelable. The server holds advert 3 with social and contact values and advert 4 with only an
 * id. Advert 5 does not exist, so loading it fails.
 */
package com.fenleren.askhailbusiness

import android.app.AlertDialog
import android.content.Intent
import com.fenleren.askhailbusiness.core.presentationEnums.AdvertStepsTypes
import com.fenleren.askhailbusiness.features.advertDetails.AdvertDetailsActivity
import com.fenleren.askhailbusiness.features.advertDetails.EditContactModel
import com.fenleren.askhailbusiness.features.advertDetails.EditSocialModel
import com.fenleren.askhailbusiness.features.createAdvertSteps.createAdvertStepSocial.CreateAdvertStepSocialtActivity
import kotlinx.android.synthetic.main.activity_advert_details.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AdvertDetailsTest {

    private val backend = backend(listOf(
        advert(3, "advertisement_twitter" to "tw", "advertisement_website" to "shop.example", "advertisement_call_number" to "0511",
            "advertisement_call_number_status" to "active", "advertisement_whatsapp_number_status" to "inactive"),
        mapOf("advertisement_id" to 4)))

    /**
     * A non-null model means the details for this id have loaded.
     */
    private fun open(id: Int) = Robolectric.buildActivity(AdvertDetailsActivity::class.java, Intent().putExtra("advertId", id))
        .setup().get().also { activity -> waitUntil { activity.model != null } }

    private fun deactivate(button: Int): AdvertDetailsActivity {
        val activity = open(3)
        activity.btnDeactivateAdvert.performClick()
        // Presses the given button on the latest dialog, which is the confirmation opened by the
        // deactivate click.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        return activity
    }

    @Test
    fun deactivatingAfterConfirmingBlocksTheAdvertAndCloses() {
        val activity = deactivate(AlertDialog.BUTTON_POSITIVE)
        waitUntil { activity.isFinishing }
        // The server adds an id to blocked only for an active-or-block request whose status is
        // "block".
        assertEquals(setOf(3), backend.blocked)
    }

    @Test
    fun cancellingSendsNothing() {
        val activity = deactivate(AlertDialog.BUTTON_NEGATIVE)
        // The one counted request is the details load; cancelling adds none and leaves the screen
        // open.
        waitUntil { true }
        assertEquals(1, backend.requestCount)
        assertFalse(activity.isFinishing)
    }

    private fun chooseStep(activity: AdvertDetailsActivity, step: AdvertStepsTypes): Intent? {
        activity.btnEditAdvert.performClick()
        // Items are clicked by the enum's ordinal, so this relies on the dialog listing the steps
        // in AdvertStepsTypes order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(step.ordinal)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aChosenEditStepOpensItsScreenWithTheAdvertsValues() {
        val activity = open(3)
        val social = chooseStep(activity, AdvertStepsTypes.EDIT_SOCIAL)!!
        assertEquals(CreateAdvertStepSocialtActivity::class.java.name, social.component!!.className)
        assertTrue(social.getBooleanExtra("isJustForEditing", false))
        assertEquals(3, social.getIntExtra("advertId", 0))
        // Only twitter and website were set on advert 3, so the three other social values are
        // expected as null.
        assertEquals(EditSocialModel("tw", null, null, null, "shop.example"), social.getParcelableExtra("TargetModel"))
        val contact = chooseStep(activity, AdvertStepsTypes.EDIT_COMMUNICATION)!!
        // The status strings "active" and "inactive" are expected to reach the model as true and
        // false.
        assertEquals(EditContactModel("0511", null, true, false), contact.getParcelableExtra("TargetModel"))
    }

    @Test
    fun aStepWithoutItsValuesStartsNothing() {
        // Advert 4 holds only its id, so the specification step has no values and nothing starts.
        assertNull(chooseStep(open(4), AdvertStepsTypes.EDIT_SPECIFICATION))
        // The server answers "No advert 5" with status false, so no model loads and the later
        // choice starts nothing.
        val missing = Robolectric.buildActivity(AdvertDetailsActivity::class.java, Intent().putExtra("advertId", 5)).setup().get()
        assertNull(chooseStep(missing, AdvertStepsTypes.EDIT_MEDIA))
    }
}

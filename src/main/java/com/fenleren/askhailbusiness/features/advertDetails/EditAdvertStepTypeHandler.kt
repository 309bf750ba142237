/*
 * Turns a chosen edit step into an intent that opens the matching create-advert step activity in
 * edit mode. Each branch reads the advert details loaded on AdvertDetailsActivity and packs the
 * fields for that step into an edit model where needed. It passes that model with the advert id
 * and an isJustForEditing flag of true to the generic start helper. The helper copies each pair
 * into intent extras by runtime type and launches the activity from the details activity's
 * context.
 */
package com.fenleren.askhailbusiness.features.advertDetails

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log

import com.fenleren.askhailbusiness.core.presentationEnums.AdvertStepsTypes
import com.fenleren.askhailbusiness.features.createAdvertSteps.createAdvertStepContact.CreateAdvertStepContactActivity
import com.fenleren.askhailbusiness.features.createAdvertSteps.createAdvertStepMedia.CreateAdvertStepMediaActivity
import com.fenleren.askhailbusiness.features.createAdvertSteps.createAdvertStepSection.CreateAdvertStepSectionActivity
import com.fenleren.askhailbusiness.features.createAdvertSteps.createAdvertStepSocial.CreateAdvertStepSocialtActivity
import com.fenleren.askhailbusiness.features.createAdvertSteps.createAdvertStepSpecification.CreateAdvertStepSpecificationActivity

class EditAdvertStepTypeHandler(private val listener: EditAdvertStepClickListener): (AdvertStepsTypes) -> Unit {

    override fun invoke(step: AdvertStepsTypes) {

        when (step){

            AdvertStepsTypes.EDIT_SECTION -> {
                // Section models come straight from the advert details. When the advert is not
                // loaded they are null, and start leaves null values out of the intent rather than
                // failing.
                start<CreateAdvertStepSectionActivity>(listener.activity, "isJustForEditing" to true, "advertId" to listener.activity.advertId,
                    "mainSectionModel" to listener.activity.model?.advertisementDetails?.mainSection, "subSectionModel" to listener.activity.model?.advertisementDetails?.subSection)

            }


            AdvertStepsTypes.EDIT_SPECIFICATION -> {

                // Title, description, location, coordinates, price and specifications must all be
                // present; if any is null, or the advert is not loaded yet, no activity starts.
                // Side and block may be null.
                val specification = EditSpecificationModel(listener.activity.model?.advertisementDetails?.advTitle?: return,
                    listener.activity.model?.advertisementDetails?.advDescription?: return,
                    listener.activity.model?.advertisementDetails?.advLocation?: return,
                    listener.activity.model?.advertisementDetails?.advLatitude?: return,
                    listener.activity.model?.advertisementDetails?.advLongitude?: return,
                    listener.activity.model?.advertisementDetails?.advPrice?: return,
                    listener.activity.model?.advertisementDetails?.advSide,
                    listener.activity.model?.advertisementDetails?.advBlock,
                    listener.activity.model?.advertisementDetails?.advSpecifications?: return)

                // The edit model travels under the key TargetModel, as in the contact, social and
                // media branches; start attaches it only if it is Parcelable.
                start<CreateAdvertStepSpecificationActivity>(listener.activity, "advertId" to listener.activity.advertId, "isJustForEditing" to true,
                    "TargetModel" to specification)
            }


            AdvertStepsTypes.EDIT_COMMUNICATION -> {
                // Numbers may be null; each enabled flag is true only when its status equals the
                // string active, so a null or any other status gives false.
                val contact = EditContactModel(
                    listener.activity.model?.advertisementDetails?.advCallNumber,
                    listener.activity.model?.advertisementDetails?.advWhatsappNumber,
                    listener.activity.model?.advertisementDetails?.advCallNumberStatus== "active",
                    listener.activity.model?.advertisementDetails?.advWhatsappNumberStatus== "active")
                start<CreateAdvertStepContactActivity>(listener.activity, "advertId" to listener.activity.advertId, "isJustForEditing" to true,
                    "TargetModel" to contact)

            }
            AdvertStepsTypes.EDIT_SOCIAL ->



                {

                    // Every social link is optional here, so a missing advert still opens the
                    // social step with an all-null model.
                    val social = EditSocialModel(
                        listener.activity.model?.advertisementDetails?.advTwitter,
                        listener.activity.model?.advertisementDetails?.advInstagram,
                        listener.activity.model?.advertisementDetails?.advSnapchat,
                        listener.activity.model?.advertisementDetails?.advFacebook,

                        listener.activity.model?.advertisementDetails?.advWebsite
                    )

                    start<CreateAdvertStepSocialtActivity>(listener.activity, "advertId" to listener.activity.advertId, "isJustForEditing" to true,
                        "TargetModel" to social)

                }
            AdvertStepsTypes.EDIT_MEDIA ->  {

                // The promotional image may be null, but the media list needs loaded details: with
                // no details the method returns without starting anything.
                val media = EditMediaModel(
                    listener.activity.model?.advertisementDetails?.advPromotionalImage,
                    (listener.activity.model?.advertisementDetails ?: return).advMedia)

                start<CreateAdvertStepMediaActivity>(listener.activity, "isJustForEditing" to true,
                    "TargetModel" to media, "advertId" to listener.activity.advertId)
            }
        }

    }

    // Starts T, copying String, Int, Boolean and Parcelable values into the intent extras.
    private inline fun <reified T> start(context: Context, vararg pairs: Pair<String, Any?>) {
        // T is reified so its class can be named at runtime for the explicit intent.
        val intent = Intent(context, T::class.java)
        for (pair in pairs) {
            Log.e("STARTAC", " " + pair.first + "  " + pair.second)
            // Values of any other type, including null, match no branch and are skipped, so no
            // extra is written for that key.
            when (val value = pair.second) {
                is String -> intent.putExtra(pair.first, value)
                is Int -> intent.putExtra(pair.first, value)
                is Boolean -> intent.putExtra(pair.first, value)
                is Parcelable -> intent.putExtra(pair.first, value)
            }
        }
        // Every call site passes the details activity as the context, so launching needs no
        // new-task flag.
        context.startActivity(intent)
    }

}

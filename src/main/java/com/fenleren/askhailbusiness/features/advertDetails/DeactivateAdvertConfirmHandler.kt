/*
 * Runs when the user confirms, and asks the owning details activity to deactivate the advert.
 */
package com.fenleren.askhailbusiness.features.advertDetails

class DeactivateAdvertConfirmHandler(private val listener: DeactivateAdvertClickListener): () -> Unit {

    override fun invoke() {

        listener.activity.performDeActiveAdvert()
    }

}

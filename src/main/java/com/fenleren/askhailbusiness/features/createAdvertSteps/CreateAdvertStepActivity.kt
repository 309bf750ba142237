/*
 * Each subclass fixes its step through the constructor, and the screen titles its toolbar with
 * that step's string.
 */
package com.fenleren.askhailbusiness.features.createAdvertSteps

import android.os.Bundle
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.extentions.setToolbar
import com.fenleren.askhailbusiness.core.presentationEnums.AdvertStepsTypes

/**
 * A create-advert step's screen, opened with "isJustForEditing", "advertId" and the step's values.
 * The step's editor belongs to the create-advert flow, which this app does not hold yet: the screen
 * only names its step.
 */
abstract class CreateAdvertStepActivity(private val step: AdvertStepsTypes) : BaseActivity() {

    /**
     * The content is the toolbar layout itself; setToolbar finds it by R.id.toolbar if that id is
     * there.
     */
    override fun layoutResource() = R.layout.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(step.title))
    }
}

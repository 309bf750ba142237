/*
 * Sets every screen's content from its subclass's layout as soon as the screen is created.
 */
package com.fenleren.askhailbusiness.core.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * A screen whose content is [layoutResource]; a FragmentActivity, so that it can host fragments.
 */
abstract class BaseActivity : FragmentActivity() {

    abstract fun layoutResource(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses find their views only after super.onCreate returns, since the layout is set
        // here.
        setContentView(layoutResource())
    }
}

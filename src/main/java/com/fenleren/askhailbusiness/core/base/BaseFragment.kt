/*
 * Inflates each fragment's view from its subclass's layout.
 */
package com.fenleren.askhailbusiness.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is [layoutRes].
 */
abstract class BaseFragment : Fragment() {

    abstract fun layoutRes(): Int

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes(), container, false)
}

/*
 * Small helpers for screens and views: window styling, toolbar setup, toasts, trimmed field text
 * and visibility.
 */
package com.fenleren.askhailbusiness.core.extentions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.Toast
import android.widget.Toolbar
import androidx.annotation.StringRes
import com.fenleren.askhailbusiness.R

/** A white status bar with dark icons. */
fun Activity.hideStatusBarWithWhite() {
    window.statusBarColor = Color.WHITE
    // The assignment replaces every other system UI flag, leaving only dark status-bar icons.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** A white status bar and a white window. */
fun Activity.setWhiteActivity() {
    hideStatusBarWithWhite()
    window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
}

/** The layout's toolbar shows [title], or else the screen's label; its back arrow goes back. */
fun Activity.setToolbar(title: String? = null) {
    // With no toolbar of that id in the layout, nothing happens; this is the platform Toolbar, not
    // AppCompat's.
    findViewById<Toolbar>(R.id.toolbar)?.apply {
        // The activity's title, which defaults to its manifest label when none was set.
        this.title = title ?: this@setToolbar.title
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setNavigationOnClickListener { onBackPressed() }
    }
}

/**
 * long picks LENGTH_LONG, else LENGTH_SHORT; the toast is shown at once.
 */
fun Context.toasting(@StringRes message: Int, long: Boolean) =
    Toast.makeText(this, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

/** The trimmed text. */
fun EditText.value() = text.toString().trim()

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

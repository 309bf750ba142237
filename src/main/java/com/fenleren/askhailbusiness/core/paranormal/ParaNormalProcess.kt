/*
 * Every public form goes through process. The call runs on a worker pool thread, runCatching turns
 * any throw into a failed Result, and the outcome is posted to the main looper. There the screen's
 * liveness check decides whether anything runs at all. If it does, a failure is toasted unless
 * silent, and the wrapper's own callback hides its progress view or dialog and passes the value
 * on. Activities and fragments differ only in the liveness test and in where progress is drawn.
 */
package com.fenleren.askhailbusiness.core.paranormal

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.fenleren.askhailbusiness.R
import com.fenleren.entities.base.PaginationModel
import java.util.concurrent.Executors

/**
 * Runs a backend call off the main thread and hands its result back on the main thread, only while
 * the screen that asked is alive. A failure gives null; all but the silent forms toast its message.
 */
object ParaNormalProcess {

    /**
     * A cached pool reuses idle threads and starts new ones without limit, so concurrent calls
     * never wait on each other.
     */
    private val worker = Executors.newCachedThreadPool()
    private val mainThread = Handler(Looper.getMainLooper())

    private fun <T> process(context: Context, alive: () -> Boolean, call: () -> T?, silent: Boolean, done: (Result<T?>) -> Unit) =
        worker.execute {
            val result = runCatching(call)
            mainThread.post {
                // Checked when the result arrives, not when the call starts; if the screen has
                // gone, neither the toast nor done runs.
                if (alive()) {
                    if (!silent) result.exceptionOrNull()?.let { Toast.makeText(context, it.message, Toast.LENGTH_LONG).show() }
                    done(result)
                }
            }
        }

    /**
     * Returns a check, not a value, so liveness is read later on the main thread.
     */
    private fun alive(activity: Activity) = { !activity.isFinishing && !activity.isDestroyed }

    private fun alive(fragment: Fragment) = { fragment.isAdded && fragment.view != null }

    /** A progress view over the screen until [hide] is called. */
    private fun showProgress(activity: Activity) = ProgressBar(activity).also {
        activity.addContentView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Removes the view from whatever parent it has; a view already removed is left as it is.
     */
    private fun hide(progress: View) = (progress.parent as? ViewGroup)?.removeView(progress)

    fun <T> viewProcessActivity(activity: Activity, call: () -> T?, done: (T?) -> Unit) {
        val progress = showProgress(activity)
        process(activity.applicationContext, alive(activity), call, false) {
            hide(progress)
            done(it.getOrNull())
        }
    }

    fun <T> silentProcessActivity(activity: Activity, call: () -> T?, done: (T?) -> Unit) =
        process(activity.applicationContext, alive(activity), call, true) { done(it.getOrNull()) }

    /** A progress dialog while the call runs; [done] only on success. */
    fun <T> loadingProcessActivity(activity: Activity, call: () -> T?, done: (T?) -> Unit) {
        val dialog = ProgressDialog.show(activity, null, null, true)
        process(activity.applicationContext, alive(activity), call, false) {
            dialog.dismiss()
            if (it.isSuccess) done(it.getOrNull())
        }
    }

    /** An answer with no items shows the fragment's empty state with [emptyIcon] and [emptyText]. */
    fun <T> viewProcessFragment(fragment: Fragment, call: () -> T?, @DrawableRes emptyIcon: Int, @StringRes emptyText: Int,
                                showProgress: Boolean, done: (T?) -> Unit) {
        val progress = if (showProgress) showProgress(fragment.requireActivity()) else null
        process(fragment.requireContext().applicationContext, alive(fragment), call, false) {
            progress?.let(::hide)
            val result = it.getOrNull()
            // && binds tighter than ||. A page with null or empty data, or an empty collection,
            // counts as empty; a null result from a failure does not, so the empty state is
            // hidden.
            val empty = result is PaginationModel<*> && result.data.isNullOrEmpty() || result is Collection<*> && result.isEmpty()
            fragment.view?.findViewById<TextView>(R.id.tvEmptyState)?.apply {
                setText(emptyText)
                setCompoundDrawablesWithIntrinsicBounds(0, emptyIcon, 0, 0)
                visibility = if (empty) View.VISIBLE else View.GONE
            }
            done(result)
        }
    }

    fun <T> silentProcessFragment(fragment: Fragment, call: () -> T?, done: (T?) -> Unit) =
        process(fragment.requireContext().applicationContext, alive(fragment), call, true) { done(it.getOrNull()) }
}

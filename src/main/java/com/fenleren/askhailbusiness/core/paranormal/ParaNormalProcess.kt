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
 * the screen that asked for it is alive. A failure gives the callback null; all but the silent
 * forms show the server's message as a toast.
 */
object ParaNormalProcess {

    private val worker = Executors.newCachedThreadPool()
    private val mainThread = Handler(Looper.getMainLooper())

    private fun <T> process(context: Context, alive: () -> Boolean, call: () -> T?, silent: Boolean, done: (Result<T?>) -> Unit) {
        worker.execute {
            val result = runCatching(call)
            mainThread.post {
                if (alive()) {
                    result.exceptionOrNull()?.takeUnless { silent }?.let {
                        Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    }
                    done(result)
                }
            }
        }
    }

    private fun Activity.alive() = !isFinishing && !isDestroyed

    private fun Fragment.alive() = isAdded && view != null

    /** A progress view over the screen while the call runs. */
    private fun showProgress(activity: Activity) = ProgressBar(activity).also {
        activity.addContentView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun hideProgress(progress: View) = (progress.parent as? ViewGroup)?.removeView(progress)

    fun <T> viewProcessActivity(activity: Activity, call: () -> T?, done: (T?) -> Unit) {
        val progress = showProgress(activity)
        process(activity.applicationContext, { activity.alive() }, call, false) {
            hideProgress(progress)
            done(it.getOrNull())
        }
    }

    fun <T> silentProcessActivity(activity: Activity, call: () -> T?, done: (T?) -> Unit) =
        process(activity.applicationContext, { activity.alive() }, call, true) { done(it.getOrNull()) }

    /** A progress dialog while the call runs; [done] is called on success only. */
    fun <T> loadingProcessActivity(activity: Activity, call: () -> T?, done: (T?) -> Unit) {
        val dialog = ProgressDialog.show(activity, null, null, true)
        process(activity.applicationContext, { activity.alive() }, call, false) {
            dialog.dismiss()
            if (it.isSuccess) done(it.getOrNull())
        }
    }

    /**
     * When the answer holds no items, the fragment's empty state shows [emptyIcon] and [emptyText];
     * [showProgress] says whether a progress view shows while the call runs.
     */
    fun <T> viewProcessFragment(fragment: Fragment, call: () -> T?, @DrawableRes emptyIcon: Int, @StringRes emptyText: Int,
                                showProgress: Boolean, done: (T?) -> Unit) {
        val progress = if (showProgress) showProgress(fragment.requireActivity()) else null
        process(fragment.requireContext().applicationContext, { fragment.alive() }, call, false) {
            progress?.let(::hideProgress)
            val result = it.getOrNull()
            val empty = when (result) {
                is PaginationModel<*> -> result.data.isNullOrEmpty()
                is Collection<*> -> result.isEmpty()
                else -> false
            }
            fragment.view?.findViewById<TextView>(R.id.tvEmptyState)?.apply {
                setText(emptyText)
                setCompoundDrawablesWithIntrinsicBounds(0, emptyIcon, 0, 0)
                visibility = if (empty) View.VISIBLE else View.GONE
            }
            done(result)
        }
    }

    fun <T> silentProcessFragment(fragment: Fragment, call: () -> T?, done: (T?) -> Unit) =
        process(fragment.requireContext().applicationContext, { fragment.alive() }, call, true) { done(it.getOrNull()) }
}

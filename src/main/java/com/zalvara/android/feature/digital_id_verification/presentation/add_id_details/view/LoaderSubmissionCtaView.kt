/*
 * Inflates its label, spinner and tick into itself and switches their visibility through
 * showLoading, hideLoading and showSuccess. Loading and success also disable the view, so it
 * cannot be pressed again while a submission runs or after it succeeded. The callback given to
 * setup fires SUCCESS_MILLIS after showSuccess.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import animation.success.AnimationCallback
import com.nairshaadi.android.R

/**
 * The submit button of a form (layout view_loader_submission_cta): its label, a spinner while the
 * submission runs, and a tick when it succeeded, after which the callback given to setup runs.
 */
class LoaderSubmissionCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label: View
    private val progress: View
    private val success: View
    private var callback: AnimationCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loader_submission_cta, this, true)
        label = findViewById(R.id.ctaLabel)
        progress = findViewById(R.id.ctaProgress)
        success = findViewById(R.id.ctaSuccess)
        isClickable = true
    }

    fun setup(context: Context?, callback: AnimationCallback) {
        this.callback = callback
    }

    fun showLoading() {
        isEnabled = false
        // INVISIBLE rather than GONE keeps the label's space, so the button keeps its size while
        // the spinner shows in its place.
        label.visibility = View.INVISIBLE
        progress.visibility = View.VISIBLE
    }

    fun hideLoading() {
        isEnabled = true
        label.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    fun showSuccess() {
        isEnabled = false
        label.visibility = View.INVISIBLE
        progress.visibility = View.GONE
        success.visibility = View.VISIBLE
        // The callback field is read when the delay ends, so the latest one given to setup runs;
        // if setup was never called, nothing happens.
        postDelayed({ callback?.onAnimationEnd() }, SUCCESS_MILLIS)
    }

    private companion object {
        const val SUCCESS_MILLIS = 800L
    }
}

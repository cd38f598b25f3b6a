package com.zalvara.android.feature.matches

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.jalsalin.JalsaLinLauncher
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput
import payment.launch.PaymentLauncher

/**
 * The similar-profiles strip of a profile page or matches list: a row of mini profiles laid over
 * the foot of the root it is attached to. [loadSimilarProfiles] names the profile the strip is
 * for, [showMatches] fills it, [reset] hides it, [setActive] turns it off and on, and [release] takes it off the root.
 */
@Suppress("UNUSED_PARAMETER")
class SimilarProfilesController(
    activity: FragmentActivity?,
    host: Any?,
    isProfilePage: Boolean,
    paymentsFlowLauncher: PaymentLauncher,
    jalsaLinLauncher: JalsaLinLauncher,
) {
    private var root: ViewGroup? = null
    private var strip: HorizontalScrollView? = null
    private var listener: SimilarProfileListener? = null
    private var anchor: SimilarProfileInput? = null
    private var tutorialShown = false
    private var active = true

    fun attachTo(view: View) {
        root = view as? ViewGroup
    }

    fun setListener(listener: SimilarProfileListener) {
        this.listener = listener
    }

    /** The profile whose similar profiles the strip shows next. */
    fun loadSimilarProfiles(input: SimilarProfileInput) {
        anchor = input
    }

    /** Shows [profiles] in the strip, scrolled to [position]; the listener hears of the first showing. */
    fun showMatches(profiles: List<MiniProfileData>, position: Int) {
        if (!active) return
        val parent = root ?: return
        val row = strip ?: HorizontalScrollView(parent.context).also {
            it.addView(LinearLayout(parent.context))
            parent.addView(it)
            strip = it
        }
        val items = row.getChildAt(0) as LinearLayout
        items.removeAllViews()
        profiles.forEach { profile ->
            items.addView(TextView(parent.context).apply { text = profile.display_name ?: profile.memberlogin })
        }
        row.animate().cancel()
        row.alpha = 1f
        row.isVisible = true
        row.post { items.getChildAt(position)?.let { row.scrollTo(it.left, 0) } }
        if (!tutorialShown) {
            tutorialShown = true
            listener?.onSimilarProfileTutorialShown()
        }
    }

    fun reset(animate: Boolean) {
        val row = strip ?: return
        if (animate) row.animate().alpha(0f).withEndAction { row.isVisible = false; row.alpha = 1f }.start()
        else row.isVisible = false
    }

    /** An inactive strip is hidden and shows nothing until made active again. */
    fun setActive(active: Boolean) {
        this.active = active
        if (!active) reset(false)
    }

    /** Hides the strip while its page is not the one in view. */
    fun onVisibilityChanged() {
        strip?.isVisible = false
    }

    fun release() {
        strip?.let { root?.removeView(it) }
        strip = null
        root = null
        listener = null
    }
}

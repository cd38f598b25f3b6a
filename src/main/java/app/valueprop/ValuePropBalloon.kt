/*
 * Builds and shows the value-prop balloon for a listing tab and the welcome bottom sheet, with an
 * object exposing both as static calls. The tab type picks the balloon's layout ratio, its three
 * texts and the suffix on each tracking event, and tab types without texts show nothing.
 */
package app.valueprop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tool_tip.BalloonUtils
import onboarding.MatchesOnBoardingTracking

/**
 * Ratio passed into the tooltip config for each tab; any type not listed falls back to 0.50, the
 * same as matches.
 */
private fun ratioFor(profileTypeConstants: ProfileTypeConstants): Float = when (profileTypeConstants) {
    ProfileTypeConstants.daily_recommendations -> 0.60f
    ProfileTypeConstants.matches -> 0.50f
    ProfileTypeConstants.recently_joined -> 0.25f
    else -> 0.50f
}

/**
 * Suffix appended to tracking event names, so a daily recommendations display is tracked as
 * prop_displayed_dr.
 */
private fun suffixFor(profileTypeConstants: ProfileTypeConstants): String = when (profileTypeConstants) {
    ProfileTypeConstants.daily_recommendations -> "_dr"
    ProfileTypeConstants.matches -> "_mymatches"
    ProfileTypeConstants.recently_joined -> "_newmatches"
    else -> ""
}

/**
 * Returns tab name, description and CTA label in that order; other types get three empty strings,
 * which makes showValueProp skip the balloon.
 */
private fun titlesFor(context: Context, profileTypeConstants: ProfileTypeConstants): Triple<String, String, String> {
    return when (profileTypeConstants) {
        ProfileTypeConstants.daily_recommendations -> Triple(
            context.getString(R.string.daily),
            context.getString(R.string.todays_matches_value_prop_description),
            context.getString(R.string.view_daily)
        )
        ProfileTypeConstants.matches -> Triple(
            context.getString(R.string.my_matches),
            context.getString(R.string.my_matches_value_prop_description),
            context.getString(R.string.view_my_matches)
        )
        ProfileTypeConstants.recently_joined -> Triple(
            context.getString(R.string.new_matches),
            context.getString(R.string.new_matches_value_prop_description),
            context.getString(R.string.view_new_matches)
        )
        else -> Triple("", "", "")
    }
}

/**
 * Shows the value prop balloon for the given tab and tracks its display and clicks.
 */
fun showValueProp(
    context: Context,
    profileTypeConstants: ProfileTypeConstants,
    anchorView: View,
    matchesOnBoardingTracking: MatchesOnBoardingTracking,
    dialogDismissed: (() -> Unit)?
) {
    val (tabName, description, cta) = titlesFor(context, profileTypeConstants)

    // All three texts must be non-blank; otherwise nothing is shown, no event is tracked and
    // dialogDismissed is not called.
    if (!tabName.isBlank() && !description.isBlank() && !cta.isBlank()) {
        // The lambda handed to BalloonUtils forwards to dialogDismissed only when a callback was
        // supplied.
        val customBalloonForValueProp = BalloonUtils.getOverlayViewForMatchesProp(
            context,
            BalloonUtils.Companion.TooltipConfig(ratioFor(profileTypeConstants), BalloonUtils.Companion.MainLayoutType.BOTTOM),
            { dialogDismissed?.invoke() }
        )

        customBalloonForValueProp.getContentView()
            .findViewById<TextView>(R.id.prop_tab_name_text).text = tabName
        customBalloonForValueProp.getContentView()
            .findViewById<TextView>(R.id.prop_description_text).text = description
        val tabButton = customBalloonForValueProp.getContentView()
            .findViewById<TextView>(R.id.prop_view_tab_button)
        tabButton.text = cta

        // Closing tracks prop_close_clicked plus the tab suffix before dismissing the balloon.
        customBalloonForValueProp.getContentView()
            .findViewById<ImageView>(R.id.close_matches_prop_button)
            .setOnClickListener {
                matchesOnBoardingTracking.trackEvent(
                    "prop_close_clicked${suffixFor(profileTypeConstants)}"
                )
                customBalloonForValueProp.dismiss()
            }

        // The CTA only tracks prop_cta_clicked with the suffix and dismisses; it does not itself
        // navigate.
        tabButton.setOnClickListener {
            matchesOnBoardingTracking.trackEvent(
                "prop_cta_clicked${suffixFor(profileTypeConstants)}"
            )
            customBalloonForValueProp.dismiss()
        }

        // Showing is queued with post instead of done inline, so it runs later on the anchor's UI
        // thread; the displayed event is sent in the same block, right after showAlignBottom.
        anchorView.post {
            customBalloonForValueProp.showAlignBottom(anchorView)
            matchesOnBoardingTracking.trackEvent(
                "prop_displayed${suffixFor(profileTypeConstants)}"
            )
        }
    }
}

/**
 * Each call creates a new non-cancelable welcome sheet and adds it under its class's simple name;
 * if the context is not an AppCompatActivity the safe calls stop, so nothing is shown.
 */
fun showWelcomeLayer(context: Context, dialogDismissed: (() -> Unit)?) {
    with(WelcomeLayerBottomSheetDialogFragment()) {
        setDismissListener(dialogDismissed)
        isCancelable = false
        (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
            ?.add(this, WelcomeLayerBottomSheetDialogFragment::class.java.simpleName)
            ?.commit()
    }
}

/** The value-prop pitches as the listing screens call them, on the object's name. */
object ValuePropBalloon {
    /**
     * JvmStatic lets Java callers use ValuePropBalloon.showValueProp directly; the body names the
     * top-level function by package because the bare name would resolve to this member and
     * recurse.
     */
    @JvmStatic
    fun showValueProp(
        context: Context,
        profileTypeConstants: ProfileTypeConstants,
        anchorView: View,
        matchesOnBoardingTracking: MatchesOnBoardingTracking,
        dialogDismissed: (() -> Unit)?
    ) = app.valueprop.showValueProp(context, profileTypeConstants, anchorView, matchesOnBoardingTracking, dialogDismissed)

    @JvmStatic
    fun showWelcomeLayer(context: Context, dialogDismissed: (() -> Unit)?) =
        app.valueprop.showWelcomeLayer(context, dialogDismissed)
}

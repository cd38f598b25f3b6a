/*
 * Builds a list-adapter delegate for the refine header row of a matches listing. On each bind it
 * picks the sub-header text by profile type, shows or hides the refine control, and styles it as
 * enabled or disabled. For the matches type it also turns the trailing edit-preferences phrase
 * into a clickable link. It may schedule one coach-mark balloon after binding, preferring the
 * blue-tick filter tip over the auto-update tip. The sub-header text must be set before
 * applyEditPreferencesLink runs, because that helper reads the view's current text to place its
 * spans.
 */
package app.engagement.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding2.LayoutMatchesRefineDelegateBinding
import bluetick.BlueTickDisclaimerConfig
import app.viewscope.viewScope
import app.mappers.toDetailProfileType
import app.matches.ui.MatchesRefineData
import app.matches.ui.ProfileListItem
import profiletype.ProfileTypeTitleMapper
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
fun createMatchesRefineDelegate(
    titleMapper: ProfileTypeTitleMapper,
    blueTickVerificationFlowTracker: BlueTickDisclaimerConfig,
    isRefineSuppressed: Boolean,
    updateListUiForRefine: (MatchesRefineData) -> Unit,
    isForNoKeywordResult: () -> Boolean,
    onPpClick: () -> Unit,
    onRefineClick: () -> Unit,
    onAutoUpdateToolTipDismissed: () -> Unit,
    onBlueTickFilterToolTipDismissed: () -> Unit
) = adapterDelegateLayoutContainer<MatchesRefineData, ProfileListItem>(
    R.layout.layout_matches_listing_refine_delegate
) {
    // The binding is created once per view holder and reused on every later bind, so each bind
    // must reset every property it touches.
    val binding = LayoutMatchesRefineDelegateBinding.bind(itemView)
    bind {
        val data = item
        // Example: for the matches type with most-preferred on, the text is the "on" header, a
        // space, then the link string. Any type other than the two checked here falls back to
        // titleMapper.
        binding.textViewMatchesSubHeader.text = when {
            data.profileType == ProfileTypeConstants.matches -> {
                // isMostPreferredEnabled is nullable, and null is treated the same as false.
                val header = when (data.isMostPreferredEnabled == true) {
                    true -> getString(R.string.sub_header_my_matches_on)
                    else -> getString(R.string.sub_header_my_matches)
                }
                "$header " + getString(R.string.edit_matches_preferences_link)
            }

            data.profileType == ProfileTypeConstants.search_by_criteria -> {
                if (isForNoKeywordResult()) getString(R.string.profiles_matching_criteria_but_not_keywords) else
                    getString(R.string.showing_matches_perfectly_matching_your_search)
            }

            else -> titleMapper.getTitle(data.profileType.toDetailProfileType())
        }
        binding.linearLayoutMatchesRefine.apply {
            setOnClickListener {
                onRefineClick()
            }
            // The row is visible only when the item asks for it and the delegate-wide flag is not
            // suppressing it. GONE also removes it from layout.
            visibility = if (data.isRefineVisible && !isRefineSuppressed) View.VISIBLE else View.GONE
        }
        binding.applyRefineState(data.isRefineEnable)
        // This must run after the sub-header text is assigned above, since it spans from the link
        // string to the end of that text.
        binding.applyEditPreferencesLink(data, onPpClick)

        // Only one coach mark is scheduled per bind. When both flags are set, the blue-tick filter
        // tip wins and the auto-update tip is skipped.
        if (item.canShowBlueTickFilterCoachMark) {
            binding.root.viewScope().launch(Dispatchers.Main) {
                delay(1000)
                // The shown event is tracked after the 1000 ms wait, just before the balloon is
                // built and anchored below the refine row.
                blueTickVerificationFlowTracker.trackEvent(BlueTickEntryPoint.MatchesFilter, "coach_mark_shown", "")
                val filterToolTip =
                    BalloonUtils.getBlueTickFilterBalloon(context, blueTickVerificationFlowTracker)
                filterToolTip.setOnBalloonDismissListener {
                    onBlueTickFilterToolTipDismissed()
                }
                filterToolTip.showAlignBottom(binding.linearLayoutMatchesRefine)
            }
        } else if (item.canShowAutoUpdateToggleCoachMark) {
            binding.root.viewScope().launch(Dispatchers.Main) {
                delay(1000)
                val balloon = BalloonUtils.getCustomBalloonForMatchesAutoBottom(binding.root.context)
                balloon.showAlignBottom(binding.textViewMatchesRefine)
                BalloonUtils.handleToolTipDismiss(binding.root.context, balloon) {
                    onAutoUpdateToolTipDismissed()
                }
                // After the auto-update balloon is shown, the "coachmarkStatus" preference is
                // written as false.
                val preferenceUtil = PreferenceUtil.getInstance(context)
                preferenceUtil.setPreference("coachmarkStatus", false)
            }
        }
        // This runs on every bind, whether or not a coach mark was scheduled.
        updateListUiForRefine(item)
    }
}

/**
 * Acts only for the matches type. All three spans cover the range from the first occurrence of the
 * link string to the end of the text. Example: in "Header Edit" with link "Edit", the range is
 * index 7 to 11.
 */
private fun LayoutMatchesRefineDelegateBinding.applyEditPreferencesLink(
    matchesRefineData: MatchesRefineData,
    onEditPreferencesClick: () -> Unit
) {
    if (matchesRefineData.profileType == ProfileTypeConstants.matches) {
        val context = root.context
        val fullText = textViewMatchesSubHeader.text
        val targetText = context.getString(R.string.edit_matches_preferences_link)
        // The colour and medium-font spans share the same range, so the link reads as styled even
        // before the clickable span adds its own colouring.
        val spannable = SpannableString(fullText).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_4)),
                fullText.indexOf(targetText),
                fullText.length,
                0
            )
            setSpan(
                CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_medium)),
                fullText.indexOf(targetText),
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The click forwards to the callback. Drawing drops the underline and picks grey or blue
        // from the text view's pressed state, so the link darkens while touched.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onEditPreferencesClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // Toggle color based on pressed state
                if (textViewMatchesSubHeader.isPressed) {
                    ds.color = ContextCompat.getColor(context, R.color.grey_22) // Pressed color
                } else {
                    ds.color = ContextCompat.getColor(context, R.color.blue_4) // Normal color
                }
                textViewMatchesSubHeader.invalidate()
            }
        }
        spannable.setSpan(
            clickableSpan,
            fullText.indexOf(targetText),
            fullText.length,
            0
        )
        // The transparent highlight stops the default selection tint on tap. LinkMovementMethod is
        // what lets the ClickableSpan receive touches at all.
        textViewMatchesSubHeader.highlightColor = Color.TRANSPARENT
        textViewMatchesSubHeader.movementMethod = LinkMovementMethod.getInstance()
        textViewMatchesSubHeader.text = spannable
    }
}

/**
 * The enabled branch uses blue text, the enabled background with a ripple foreground, the enabled
 * end drawable and a visible icon. The disabled branch sets grey text and a plain ripple
 * background, and hides the icon.
 */
private fun LayoutMatchesRefineDelegateBinding.applyRefineState(isEnable: Boolean) {
    val context = root.context
    if (isEnable) {
        linearLayoutMatchesRefine.apply {
            background = ContextCompat.getDrawable(context, R.drawable.rounded_background_refine_enabled)
            foreground = ContextCompat.getDrawable(context, R.drawable.ripple_refine_enabled)
        }
        textViewMatchesRefine.apply {
            setTextColor(ContextCompat.getColor(context, R.color.blue_4))
            // Only the end (right) compound drawable is set. Zeros clear the other three sides.
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.selector_filter_matches_refine_enabled,
                0
            )
        }
        imageViewRefineIcon.visibility = View.VISIBLE
    } else {
        linearLayoutMatchesRefine.apply {
            background = ContextCompat.getDrawable(context, R.drawable.ripple_rounded_corner)
            // The foreground is cleared explicitly so an enabled ripple from an earlier bind of
            // this recycled view is not left behind.
            foreground = null
        }
        textViewMatchesRefine.apply {
            setTextColor(ContextCompat.getColor(context, R.color.battleship_grey))
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.selector_filter_matches_refine,
                0
            )
        }
        imageViewRefineIcon.visibility = View.GONE
    }
}

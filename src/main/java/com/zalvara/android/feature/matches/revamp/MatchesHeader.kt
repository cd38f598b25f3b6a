/*
 * Builds the matches screen header through extension functions on MatchesFragment2. bindSubtitle
 * takes the sub header string from buildSubtitle and hands it to applyEditSubtitle, which appends
 * a link, styles it and makes it tappable with spans. The edit link, its fallback and the header
 * v2 edit button all open MatchesPreferencesSheet. Smaller helpers decide whether the onboarding
 * layer shows and format a place prediction for display.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding2.MatchesFragmentBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.text.CustomTypefaceSpan
import app.zaltenix.chat.MatchesPreferencesSheet
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.ICanSwitchBetweenMatchesListingAndStack

/**
 * Used when applyEditSubtitle has no context: the whole subtitle view opens the sheet on tap, not
 * just the link text.
 */
private fun bindEditLinkClick(textViewSubTitle: TextView, context: Context) {
    textViewSubTitle.setOnClickListener { openPreferences(context) }
}

private fun openPreferences(context: Context) {
    MatchesPreferencesSheet(context).open(false)
}


/**
 * My matches and recently joined each have their own viewed flag, so viewing one layer leaves the
 * other showing. Every other profile type always returns true.
 */
fun MatchesFragment2.shouldShowOnboardingLayer(profileTypeConstants: ProfileTypeConstants): Boolean {
    return when (profileTypeConstants) {
        ProfileTypeConstants.matches -> {
            if(matchesOnboardingPreferenceManager.matchesOnBoardingLayerPreference.isOnboardingViewed()) {
                return false
            }
            return true
        }
        ProfileTypeConstants.recently_joined-> {
            if(matchesOnboardingPreferenceManager.matchesOnBoardingLayerPreference.isRecentlyJoinedOnboardingViewed()) {
                return false
            }
            return true
        }
        else -> {
            true
        }
    }
}

/** The blue tick filter is offered on the my matches and recently joined listings. */
fun MatchesFragment2.isBlueTickFilterAvailable(profileType: ProfileTypeConstants): Boolean =
    profileType == ProfileTypeConstants.matches || profileType == ProfileTypeConstants.recently_joined

/**
 * Calls requireContext, so this throws IllegalStateException unless the fragment is attached.
 */
internal fun MatchesFragment2.bindSubtitle(binding: MatchesFragmentBinding) {
    val ctx = requireContext()
    val subtitle = buildSubtitle()
    val  subTitleView = binding.layoutMatchesHeader.layoutSubHeader.textViewSubTitle
    applyEditSubtitle(ctx, subtitle, subTitleView)
}

private fun MatchesFragment2.applyEditSubtitle(contxt: Context?, subtitle: String, textSubtitle: TextView){
    val editText = contxt?.let { ctx -> ctx.getString(R.string.edit_matches_preferences_link) } ?: "Edit"
    // Each span below runs from the first occurrence of editText to the end. For example, a
    // 12-character subtitle plus "Edit" gives 17 characters, and the spans cover 13 to 17.
    val text = "$subtitle $editText"
    val spannable = SpannableString(text)

    // Style the edit link and make it clickable
    contxt?.let { ctx ->
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.blue_4)),
            text.indexOf(editText), text.length, 0
        )
        // A failed font lookup is sent to Crashlytics and replaced by Typeface.DEFAULT, so the
        // link still draws, only without the medium weight.
        val typeface = try {
            ResourcesCompat.getFont(ctx, R.font.roboto_medium)
        } catch (e: Resources.NotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Typeface.DEFAULT
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Typeface.DEFAULT
        }

        spannable.setSpan(
            CustomTypefaceSpan(typeface),
            text.indexOf(editText),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPreferences(ctx)
            }

            // Runs on each draw of the span. It drops the default underline and shows grey while
            // the TextView is pressed, blue otherwise.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                if (textSubtitle.isPressed)
                    ds.color = ContextCompat.getColor(ctx, R.color.grey_22)
                else
                    ds.color = ContextCompat.getColor(ctx, R.color.blue_4)
                textSubtitle.invalidate()
            }
        }, text.indexOf(editText), text.length, 0)
    } ?: run {
        // The let block ends in setSpan, which returns Unit, so this branch runs only when contxt
        // is null.
        bindEditLinkClick(textSubtitle, requireContext())
    }
    textSubtitle.highlightColor = 0 // Prevent highlight flash

    // ClickableSpan.onClick fires only when the TextView has a LinkMovementMethod.
    textSubtitle.movementMethod = LinkMovementMethod.getInstance()
    textSubtitle.text = spannable
}
/** Returns the sub header text; the edit link is appended separately. */
private fun MatchesFragment2.buildSubtitle(): String {
    val subHeader = requireContext().getString(R.string.sub_header_my_matches_on)
    val check = context?.run {  val editText =  requireContext().getString(R.string.edit_matches_preferences_link)
        joinWithSpace(subHeader,editText)
    }
    return if(check!=null) {
        subHeader
    }else{
        joinWithSpace(subHeader,"Edit")
        subHeader
    }
}

private fun joinWithSpace(valueSubTitle: String, editString: String): String =
    valueSubTitle + " " + editString

// Wires the header v2 actions: switching views and editing preferences
fun MatchesFragment2.configureHeaderV2(binding: MatchesFragmentBinding) {

    val headerBinding = binding.layoutMatchesHeader.layoutHeaderV2
    // The header's row is hidden until its buttons are wired here (the empty list's header).
    binding.layoutMatchesHeader.root.findViewById<View>(R.id.layoutHeaderV2).visibility = View.VISIBLE

    // Switching is handed to the parent fragment. If the parent does not implement the interface,
    // the tap does nothing.
    headerBinding.buttonSwitchView.setOnClickListener {
        if(parentFragment is ICanSwitchBetweenMatchesListingAndStack){
            (parentFragment as ICanSwitchBetweenMatchesListingAndStack).execute()
        }
    }
    headerBinding.buttonEditPreferences.setOnClickListener {
       val preferenceSheet = MatchesPreferencesSheet(requireContext())
       preferenceSheet.open(false)
    }

    headerBinding.buttonCurrentView.setEnabled(false)
}


/**
 * Joins both parts with a comma when both are non-empty, so "Kochi" and "Kerala, India" give
 * "Kochi, Kerala, India". Otherwise it returns whichever part is non-empty, or an empty string.
 * The null style means no character styling.
 */
fun AutocompletePrediction.formatPrediction(): String {
        val primary = getPrimaryText(null).toString()
        val secondary = getSecondaryText(null).toString()
            return when {
            primary.isNotEmpty() && secondary.isNotEmpty() -> "$primary, $secondary"
            secondary.isNotEmpty() -> secondary
            else -> primary
    }
}

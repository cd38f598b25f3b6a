/*
 * Extension functions for the compliment UI. One switches a frame between a react button and a
 * static icon according to a visibility state. Others map compliment types to drawables, attach
 * that icon to a TextView, run short alpha animations and open compliment bottom sheets.
 * updateComplimentSection and setComplimentIcon both rely on getComplimentIconRes, so a type
 * without a drawable leaves the current image as it was. Each sheet helper does nothing when its
 * Context receiver is null.
 */
package app.compliments.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.compliments.ComplimentRequestData
import app.engagement.compliments2.ComplimentSectionVisibility
import app.extensions.showFragment
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.feature.compliments.presentation.ComplimentsOnboardingBottomSheet
import com.zalvara.android.feature.compliments.presentation.ComplimentsPersonalNoteBottomsheet
import com.zalvara.android.feature.compliments.presentation.ComplimentsPremiumProposalBottomSheet
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import com.zalvara.kmm.engagement.profile.compliments.domain.model.ComplimentVisibility
import animator.ViewAnimatorBuilder

/**
 * A null section and a null visibility both fall into the hidden branch. Otherwise exactly one of
 * the react button and the static icon stays visible. For example, DISABLED hides the react button
 * and shows the inactive icon.
 */
fun FrameLayout.updateComplimentSection(complimentSectionVisibility: ComplimentSectionVisibility?) {
    val react = findViewById<ReactButton>(R.id.react_button)
    val complimentIcon = findViewById<AppCompatImageView>(R.id.img_compliment)
    react.setDimAmount(0.1f)
    visibility = View.VISIBLE
    when (complimentSectionVisibility?.complimentVisibility) {

        ComplimentVisibility.ENABLED -> {
            react.visibility = View.VISIBLE
            complimentIcon.visibility = View.GONE
        }

        ComplimentVisibility.DISABLED -> {
            react.visibility = View.GONE
            complimentIcon.visibility = View.VISIBLE
            // Marks the icon view as disabled. The ENABLED branch hides the icon and does not set
            // this flag back.
            complimentIcon.isEnabled = false
            complimentIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_compliment_inactive_cta
                )
            )
        }

        ComplimentVisibility.COMPLIMENT_SENT -> {
            // Only the sent state changes the frame's background.
            this.setBackgroundResource(R.drawable.drawable_transparent)
            react.visibility = View.GONE
            complimentIcon.visibility = View.VISIBLE
            // If the type is null or has no mapped drawable, the icon keeps its previous drawable,
            // such as the inactive one from an earlier DISABLED update.
            complimentSectionVisibility.complimentType?.let {
                it.getComplimentIconRes()?.let { compliment ->
                    complimentIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            compliment
                        )
                    )
                }

            }
        }

        // This hides the whole frame; it is made visible again before each update.
        ComplimentVisibility.HIDDEN, null -> {
            visibility = View.GONE
        }
    }
}

/**
 * Returns a drawable resource for the six listed types and null for any other value. Callers skip
 * setting an image when it is null.
 */
fun ComplimentType.getComplimentIconRes(): Int? {
    return when (this) {
        ComplimentType.CLAP -> R.drawable.ic_clap
        ComplimentType.ROSE -> R.drawable.ic_rose
        ComplimentType.THUMBS_UP -> R.drawable.ic_thumps_up
        ComplimentType.HEART_EYES -> R.drawable.ic_heart_eye
        ComplimentType.PERSONAL_NOTE -> R.drawable.ic_personal_note
        ComplimentType.DEFAULT -> R.drawable.ic_compliment_active_cta
        else -> null
    }
}


/**
 * A null type, or a type with no drawable, leaves the current start drawable untouched. The
 * drawable is loaded with the root view's context.
 */
fun TextView.setComplimentIcon(complimentType: ComplimentType?) {
    complimentType?.let {
        it.getComplimentIconRes()?.let { data ->
            setDrawableStart(
                ContextCompat.getDrawable(
                    rootView.context,
                    data
                )
            )
        }
    }
}

/**
 * fade-in and then do something
 */
fun View.fadeInThen(onComplete: () -> Unit) {
    // Fades the view in over 500 ms and calls onComplete when the animation stops.
    ViewAnimatorBuilder.animate(this)
            .fadeIn()
            .duration(500L)
            .onStop { onComplete() }
            .start()
}

/**
 * fade-in, fade-out and then do something
 */
fun View.flashThen(onComplete: () -> Unit) {
    // Brings alpha to 1 over 100 ms and then to 0 over 1000 ms, about 1.1 s in total. The view
    // stays laid out, with alpha 0 at the end.
    ViewAnimatorBuilder.animate(this)
            // fade in
            .duration(100L)
            .alpha(1f)
            // then
            .thenAnimate(this)
            // fade out
            .duration(1000L)
            .alpha(0f)
            .start()
            .onStop { onComplete() }
}

@SuppressLint("CommitTransaction")
fun Context?.showComplimentsOnboarding() {
    // Nothing is shown when the receiver is null.
    this?.let { it.showFragment(ComplimentsOnboardingBottomSheet()) }
}

@SuppressLint("CommitTransaction")
fun Context?.showPersonalNoteSheet(
    profileId: String,
    complimentLocation: ComplimentLocation,
    onComplimentClicked: (ComplimentRequestData) -> Unit
) {
    this?.let {
        val personalNoteBottomsheet =
            ComplimentsPersonalNoteBottomsheet.getInstance(complimentLocation, profileId)
        // The listener is attached before the sheet is shown, so the caller receives the
        // ComplimentRequestData chosen in the sheet.
        personalNoteBottomsheet.setOnComplimentClicked { complimentData ->
            onComplimentClicked(complimentData)
        }
        it.showFragment(personalNoteBottomsheet)
    }
}

@SuppressLint("CommitTransaction")
fun Context?.showPremiumProposalSheet(
    profileId: String,
    eventJourney: EventJourney
) {
    this?.let {
        // The sheet is built from the profile id and event journey.
        it.showFragment(
            ComplimentsPremiumProposalBottomSheet.newInstance(profileId, eventJourney)
        )
    }
}

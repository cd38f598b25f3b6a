package compliments.reaction

import android.content.Context
import androidx.constraintlayout.widget.Group
import animator.ViewAnimatorBuilder
import app.compliments.views.showComplimentsOnboarding
import app.engagement.compliments.compliments
import app.engagement.compliments.defaultCompliment
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

/**
 * Binds the ReactButton with default configuration and actions.
 * Sets up reactions, default selection, callbacks, and onboarding.
 */
fun ReactButton.bindReactButton(
    context: Context,
    hiddenComplimentIconsGroup: Group? = null,
    onReaction: (ComplimentType) -> Unit
) {
    // Set available reactions
    setReactions(*compliments)
    // Set default reaction
    setDefaultReaction(defaultCompliment)
    // Set reaction type change listener with notification callback
    setOnReactionChangeListener { complimentModel ->
        onReaction(complimentModel.reactText)
    }
    // Set dialog state listener for ReactButton
    setOnReactionDialogStateListener(object : ReactButton.OnReactionDialogStateListener {
        override fun onShow() {
            // Hide Group's re-fernces on show popup of reaction button
            hiddenComplimentIconsGroup?.referencedIds?.let { ids ->
                for (id in ids) {
                    // Ids are resolved from the root view, so the group's views may sit anywhere
                    // in the hierarchy, not only inside this button. Each fades out over 100 ms.
                    ViewAnimatorBuilder.animate(this@bindReactButton.rootView.findViewById(id))
                        .duration(100L)
                        .fadeOut()
                        .start()
                }
            }
        }

        override fun onDismissed(showOnboarding: Boolean?) {
            // Show onboarding overlay according to the dismissal status
            if (showOnboarding == null) return
            // Null and false both leave onboarding unshown; only true opens it, with the profile
            // card screen as source.
            if (showOnboarding) {
                context.showComplimentsOnboarding()
            }
        }

        override fun onHide() {
            // Show Group's re-fernces on dismiss popup of reaction button
            hiddenComplimentIconsGroup?.referencedIds?.let { ids ->
                for (id in ids) {
                    // Views return to alpha 0.5, not full opacity, so the icons stay half
                    // transparent after the popup hides.
                    ViewAnimatorBuilder.animate(this@bindReactButton.rootView.findViewById(id))
                        .duration(100L)
                        .alpha(.5f)
                        .start()
                }
            }
        }
    })
}

/** The binder as its callers name it: the button comes first, then the same arguments. */
object ReactButtonBinder {
    fun bindReactButton(
        button: ReactButton,
        context: Context,
        hiddenComplimentIconsGroup: Group? = null,
        onReaction: (ComplimentType) -> Unit,
    ) = button.bindReactButton(context, hiddenComplimentIconsGroup, onReaction)
}

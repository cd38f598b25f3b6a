package profile.interaction.view

import choice.SealedChoice

/** Turns one kind of deep-link interaction into the view interactions the app runs. */
interface ViewInteractionProcessor {
    fun canHandle(input: ViewInteractionInput): Boolean

    fun process(input: ViewInteractionInput): Output

    data class ViewInteractionInput(val interactionType: String, val url: String)

    data class Output(val interactions: List<SealedChoice>)
}

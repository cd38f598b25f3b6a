package ixbenor.state

/** A row of the diet screen: a choice, or a note that only tells the stored preference. */
data class DietItem(
    val value: String,
    val label: String,
    val selected: Boolean,
    val action: CardAction,
    val subtitle: String? = null,
)

enum class CardAction {
    Choice,
    Note,
}

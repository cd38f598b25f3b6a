package contract

/** What the products page's list rows ask of the page that holds them. */
interface ProductDetailsContract {
    /** How far the page is scrolled, from 0 to 1. */
    var scrolledPercentage: Double

    fun scrollToLastItem()

    /** A row was interacted with (an FAQ opened); the page tracks nothing more for it. */
    fun trackInteraction() = Unit
}

package cart

/** The cart a sales advisor placed for the member (pay-to-place page): its heading and its rows. */
data class CartDetails2(
    val summary: Summary,
    val orderSummaryItems: List<Any>,
) {
    data class Summary(val title: String, val subtitle: String)
}

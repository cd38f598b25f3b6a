package countrycodes

/** A country with its dialling code. */
data class PricedItem(val name: String, val dialCode: Int)

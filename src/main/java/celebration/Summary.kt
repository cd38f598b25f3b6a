package celebration

/**
 * The message and action shown on the premium accept celebration.
 */
data class Summary(
    val message: String,
    val action: String
)

package idverification

/**
 * isMale is true when the stored gender equals MALE, ignoring case.
 */
data class UIState(
    val header: String,
    val message: String,
    val displayPicture: String?,
    val isMale: Boolean
)

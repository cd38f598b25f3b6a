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

/** The name the success screen renders it under. */
typealias UiState = UIState

package premium

/**
 * The state of the Premium tab's content: its data loading, shown, or not to be had.
 */
sealed class ConnectionTypes {
    object Loading : ConnectionTypes()
    object Loaded : ConnectionTypes()
    data class Failed(val message: String) : ConnectionTypes()
}

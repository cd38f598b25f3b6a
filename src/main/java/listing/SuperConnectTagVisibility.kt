package listing

/**
 * Whether a card shows the super-connect tag, from whose side (sender or receiver), and whether
 * it animates in when shown.
 */
data class SuperConnectTagVisibility(
    val isSender: Boolean,
    val isVisible: Boolean,
    val shouldAnimate: Boolean = false
)

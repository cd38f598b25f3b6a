package listener

/**
 * Told when the member taps a listing's refine heading.
 */
interface ConnectQueue {
    fun onRefineClicked()
}

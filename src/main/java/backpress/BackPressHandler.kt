package backpress

/**
 * A screen that may take the back press itself: true when it consumed it.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}

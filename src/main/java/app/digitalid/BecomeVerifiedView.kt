package app.digitalid

/**
 * Interface for screens that can show Become Verified Member layer.
 * Provides navigation to Become Verified layer.
 */
interface BecomeVerifiedView {
    /**
     * Show Become Verified Member layer
     */
    fun showBecomeVerifiedLayer()
}

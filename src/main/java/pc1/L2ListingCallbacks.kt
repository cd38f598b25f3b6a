package pc1

/**
 * Callbacks for the L2 listing.
 */
interface L2ListingCallbacks {

  /**
   * Tells the implementer whether loading should happen.
   */
  fun setShouldLoad(shouldLoad: Boolean)
  fun onAbcTokenReceived(abcToken: String)
  fun onRetry()
}

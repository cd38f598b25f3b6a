package stackbanners

import stackbanner.Banner
import stackviewmodel.ConnectBanner

/** The card that pitches an upgrade to connect with more profiles; a right swipe takes it up. */
object UpgradePitch : ConnectBanner

/** The card that tells the member a profile has accepted; a right swipe opens the accepted list. */
object AcceptedBanner : Banner

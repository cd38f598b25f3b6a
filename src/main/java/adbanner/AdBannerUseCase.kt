package adbanner

/**
 * The advertisement banner logic handed with the banner tracking to the banner views and to
 * AdTracker, which act on a banner click. No caller in the app reads a member of it yet.
 */
interface AdBannerUseCase

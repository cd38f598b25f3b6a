package app.navigation

/** Opens help and support from the payment pages. */
interface HelpAndSupportLauncher

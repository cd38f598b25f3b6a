package interactions

import choice.SealedChoice

// Deep-link interactions that act on home itself.

/** Shows home's tabs. */
object ShowTabsInteraction : SealedChoice()

/** Shows home's loading state. */
object ShowLoadingInteraction : SealedChoice()

/** Selects a home tab by its index (mappers.toTabIndex). */
data class NoEditConnectAction(val tabIndex: String) : SealedChoice()

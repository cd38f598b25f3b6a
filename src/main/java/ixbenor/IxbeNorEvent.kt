package ixbenor

import navigation.PartnerPreferenceNavigator

/** One-off things a single-selection screen does. */
sealed class IxbeNorEvent {
    data class Navigate(val destination: PartnerPreferenceNavigator.Destination) : IxbeNorEvent()

    data class ShowMessage(val message: String) : IxbeNorEvent()

    /** Choosing [item] needs the member's confirmation first. */
    data class ShowWarning(val item: SingleSelectionItem) : IxbeNorEvent()
}

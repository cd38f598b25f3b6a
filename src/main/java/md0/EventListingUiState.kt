package md0

/** Whether the near-me layer may capture the member's location without asking again. */
class EventListingUiState(val isCaptureAllowed: Boolean)

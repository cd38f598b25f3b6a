package daily.recommendation

/** The last recommendation was reviewed: whether profiles not yet contacted remain. */
data class NotContactedResult(val hasNotContactedProfiles: Boolean) : RenvaNiaState()

/** Today's list may not be reviewed again: whether profiles not yet contacted remain. */
data class NotContactedAvailable(val hasNotContactedProfiles: Boolean) : RenvaNiaState()

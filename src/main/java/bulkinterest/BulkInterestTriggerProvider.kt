package bulkinterest

/** What starts the bulk interest flow; the profile repository is handed it and calls no member yet. */
interface BulkInterestTriggerProvider

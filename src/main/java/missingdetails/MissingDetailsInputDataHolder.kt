package missingdetails

/** Holds what the member enters on the missing-details screens; login and the photo sheet hold it. Nothing reads it yet. */
class MissingDetailsInputDataHolder

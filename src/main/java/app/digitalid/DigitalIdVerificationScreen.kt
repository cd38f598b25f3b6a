package app.digitalid

/**
 * Merges the ID verification view interfaces into one type.
 */
interface DigitalIdVerificationScreen :
    IdVerificationView,
    IdVerificationSuccessView,
    SelectIdView,
    BecomeVerifiedView

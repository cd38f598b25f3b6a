package app.familydetails.state

import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

/**
 * Events emitted by the Family Details UI.
 */
sealed class FamilyDetailsEvent {
    /**
     * Started carries no payload. The referrer is reported separately through Viewed.
     */
    object Started : FamilyDetailsEvent()

    /** The screen was viewed, coming from [source]. */
    data class Viewed(val source: FamilyDetailsReferrer) : FamilyDetailsEvent()

    object ContinueClicked : FamilyDetailsEvent()

    object BackClicked : FamilyDetailsEvent()

    /**
     * Retry carries no payload, so the handler decides which step to repeat. Counts in the value
     * events arrive as raw strings.
     */
    object Retry : FamilyDetailsEvent()

    /** The father details value changed. */
    data class ValueChangedFatherDetails(val value: String) : FamilyDetailsEvent()

    /** The mother details value changed. */
    data class ValueChangedMotherDetails(val value: String) : FamilyDetailsEvent()

    /** The number of brothers changed. */
    data class ValueChangedNoOfBrother(val value: String) : FamilyDetailsEvent()

    /** The number of sisters changed. */
    data class ValueChangedNoOfSister(val value: String) : FamilyDetailsEvent()
}

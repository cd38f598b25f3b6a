/*
 * Builds a RenvaNia screen state with both the full-name and card-number fields shown, filled with
 * the given labels, hints and texts.
 */
package idverification.adddetails

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * idType and both hints are private here and reach RenvaNia only through its constructor; both
 * visibility flags are fixed to true.
 */
data class GenericState(
    private val idType: IdOption,
    override val headerText: String,
    override val fullNameLabel: String,
    private val fullNameHint: String,
    override val dontRememberHeader: String,
    override val dontRememberMessage: String,
    override val cardNoLabel: String,
    private val cardNoHint: String
) : RenvaNia(
    idType = idType,
    headerText = headerText,
    fullNameVisibility = true,
    fullNameLabel = fullNameLabel,
    fullNameHint = fullNameHint,
    dontRememberHeader = dontRememberHeader,
    dontRememberMessage = dontRememberMessage,
    cardNoVisibility = true,
    cardNoLabel = cardNoLabel,
    cardNoHint = cardNoHint
)

package idverification

import com.zalvara.android.feature.digital_id_verification.IdOption

/** Everything the add-ID-details screen renders: the form or the progress of a submission. */
abstract class CompositeTracker

/**
 * The form for one ID type: its texts and which of the two inputs it asks for.
 */
open class AddIdDetailsState(
    idType: IdOption,
    open val headerText: String,
    val fullNameVisibility: Boolean,
    open val fullNameLabel: String,
    fullNameHint: String,
    open val dontRememberHeader: String,
    open val dontRememberMessage: String,
    val cardNoVisibility: Boolean,
    open val cardNoLabel: String,
    cardNoHint: String,
) : CompositeTracker() {
    val idOption: IdOption = idType
    val fullNameHintText: String = fullNameHint
    val cardNoHintText: String = cardNoHint
}

/** A submission on its way (isLoading) or back; a refused input carries the reason. */
open class ProgressState(
    val isLoading: Boolean,
    val errorTitle: String? = null,
    val errorMessage: String? = null,
) : CompositeTracker()

/** The ID was verified. */
object LoadedState : ProgressState(isLoading = false)

/*
 * Builds the texts of the ID verification screens from string resources. update fills the
 * add-details texts for one ID type, with that type's display name formatted into most of them.
 * change returns the header and message of the verified screen. forAadhaar and forOther then turn
 * the add-details texts into form states: the Aadhaar form shows the name field and hides the card
 * number field, while the other ID types go through GenericState.
 */
package communication

import android.content.res.Resources
import com.nairshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.IdOption
import idverification.AddIdDetailsState
import idverification.adddetails.GenericState

/** Asks for the add-details texts of one ID type. */
data class CommunicationChangeRequest(val idType: IdOption)

/** Asks for the texts of the verified screen. */
object CommunicationChangeType

/**
 * Both methods are typed as this base, but update always returns a CommunicationChangeFailed and
 * change always returns a CommunicationChangeSuccess.
 */
abstract class CommunicationChangeResult

/** The add-details texts of one ID type. */
data class CommunicationChangeFailed(
    val idType: IdOption,
    val headerText: String,
    val fullNameLabel: String,
    val fullNameHint: String,
    val dontRememberHeader: String,
    val dontRememberMessage: String,
    val cardNoLabel: String,
    val cardNoHint: String,
) : CommunicationChangeResult()

/** The verified screen's texts. */
data class CommunicationChangeSuccess(val header: String, val message: String) : CommunicationChangeResult()

/** The texts of the ID verification screens, from the app's resources. */
class CommunicationChangesRepository(private val resources: Resources) {

    fun update(request: CommunicationChangeRequest): CommunicationChangeResult {
        // The display name is looked up once and used as the format argument of every text except
        // the name label. For example, a PAN request puts the id_option_pan text into the header,
        // the name hint and each card-number text.
        val idName = resources.getString(idNameOf(request.idType))
        return CommunicationChangeFailed(
            idType = request.idType,
            headerText = resources.getString(R.string.add_id_details_header, idName),
            fullNameLabel = resources.getString(R.string.add_id_details_name_label),
            fullNameHint = resources.getString(R.string.add_id_details_name_hint, idName),
            dontRememberHeader = resources.getString(R.string.add_id_details_dont_remember_header, idName),
            dontRememberMessage = resources.getString(R.string.add_id_details_dont_remember_message, idName),
            cardNoLabel = resources.getString(R.string.add_id_details_number_label, idName),
            cardNoHint = resources.getString(R.string.add_id_details_number_hint, idName),
        )
    }

    fun change(type: CommunicationChangeType): CommunicationChangeResult = CommunicationChangeSuccess(
        header = resources.getString(R.string.id_verification_success_header),
        message = resources.getString(R.string.id_verification_success_message),
    )

    /**
     * An exhaustive when used as an expression, so adding an IdOption will not compile until it
     * has a name resource here.
     */
    private fun idNameOf(idType: IdOption): Int = when (idType) {
        IdOption.AADHAAR -> R.string.id_option_aadhaar
        IdOption.VOTER -> R.string.id_option_voter
        IdOption.PAN -> R.string.id_option_pan
        IdOption.DL -> R.string.id_option_dl
    }
}

/** Aadhaar is checked on the provider's page, so its form asks only for the name. */
fun forAadhaar(texts: CommunicationChangeFailed): AddIdDetailsState = AddIdDetailsState(
    idType = texts.idType,
    headerText = texts.headerText,
    fullNameVisibility = true,
    fullNameLabel = texts.fullNameLabel,
    fullNameHint = texts.fullNameHint,
    dontRememberHeader = texts.dontRememberHeader,
    dontRememberMessage = texts.dontRememberMessage,
    cardNoVisibility = false,
    cardNoLabel = texts.cardNoLabel,
    cardNoHint = texts.cardNoHint,
)

/**
 * Returned as AddIdDetailsState. No visibility flags are passed here, so which fields show is left
 * to GenericState.
 */
fun forOther(texts: CommunicationChangeFailed): AddIdDetailsState = GenericState(
    idType = texts.idType,
    headerText = texts.headerText,
    fullNameLabel = texts.fullNameLabel,
    fullNameHint = texts.fullNameHint,
    dontRememberHeader = texts.dontRememberHeader,
    dontRememberMessage = texts.dontRememberMessage,
    cardNoLabel = texts.cardNoLabel,
    cardNoHint = texts.cardNoHint,
)

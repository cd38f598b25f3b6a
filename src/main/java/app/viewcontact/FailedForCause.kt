/*
 * Holds the failed view-contact result: the status short codes, the general and contact
 * information, and the isFocApplicable flag. As a data class, it is equal to and copied by these
 * four fields.
 */
package app.viewcontact

import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status

data class FailedForCause(
    val shortCodes: Status.MessageShortCodes,
    val generalInformation: ViewContactUseCase.GeneralInformation,
    val isFocApplicable: Boolean,
    val contactInformation: ViewContactUseCase.ContactInformation
) : ViewContactResult()

/** The name the view contact sheet gives this result. */
typealias FailedState = FailedForCause

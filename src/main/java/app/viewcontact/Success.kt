package app.viewcontact

import com.zalvara.android.data.models.view_contact.ViewContactUseCase

/**
 * Holds both general and contact details, and carries no failure cause.
 */
data class Success(
    val generalInformation: ViewContactUseCase.GeneralInformation,
    val contactInformation: ViewContactUseCase.ContactInformation
) : ViewContactResult()

/** The name the view contact sheet gives this result. */
typealias SuccessState2 = Success

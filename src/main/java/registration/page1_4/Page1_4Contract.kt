/*
 * Declares what the account page's activity and view model exchange. The activity sends actions,
 * reads the page and field states, and reacts to one-off effects.
 */
package registration.page1_4

import fields.FieldValue

/** What the page shows besides its fields: the spinner, the create button and whether the account exists. */
data class Page1_4State(val content: Content = Content()) {
    /**
     * The activity enables the create button only when buttonEnabled is true and loading is false.
     */
    data class Content(
        val loading: Boolean = false,
        val buttonEnabled: Boolean = false,
        val userCreated: Boolean = false,
    )
}

/**
 * The activity opens the career page only for the route "registration_page2", and home for any
 * other route.
 */
sealed class Page1_4Effect {
    /** The account exists: open the server's next registration route with the new member's token. */
    data class Navigate(val route: String, val userFlow: Map<String, String>, val profileImage: String?) : Page1_4Effect()
    data class Error(val message: String) : Page1_4Effect()
    object ValidationFailed : Page1_4Effect()
}

sealed class Page1_4Action {
    /**
     * The activity sends Submit() without an argument, so campaignId stays null.
     */
    data class Submit(val campaignId: String? = null) : Page1_4Action()
    data class CaptchaTokenReceived(val token: String?) : Page1_4Action()
    data class EmailChanged(val email: String) : Page1_4Action()
    /**
     * cleared is true when the field was empty as it lost focus.
     */
    data class EmailFocusOut(val email: String, val cleared: Boolean) : Page1_4Action()
    data class MobileNumberChanged(val number: String) : Page1_4Action()
    data class MobileFocusOut(val number: String, val cleared: Boolean) : Page1_4Action()
    data class MobileDetailsChanged(val number: String, val countryCode: String?) : Page1_4Action()
    data class CountryCodeFocusOut(val countryCode: String?) : Page1_4Action()
}

data class EmailUiState(
    val email: String?,
    val isEditable: Boolean,
    val errorMessage: String? = null,
    val alreadyRegistered: Boolean = false,
)

/**
 * maxLength becomes the mobile field's input length filter; 10 is used until the state gives
 * another.
 */
data class MobileUiState(
    val number: String?,
    val isEditable: Boolean,
    val error: String? = null,
    val maxLength: Long = 10L,
)

/**
 * The spinner shows each item's id as its label. An item's value is what is compared with
 * countryCode.
 */
data class CountryCodeUiState(
    val countryCode: String?,
    val isEditable: Boolean,
    val items: List<FieldValue> = emptyList(),
    val error: String? = null,
)

/*
 * Defines the closed set of effect values: a suggestion confirmation, navigation to an income,
 * text, range or single-selection screen carrying the preference to edit, an error message, and
 * three payload-free signals. Being sealed, a `when` over it can be exhaustive.
 */
package ixbenor.state

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.Suggestions

sealed class IxbeNorEffect {
    data class ConfirmSuggestionAdded(val suggestions: Suggestions) :
        IxbeNorEffect()

    /**
     * Besides the preference being edited, the income screen gets a second, separate country
     * object.
     */
    data class NavigateToIncomeScreen(val ppUiObject: PpUiObject, val countryObject: PpUiObject) :
        IxbeNorEffect()

    /**
     * The text screen alone also receives the whole current preference list alongside the edited
     * item.
     */
    data class NavigateToTextScreen(
        val ppUiObject: PpUiObject,
        val currentPartnerPreferencesList: List<PpUiObject>
    ) :
        IxbeNorEffect()

    data class NavigateToRangeScreen(val ppUiObject: PpUiObject) : IxbeNorEffect()


    data class NavigateToSingleSelectionScreen(val ppUiObject: PpUiObject) :
        IxbeNorEffect()

    data class Error(val message: String) : IxbeNorEffect()


    /**
     * These three signals carry no data, so each is a single shared object instance.
     */
    object ShowLoading : IxbeNorEffect()

    object DismissScreen : IxbeNorEffect()
    object ResetPreferences : IxbeNorEffect()

}

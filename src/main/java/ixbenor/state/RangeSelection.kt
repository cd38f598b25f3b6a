package ixbenor.state

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

/** What a range screen (age, height, income) shows: the bounds offered on each side, the ones chosen, and for income its currencies. */
data class RangeState(
    val from: List<String> = emptyList(),
    val to: List<String> = emptyList(),
    val chosenFrom: String? = null,
    val chosenTo: String? = null,
    val currencies: List<String> = emptyList(),
    val currency: String? = null,
)

/** What a range screen asks its view model for. */
sealed class RangeAction {
    data class Init(val ppUiObject: PpUiObject) : RangeAction()
    data class SelectFrom(val value: String) : RangeAction()
    data class SelectTo(val value: String) : RangeAction()
    data class SelectCurrency(val value: String) : RangeAction()
    object Apply : RangeAction()
    object Cancel : RangeAction()
}

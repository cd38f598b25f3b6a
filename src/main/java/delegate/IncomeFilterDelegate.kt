package delegate

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/** One list of the income filter: the values it offers for the option, and the option with the value chosen from them. */
interface IncomeFilterDelegate {
    fun getSubValues(rensaToOptionObj: RensaToOptionUI): List<ContactFilterSubValueModel>?

    fun updateSelection(rensaToOptionObj: RensaToOptionUI, subvaluesList: List<ContactFilterSubValueModel>): RensaToOptionUI
}

/**
 * The income filter's three lists over the incomes the server knows for each currency ([incomes],
 * in rising order): the currencies; the incomes of the chosen currency to start the range at; and
 * the incomes above the range's start to end it at. A new currency clears the range, a new start
 * an end that is no longer above it. The option is changed in place.
 */
class IncomeFilterDelegates(private val incomes: Map<String, List<ContactFilterSubValueModel>>) {

    private fun RensaToOptionUI.range() = income ?: RensaToOptionUI.Income(null, null, null).also { income = it }

    private fun values(option: RensaToOptionUI) = incomes[option.range().currency].orEmpty()

    private fun List<ContactFilterSubValueModel>.chosen() = firstOrNull { it.selected }?.value

    val currency = object : IncomeFilterDelegate {
        override fun getSubValues(rensaToOptionObj: RensaToOptionUI) =
            incomes.keys.map { ContactFilterSubValueModel(it, it, it == rensaToOptionObj.range().currency) }

        override fun updateSelection(rensaToOptionObj: RensaToOptionUI, subvaluesList: List<ContactFilterSubValueModel>) =
            rensaToOptionObj.apply { range().apply { currency = subvaluesList.chosen(); from = null; to = null } }
    }

    val incomeFrom = object : IncomeFilterDelegate {
        override fun getSubValues(rensaToOptionObj: RensaToOptionUI) =
            values(rensaToOptionObj).map { it.copy(selected = it.value == rensaToOptionObj.range().from) }

        override fun updateSelection(rensaToOptionObj: RensaToOptionUI, subvaluesList: List<ContactFilterSubValueModel>) =
            rensaToOptionObj.apply {
                val values = values(this).map { it.value }
                range().apply {
                    from = subvaluesList.chosen()
                    if (from != null && to != null && values.indexOf(to) <= values.indexOf(from)) to = null
                }
            }
    }

    val incomeTo = object : IncomeFilterDelegate {
        override fun getSubValues(rensaToOptionObj: RensaToOptionUI): List<ContactFilterSubValueModel> {
            val range = rensaToOptionObj.range()
            val values = values(rensaToOptionObj)
            return values.drop(values.indexOfFirst { it.value == range.from } + 1).map { it.copy(selected = it.value == range.to) }
        }

        override fun updateSelection(rensaToOptionObj: RensaToOptionUI, subvaluesList: List<ContactFilterSubValueModel>) =
            rensaToOptionObj.apply { range().to = subvaluesList.chosen() }
    }
}

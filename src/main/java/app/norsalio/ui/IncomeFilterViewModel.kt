/*
 * Loads and updates the currency, lower-bound and upper-bound options of the income filter for one
 * RensaToOptionUI value. A field-type string selects one of three IncomeFilterDelegate instances
 * and the matching LiveData. Delegate calls run on the IO dispatcher, and their results reach
 * observers through postValue as Loaded states. setValueEntity must be called before any refresh
 * or update, because every fetch and update reads the lateinit valueEntity. A currency change
 * re-fetches both income ranges, and a lower-bound change re-fetches the upper bound.
 */
package app.norsalio.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import delegate.IncomeFilterDelegate

class IncomeFilterViewModel(
    private val incomeCurrencyDelegate: IncomeFilterDelegate,
    private val incomeFromDelegate: IncomeFilterDelegate,
    private val incomeToDelegate: IncomeFilterDelegate
) : ViewModel() {

    /**
     * Every delegate call reads this value. Reading it before setValueEntity has stored a non-null
     * value throws UninitializedPropertyAccessException.
     */
    private lateinit var valueEntity: RensaToOptionUI
    private val currencyLiveDataLazy = lazy {
        MutableLiveData<BlueTickViewModel.ModeOfPaymentSelected>()
    }

    /**
     * Reading .value here creates the MutableLiveData during construction. The public read-only
     * view therefore holds the same instance that postSubValues writes to.
     */
    val currencyLiveData: LiveData<BlueTickViewModel.ModeOfPaymentSelected> = currencyLiveDataLazy.value

    private val incomeFromLiveDataLazy = lazy {
        MutableLiveData<BlueTickViewModel.ModeOfPaymentSelected>()
    }

    val incomeFromLiveData: LiveData<BlueTickViewModel.ModeOfPaymentSelected> = incomeFromLiveDataLazy.value

    private val incomeToLiveDataLazy = lazy {
        MutableLiveData<BlueTickViewModel.ModeOfPaymentSelected>()
    }

    val incomeToLiveData: LiveData<BlueTickViewModel.ModeOfPaymentSelected> = incomeToLiveDataLazy.value

    private var scope: CoroutineDispatcher = Dispatchers.IO

    fun getValueEntity(): RensaToOptionUI {
        return valueEntity
    }

    /**
     * A null argument is ignored, and any earlier value stays in place.
     */
    fun setValueEntity(rensaToOptionObj: RensaToOptionUI?) {
        rensaToOptionObj?.let {
            valueEntity = it
        }
    }

    /**
     * An unknown field type yields null. fetchSubValues then returns null, and updateValueEntity
     * skips the delegate.
     */
    private fun getDelegateForFieldType(fieldType: String): IncomeFilterDelegate? {
        return when (fieldType) {
            "INCOMETOSELECTIONTYPE" -> incomeToDelegate
            "INCOMEFROMSELECTIONTYPE" -> incomeFromDelegate
            "CURRENCYSELECTIONTYPE" -> incomeCurrencyDelegate
            else -> null
        }
    }

    /**
     * Null sub-values or an unknown field type post nothing, so observers keep their last state.
     * postValue allows this call from any thread.
     */
    private fun postSubValues(fieldType: String, subValues: List<ContactFilterSubValueModel>?) {
        subValues?.let { value ->
            when (fieldType) {
                "INCOMETOSELECTIONTYPE" -> incomeToLiveDataLazy.value.postValue(
                    BlueTickViewModel.ModeOfPaymentSelected.Loaded(
                        subValues = value
                    )
                )

                "INCOMEFROMSELECTIONTYPE" -> incomeFromLiveDataLazy.value.postValue(
                    BlueTickViewModel.ModeOfPaymentSelected.Loaded(
                        subValues = value
                    )
                )

                "CURRENCYSELECTIONTYPE" -> currencyLiveDataLazy.value.postValue(
                    BlueTickViewModel.ModeOfPaymentSelected.Loaded(
                        subValues = value
                    )
                )

                else -> Unit
            }
        }
    }

    private suspend fun fetchSubValues(fieldType: String): List<ContactFilterSubValueModel>? =
        withContext(scope) {
            getDelegateForFieldType(fieldType)?.getSubValues(
                rensaToOptionObj = valueEntity
            )
        }

    /**
     * The fetch runs on IO, and the post runs back on the caller's context. For example,
     * refreshFieldValues("CURRENCYSELECTIONTYPE") pushes the currency delegate's list into
     * currencyLiveData.
     */
    suspend fun refreshFieldValues(fieldType: String) = postSubValues(
                fieldType = fieldType,
                subValues = withContext(scope) {
                    fetchSubValues(fieldType)
                }
            )

    /**
     * Returns the same valueEntity reference after the delegate's updateSelection call, whether or
     * not a delegate was found.
     */
    private suspend fun updateValueEntity(
        fieldType: String,
        subvaluesList: List<ContactFilterSubValueModel>
    ): RensaToOptionUI = withContext(scope) {
            getDelegateForFieldType(fieldType)?.updateSelection(
                rensaToOptionObj = valueEntity,
                subvaluesList = subvaluesList
            )
            valueEntity
        }

    suspend fun updateIncomeTo(subvaluesList: List<ContactFilterSubValueModel>) {
        valueEntity = updateValueEntity(
            fieldType = "INCOMETOSELECTIONTYPE",
            subvaluesList = subvaluesList
        )
    }

    // Applies the currency only when the selected one differs, then reloads both income ranges.
    suspend fun updateAllIncomeSelections(subvaluesList: List<ContactFilterSubValueModel>)   {
        // If no sub-value is selected, find yields null, so an entity with a non-null currency
        // counts as changed. For example, currency "USD" against a selected display_value "EUR"
        // triggers the update, while matching values skip it.
        if (valueEntity.income?.currency != subvaluesList.find { it.selected }?.display_value) {
            updateValueEntity(
                fieldType = "CURRENCYSELECTIONTYPE",
                subvaluesList = subvaluesList
            )
        }

        // Both ranges are refreshed, lower bound first, whether or not the currency changed.
        refreshFieldValues("INCOMEFROMSELECTIONTYPE")
        refreshFieldValues("INCOMETOSELECTIONTYPE")
    }

    suspend fun updateIncomeFromAndTo(subvaluesList: List<ContactFilterSubValueModel>) {
        updateValueEntity(
            fieldType = "INCOMEFROMSELECTIONTYPE",
            subvaluesList = subvaluesList
        )
        // Only the upper-bound list is reloaded, and incomeFromLiveData is not posted again after
        // this update.
        refreshFieldValues("INCOMETOSELECTIONTYPE")
    }
}

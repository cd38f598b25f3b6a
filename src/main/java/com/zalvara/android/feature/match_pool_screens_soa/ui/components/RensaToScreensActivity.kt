package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di3.BlueTickViewModel as SessionHeaders
import app.di3.InjectorHolder
import app.norsalio.ui.BlueTickViewModel
import app.norsalio.ui.IncomeFilterViewModel
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.match_pool_screens_soa.data.RensaToRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import delegate.IncomeFilterDelegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The match pool screens; account settings opens its contact filter (SCREENNAME CONTACTFILTER):
 * the income range of the members who may contact the member (IncomeFilterViewModel's currency,
 * from and to lists; the end offers only incomes above the start), kept on the server by Save.
 */
class RensaToScreensActivity : AppCompatActivity() {

    private val repository by lazy {
        val preferences = AppPreferenceHelper.getInstance(this)
        RensaToRepository(InjectorHolder.injector.getMainRetrofit(), preferences) { SessionHeaders().sessionMap(preferences, application) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.contact_filter_title)
        setContentView(R.layout.fragment_match_pool_income_range)
        lifecycleScope.launch {
            val filter = repository.getIncomeFilter() ?: return@launch
            val delegates = IncomeFilterDelegates(filter.incomes)
            val viewModel = ViewModelProvider(this@RensaToScreensActivity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    IncomeFilterViewModel(delegates.currency, delegates.incomeFrom, delegates.incomeTo) as T
            })[IncomeFilterViewModel::class.java]
            viewModel.setValueEntity(filter.option)
            viewModel.currencyLiveData.observe(this@RensaToScreensActivity) { show(R.id.income_currency_group, it) { list -> viewModel.updateAllIncomeSelections(list) } }
            viewModel.incomeFromLiveData.observe(this@RensaToScreensActivity) { show(R.id.income_from_group, it) { list -> viewModel.updateIncomeFromAndTo(list) } }
            viewModel.incomeToLiveData.observe(this@RensaToScreensActivity) { show(R.id.income_to_group, it) { list -> viewModel.updateIncomeTo(list) } }
            listOf("CURRENCYSELECTIONTYPE", "INCOMEFROMSELECTIONTYPE", "INCOMETOSELECTIONTYPE").forEach { viewModel.refreshFieldValues(it) }
            findViewById<android.view.View>(R.id.income_save).setOnClickListener {
                lifecycleScope.launch {
                    selection?.join()
                    if (repository.saveIncome(viewModel.getValueEntity())) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        Toast.makeText(this@RensaToScreensActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /** The last choice being applied; Save waits for it. */
    private var selection: Job? = null

    /** One list's values as radio buttons, the chosen one checked; a tap chooses another. */
    private fun show(group: Int, state: BlueTickViewModel.ModeOfPaymentSelected, choose: suspend (List<ContactFilterSubValueModel>) -> Unit) {
        val values = (state as? BlueTickViewModel.ModeOfPaymentSelected.Loaded)?.subValues ?: return
        val radioGroup = findViewById<RadioGroup>(group)
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.removeAllViews()
        values.forEach { value ->
            radioGroup.addView(RadioButton(this).apply { id = android.view.View.generateViewId(); text = value.display_value; tag = value.value })
            if (value.selected) radioGroup.check(radioGroup.getChildAt(radioGroup.childCount - 1).id)
        }
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val chosen = radioGroup.findViewById<RadioButton>(checkedId)?.tag ?: return@setOnCheckedChangeListener
            selection = lifecycleScope.launch { choose(values.map { it.copy(selected = it.value == chosen) }) }
        }
    }

    companion object {
        /** Set while a refine opened from the matches stack waits for its results. */
        var pendingRefine = false
            private set

        fun setRefinePending(pending: Boolean) {
            pendingRefine = pending
        }
        /** Set when the pool is opened from a listing's list view. */
        var listViewApplied = false
    }
}

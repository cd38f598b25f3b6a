/*
 * Shows the contact filter's income range as three radio groups (currency, start, end) fed by
 * IncomeFilterViewModel, and saves the result through RensaToRepository. Once the view exists, the
 * repository's income filter seeds the view model, and each list's LiveData redraws its group. A
 * tap sends the changed list back to the view model in a Job kept in selection. Save waits for
 * that Job, so the saved value includes the last tap, then finishes the activity with RESULT_OK or
 * shows a toast.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import app.norsalio.ui.BlueTickViewModel
import app.norsalio.ui.IncomeFilterViewModel
import com.nairshaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.data.RensaToRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import delegate.IncomeFilterDelegates
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The contact filter's income range (IncomeFilterViewModel's currency, from and to lists; the end
 * offers only incomes above the start), kept on the server by Save, which ends the screen.
 */
class RensaToIncomeRangeFragment : Fragment(R.layout.fragment_match_pool_income_range) {

    @Inject lateinit var repository: RensaToRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onViewCreated reads repository.
        InjectorHolder.injector.injectIncomeRangeFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // With no filter, the coroutine ends and the groups stay empty.
            val filter = repository.getIncomeFilter() ?: return@launch
            val delegates = IncomeFilterDelegates(filter.incomes)
            // The provider is scoped to the fragment, so when the view is re-created the existing
            // view model is returned and the factory, with the newly built delegates, is not
            // called.
            val viewModel = ViewModelProvider(this@RensaToIncomeRangeFragment, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    IncomeFilterViewModel(delegates.currency, delegates.incomeFrom, delegates.incomeTo) as T
            })[IncomeFilterViewModel::class.java]
            viewModel.setValueEntity(filter.option)
            viewModel.currencyLiveData.observe(viewLifecycleOwner) { show(R.id.income_currency_group, it) { list -> viewModel.updateAllIncomeSelections(list) } }
            viewModel.incomeFromLiveData.observe(viewLifecycleOwner) { show(R.id.income_from_group, it) { list -> viewModel.updateIncomeFromAndTo(list) } }
            viewModel.incomeToLiveData.observe(viewLifecycleOwner) { show(R.id.income_to_group, it) { list -> viewModel.updateIncomeTo(list) } }
            // Runs once per list type, after all three observers are registered.
            listOf("CURRENCYSELECTIONTYPE", "INCOMEFROMSELECTIONTYPE", "INCOMETOSELECTIONTYPE").forEach { viewModel.refreshFieldValues(it) }
            view.findViewById<View>(R.id.income_save).setOnClickListener {
                lifecycleScope.launch {
                    // Save waits only for the latest choice; the update it started must finish
                    // before getValueEntity is read.
                    selection?.join()
                    if (repository.saveIncome(viewModel.getValueEntity())) {
                        requireActivity().setResult(AppCompatActivity.RESULT_OK)
                        requireActivity().finish()
                    } else {
                        Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /** The last choice being applied; Save waits for it. */
    private var selection: Job? = null

    /** One list's values as radio buttons, the chosen one checked; a tap chooses another. */
    private fun show(group: Int, state: BlueTickViewModel.ModeOfPaymentSelected, choose: suspend (List<ContactFilterSubValueModel>) -> Unit) {
        // Any state other than Loaded leaves the group as it was.
        val values = (state as? BlueTickViewModel.ModeOfPaymentSelected.Loaded)?.subValues ?: return
        val radioGroup = requireView().findViewById<RadioGroup>(group)
        // Removed before rebuilding, so clearing and re-checking buttons does not report a tap and
        // send the list back to the view model.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.removeAllViews()
        values.forEach { value ->
            radioGroup.addView(RadioButton(requireContext()).apply { id = View.generateViewId(); text = value.display_value; tag = value.value })
            // The button just added is the last child, and its generated id is what check needs.
            // With no value selected, no button is checked.
            if (value.selected) radioGroup.check(radioGroup.getChildAt(radioGroup.childCount - 1).id)
        }
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val chosen = radioGroup.findViewById<RadioButton>(checkedId)?.tag ?: return@setOnCheckedChangeListener
            // Marks only the tapped value as selected: with INR chosen and USD tapped, the list
            // sent has INR unselected and USD selected.
            selection = lifecycleScope.launch { choose(values.map { it.copy(selected = it.value == chosen) }) }
        }
    }
}

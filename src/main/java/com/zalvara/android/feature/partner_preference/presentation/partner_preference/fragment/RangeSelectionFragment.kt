/*
 * Shared base of the income and range screens: subclasses supply the view model class, its
 * factory, injection and the layout. In onCreate the activity-scoped view model is connected, so
 * its states reach renderState and its events reach onEvent. Apply, Cancel and back all become
 * actions on the view model. Each state refills up to three spinners, and a spinner selection goes
 * back as an action, so the view model holds the choice and the screen only mirrors it.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.flow.connector.StateEventReceiver
import app.state.StateViewModel
import com.nairshaadi.android.R
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import ixbenor.IxbeNorEvent
import ixbenor.state.RangeAction
import ixbenor.state.RangeState
import navigation.PartnerPreferenceNavigator
import viewmodel.ViewModelFactory

/**
 * The income and range selection screens: a lower and an upper bound (and for income a currency)
 * in spinners, Apply and Cancel (or back). The view model is the activity's, as on the other selection screens.
 */
abstract class RangeSelectionFragment<B : ViewDataBinding, VM : StateViewModel<RangeState, IxbeNorEvent, RangeAction>> :
    BaseFragment<B>(), StateEventReceiver<RangeState, IxbeNorEvent> {

    /**
     * Held only in memory, so it is null when the system recreates the fragment; onCreate then
     * relies on the view model.
     */
    private var uiObject: PpUiObject? = null

    protected abstract val viewModelClass: Class<VM>

    protected abstract fun createViewModel(): VM

    protected abstract fun inject()

    /**
     * Scoped to the activity, so the activity's navigate() reads the same instance. The factory
     * runs only when the store has no instance of viewModelClass yet.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { createViewModel() })[viewModelClass]
    }

    fun setPpUiObject(ppUiObject: PpUiObject?) {
        uiObject = ppUiObject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject() must run before viewModel is first read, because createViewModel uses the
        // injected provider.
        inject()
        uiObject?.let {
            FlowVMConnector2(this, viewModel).connect(lifecycleScope)
            // Init gives the view model the field's current values each time the screen opens with
            // a field.
            viewModel.onAction(RangeAction.Init(it))
        } ?: if (savedInstanceState != null) {
            // When the fragment is recreated, the activity's view model still holds the range.
            FlowVMConnector2(this, viewModel).connect(lifecycleScope)
        } else {
            // With neither a field nor saved state, the screen has no input, so the whole activity
            // closes.
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons only send actions. This class leaves the screen only when a Navigate event
        // arrives.
        view.findViewById<View>(R.id.applyButton).setOnClickListener { viewModel.onAction(RangeAction.Apply) }
        view.findViewById<View>(R.id.cancelButton).setOnClickListener { viewModel.onAction(RangeAction.Cancel) }
        // Back cancels, as on the other selection screens, and goes back to the preferences.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { viewModel.onAction(RangeAction.Cancel) }
    }

    override fun renderState(state: RangeState) {
        // A state that arrives while there is no view, before onViewCreated or after
        // onDestroyView, is dropped.
        val root = view ?: return
        root.findViewById<Spinner>(R.id.rangeFrom).show(state.from, state.chosenFrom) { RangeAction.SelectFrom(it) }
        root.findViewById<Spinner>(R.id.rangeTo).show(state.to, state.chosenTo) { RangeAction.SelectTo(it) }
        // The nullable lookup lets a layout without a currency spinner skip it.
        root.findViewById<Spinner?>(R.id.incomeCurrency)?.show(state.currencies, state.currency) { RangeAction.SelectCurrency(it) }
    }

    private fun Spinner.show(options: List<String>, chosen: String?, action: (String) -> RangeAction) {
        // The listener is cleared first, so setting the adapter and the selection here is not sent
        // back as an action.
        onItemSelectedListener = null
        // The adapter is replaced only when the options differ in content or order, so an
        // unchanged list keeps the current adapter.
        if ((0 until (adapter?.count ?: 0)).map { adapter.getItem(it) } != options) {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, options)
        }
        // A chosen value that is null or not among the options leaves the selection unchanged.
        options.indexOf(chosen).takeIf { it >= 0 }?.let { setSelection(it, false) }
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Picking the value that is already chosen sends nothing, which stops a loop
                // between renderState and the view model. Example: with "25" chosen on the
                // to-spinner, selecting "25" is ignored and selecting "30" sends SelectTo("30").
                if (options[position] != chosen) viewModel.onAction(action(options[position]))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun onEvent(event: IxbeNorEvent) {
        // ShowWarning does nothing on these screens. Navigate goes to the activity's navigate(),
        // which closes this fragment and saves the choice.
        when (event) {
            is IxbeNorEvent.Navigate -> (activity as? PartnerPreferenceNavigator)?.navigate(event.destination)
            is IxbeNorEvent.ShowMessage -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            is IxbeNorEvent.ShowWarning -> Unit
        }
    }
}

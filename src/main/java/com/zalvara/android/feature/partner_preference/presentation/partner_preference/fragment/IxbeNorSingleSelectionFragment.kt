/*
 * Shows a single-choice list for one partner-preference setting and relays every user choice to an
 * activity-scoped view model. The caller must pass the UI object through setPpUiObject before
 * onCreate; onCreate then injects dependencies, connects the state/event connector and sends Init.
 * The view model answers through renderState, which feeds items to a background-diffing adapter
 * and syncs the extra checkbox, and through onEvent, which navigates, shows toasts or opens a
 * warning sheet. Taps on items, buttons, back, home and the checkbox all become view-model
 * actions, and most are also sent to tracking.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import adapters.DelegationAdapter
import com.nairshaadi.android.R
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorSelectionWarningBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking.IxbeNorUiEvents
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import app.flow.connector.StateEventReceiver
import databinding.PartnerPreferenceSingleSelectionBinding
import delegates.SingleSelectionDelegates
import app.di3.InjectorHolder
import navigation.PartnerPreferenceNavigator
import ixbenor.ItemType
import ixbenor.IxbeNorAction
import ixbenor.IxbeNorEvent
import ixbenor.state.IxbeNorState
import ixbenor.state.PpDietViewModel
import ixbenor.SingleSelectionItem
import app.matches.adapters.DefaultThreadFactory
import app.matches.adapters.NamedThreadFactory
import viewmodel.ViewModelFactory
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider

class IxbeNorSingleSelectionFragment :
    BaseFragment<PartnerPreferenceSingleSelectionBinding>(), StateEventReceiver<IxbeNorState, IxbeNorEvent> {

    /**
     * Set only through setPpUiObject and never written to the saved-instance bundle, so after
     * recreation it stays null unless set again, and onCreate then finishes the activity.
     */
    private var uiObject: PpUiObject? = null

    @Inject
    lateinit var viewModelProvider: Provider<PpDietViewModel>

    /**
     * Scoped to the activity, so fragments of that activity share one instance that outlives this
     * fragment. The injected provider is used only when no instance exists yet, and it must
     * already be injected on first access.
     */
    private val viewModel: PpDietViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { viewModelProvider.get() })
            .get(PpDietViewModel::class.java)
    }

    @Inject
    lateinit var ixbeNorUiTracking: IxbeNorUiTracking

    /**
     * Created on its first use in observeState, which runs only when uiObject is present.
     */
    private val connector by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Item taps go straight to the view model as SelectItem; the checked state is shown only after
     * a new Loaded state arrives.
     */
    private val adapter: DelegationAdapter<SingleSelectionItem> by lazy {
        DelegationAdapter(
            AdapterFactory.createDiffer(),
            listOf(
                SingleSelectionDelegates.headerDelegate(),
                SingleSelectionDelegates.titleDelegate(),
                SingleSelectionDelegates.itemDelegate { item ->
                    viewModel.onAction(IxbeNorAction.SelectItem(item))
                }
            )
        )
    }

    private val tag = "IxbeNorSingleSelectionFragment"

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let {
            // Must run before configureActionBar, which reads supportActionBar and would find none
            // without it.
            it.setSupportActionBar(binding.toolbar)
        }
        configureActionBar()
        setHasOptionsMenu(true)
    }

    private fun setupListeners() {
        setupToolbar()
        setupRecyclerView()
        binding.applyButton.setOnClickListener {
            viewModel.onAction(IxbeNorAction.Apply)
            ixbeNorUiTracking.track(IxbeNorUiEvents.SINGLE_SELECTION_APPLY_CLICKED)
        }
        binding.cancelButton.setOnClickListener {
            viewModel.onAction(IxbeNorAction.Cancel)
            ixbeNorUiTracking.track(IxbeNorUiEvents.SINGLE_SELECTION_CANCEL_CLICKED)
        }
        // Bound to the view lifecycle, so it is removed when the view is destroyed; while
        // registered it replaces the default back behaviour with a Cancel action.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onAction(IxbeNorAction.Cancel)
            ixbeNorUiTracking.track(IxbeNorUiEvents.SINGLE_SELECTION_BACK_PRESSED)
        }
    }

    private fun onLoadingState() {

    }

    private fun onStateRendered() {
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        // Without an animator, list updates from the differ are applied with no change animations.
        binding.recyclerView.itemAnimator = null
    }

    private fun injectDependencies() {
        InjectorHolder.injector().inject(this)
    }

    private fun observeState() {
        connector.connect(lifecycleScope)
    }

    @SuppressLint("CommitTransaction")
    private fun showSelectionWarning(d: SingleSelectionItem) {
        ixbeNorUiTracking.track(IxbeNorUiEvents.SINGLE_SELECTION_WARNING_OPENED)
        val transaction = childFragmentManager.beginTransaction()
        val sheet = IxbeNorSelectionWarningBottomSheet()
        sheet.setPositiveAction {
            viewModel.onAction(IxbeNorAction.SelectItem(d))
            ixbeNorUiTracking.track(IxbeNorUiEvents.SINGLE_SELECTION_WARNING_POSITIVE_CLICKED)
        }
        sheet.setNegativeAction {
            ixbeNorUiTracking.track(IxbeNorUiEvents.SINGLE_SELECTION_WARNING_NEGATIVE_CLICKED)
        }
        // With commitAllowingStateLoss, a commit after state has been saved does not throw, but
        // the sheet may be lost if the state is later restored.
        transaction.add(sheet, "SingleSelection Warning BottomSheet").commitAllowingStateLoss()
    }

    private fun configureActionBar() {
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
                // Falls back to an empty title when uiObject is null.
                setTitle(uiObject?.displayTitle ?: "")
                context?.let {
                    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, R.color.white)))
                }
                show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_partner_preference_single_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // Dependencies are injected first because the lazy viewModel needs the injected provider.
        // The connector is attached before Init is sent, and Init is sent only when a UI object
        // exists.
        uiObject?.let { uiObject ->
            observeState()
            viewModel.onAction(IxbeNorAction.Init(uiObject))
            ixbeNorUiTracking.trackDisplayTitle(uiObject.displayTitle)
        } ?: run {
            activity?.finish()
        }
    }

    /**
     * Only the toolbar home item is consumed here; it cancels like the back button, and other
     * items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.onAction(IxbeNorAction.Cancel)
                ixbeNorUiTracking.track(IxbeNorUiEvents.SINGLE_SELECTION_CLOSE_CLICKED)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun renderState(state: IxbeNorState) {
        // Loading only calls an empty hook, and any state other than Loading or Loaded is ignored.
        if (state == IxbeNorState.Loading) return onLoadingState()

        if (state is IxbeNorState.Loaded) {
            adapter.setItems(state.items)
            // The first item of type NonManglik, if any, drives the checkbox: for example, an item
            // with checked = true makes the box visible and ticked.
            val nonManglikItem = state.items.firstOrNull { it.type == ItemType.NonManglik }
            nonManglikItem?.let {
                // The listener is set before isChecked is assigned below, so that programmatic
                // change reaches it but fails the isPressed test.
                binding.checkboxIncludeNonManglik.setOnCheckedChangeListener { button, _ ->
                    // Only user taps count; the checked state comes back from the view model.
                    if (button.isPressed) {
                        // The tap is undone at once, so the box shows whatever the next Loaded
                        // state assigns in the line setting isChecked.
                        button.isChecked = false
                        viewModel.onAction(IxbeNorAction.SelectItem(nonManglikItem))
                    }
                }
                binding.checkboxIncludeNonManglik.visibility = View.VISIBLE
                binding.checkboxIncludeNonManglik.isChecked = nonManglikItem.checked
            } ?: run {
                // Hidden entirely when the list has no NonManglik item.
                binding.checkboxIncludeNonManglik.visibility = View.GONE
            }
            onStateRendered()
        }
    }

    fun setPpUiObject(ppUiObject: PpUiObject?) {
        uiObject = ppUiObject
    }

    /**
     * Navigation is dropped if the activity is not a PartnerPreferenceNavigator, and the toast is
     * skipped if there is no context.
     */
    override fun onEvent(event: IxbeNorEvent) {
        when (event) {
            is IxbeNorEvent.Navigate -> (activity as? PartnerPreferenceNavigator)?.navigate(
                event.destination
            )

            is IxbeNorEvent.ShowMessage -> context?.let {
                Toast.makeText(it, event.message, Toast.LENGTH_SHORT).show()
            }

            is IxbeNorEvent.ShowWarning -> {
                showSelectionWarning(event.item)
            }
        }
    }

    companion object {
        /**
         * Both checks use plain equality, so an item whose data changes counts as a different
         * item: DiffUtil removes it and inserts a new one rather than updating it in place.
         */
        class SingleSelectionDiffCallback : DiffUtil.ItemCallback<SingleSelectionItem>() {
            override fun areItemsTheSame(oldItem: SingleSelectionItem, newItem: SingleSelectionItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SingleSelectionItem, newItem: SingleSelectionItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    private object AdapterFactory {
        // Every call shares this two-thread pool for diffing; the lazy adapter calls it once
        // per fragment instance.
        private val service by lazy {
            Executors.newFixedThreadPool(
                2,
                NamedThreadFactory(DefaultThreadFactory())
            )
        }

        /**
         * Each call builds a new config and callback, but all of them diff on the same pool, which
         * is created on the first call.
         */
        fun createDiffer(): AsyncDifferConfig<SingleSelectionItem> {
            return AsyncDifferConfig.Builder(SingleSelectionDiffCallback())
                .setBackgroundThreadExecutor(service)
                .build()
        }
    }
}

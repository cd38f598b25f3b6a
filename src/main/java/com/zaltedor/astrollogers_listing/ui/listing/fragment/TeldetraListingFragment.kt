/*
 * Shows a paged list of branolio items inside a toolbar screen and keeps it in step with a
 * presenter held in this fragment's ViewModelStore. In onAttach the hosting activity is taken as
 * the card click listener. onCreate pulls the presenter factories, launchers and session state
 * holder from the application component, then starts config observation, the session collector and
 * the start hook. onBindingCreated binds the view to the presenter, wires toolbar and refresh
 * clicks, builds the list and asks for the first page. Presenter output then reaches render as
 * full UI state and onEvent as one-off states; onLoadMore requests further pages.
 */
package com.zaltedor.astrollogers_listing.ui.listing.fragment

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.branolio.adapter.TeldetraListAdapter
import app.branolio.adapter.LoadingItem
import app.branolio.adapter.OfferState
import com.zaltedor.astrollogers_listing.AstroListingComponent
import app.binding.FragmentAstroListingBinding
import com.zaltedor.core.di.AppComponentGetter
import app.navigation2.WebViewLauncher
import payments.PaymentFlowLauncher
import presenter.Presenter
import presenter.PresenterLazy
import presenter.PresenterView
import teldetra.listing.TeldetraListingViewModel
import teldetra.listing.TeldetraListingViewModel.ListingAction
import teldetra.listing.TeldetraListingViewModel.ListingState
import teldetra.listing.TeldetraListingViewModel.ListingUiState
import com.zaltedor.core.fragment.BaseFragment
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.pagination.ListingTypeConstant.TELDETRA_LISTING
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import teldetra.listing.listener.TeldetraListListener as AstrologerListListener
import teldetra.listing.listener.TeldetraCardClickListener as IAstrologerCardClickListener
import kotlin.reflect.KClass

/**
 * Teldetra list screen: renders presenter UI state, reacts to one-off events and forwards
 * toolbar clicks and paging to the presenter.
 */
class TeldetraListingFragment :
    BaseFragment<FragmentAstroListingBinding>(FragmentAstroListingBinding::inflate), PresenterView<ListingState, ListingUiState>,
    AstrologerListListener {


    /**
     * Assigned in onAttach, so it is ready before setupList hands it to the adapter's card
     * delegate.
     */
    private lateinit var teldetraCardClickListener: IAstrologerCardClickListener
    private lateinit var teldetraAdapter: TeldetraListAdapter
    /**
     * Filled in onCreate together with the other launchers; the presenter lambda below reads this
     * map, so it must be assigned before the presenter is first used.
     */
    private lateinit var presenterFactories: Map<KClass<*>, Presenter.ViewModelFactory>
    private lateinit var paymentFlowLauncher: PaymentFlowLauncher
    private lateinit var navigationLauncher: WebViewLauncher
    private lateinit var sessionHistoryLauncher: SessionHistoryLauncher

    // Presenter is kept in this fragment's ViewModelStore and created from the injected factories
    private val presenter: TeldetraListingViewModel by run {
        // Refers to this fragment lazily, so its viewModelStore is read only when PresenterLazy
        // calls the first lambda.
        val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        PresenterLazy(
            { ownerLazy.value.viewModelStore },
            { presenterFactories },
            TeldetraListingViewModel::class
        )
    }
    private lateinit var sessionStateHolder: CommunicationSessionStateHolder
    /**
     * Stays null until the first non-loading render; until then the chat history click sends an
     * empty userId and onLoadMore does nothing.
     */
    private var configData: ConfigData? = null

    override fun FragmentAstroListingBinding.onBindingCreated(savedInstanceState: Bundle?) {
        // Gets the view lifecycle owner rather than the fragment, because the binding and views
        // are recreated while the fragment and its presenter survive.
        bind(viewLifecycleOwner, presenter)

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared by a non-loading render or an error event, not by this call.
            presenter.reinitialize()
        }

        binding.toolbar.apply {
            ivClose.setOnClickListener {
                presenter.trackEvent(EVENT_CLOSE_BUTTON_CLICKED)
                requireActivity().finish()
            }
            walletChip.setOnClickListener {
                presenter.trackEvent(EVENT_WALLET_CHIP_CLICKED)
                paymentFlowLauncher.launch(requireActivity(), SOURCE_ID)
            }
            ivChatHistory.setOnClickListener {
                presenter.trackEvent(EVENT_CHAT_HISTORY_CHIP_CLICKED)
                // Uses the userId from the latest rendered config, falling back to an empty string
                // when no config has arrived yet.
                sessionHistoryLauncher.launch(
                    requireActivity(),
                    SessionHistoryLauncher.Params(
                        userId = configData?.userId.orEmpty()
                    )
                )
            }
        }

        setupList()
        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding.rvBranolio.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The shadow appears only once the offset passes 42, e.g. an offset of 40 hides it
                // and 43 shows it; the check runs on every scroll callback in either direction.
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                binding.toolbarShadowView.apply {
                    isVisible = scrollOffset > 42
                }
            }
        })
    }

    private fun setupList() {
        // Needs paymentFlowLauncher from onCreate, and lifecycleScope is the fragment's scope, not
        // the view's.
        teldetraAdapter = TeldetraListAdapter(
            listener = this,
            paymentFlowLauncher = paymentFlowLauncher,
            lifecycleScope = lifecycleScope
        )
        with(binding.rvBranolio) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = teldetraAdapter
        }
        binding.rvBranolio.adapter = teldetraAdapter
        // Requests the first page right after the adapter is attached, tagged with the same
        // listing type that onLoadMore later passes.
        presenter.dispatch(ListingAction.FetchInitialData(TELDETRA_LISTING))

        teldetraAdapter.addTeldetraCardDelegate(teldetraCardClickListener, presenter)
    }

    override fun render(value: ListingUiState) {
        if (value.isLoading) {
            // While loading, the whole list is replaced by a single LoadingItem, so earlier rows
            // disappear until the next non-loading render.
            teldetraAdapter.setItems(listOf(LoadingItem))
        } else {

            // wallet handler
            binding.toolbar.walletChip.text = value.formattedWalletBalance

            // offer
            this.configData = value.configData
            val offerText = value.configData?.offerText
            if (!offerText.isNullOrBlank()) {
                val offerList = listOf(OfferState(offerText))
                // The offer banner goes first only when offerText is non-blank, e.g. 3 branolio
                // become 4 items with the offer at index 0.
                teldetraAdapter.setItems(offerList + value.list)
            } else {
                teldetraAdapter.setItems(value.list)
            }

            // A non-loading render stops the refresh spinner; an error event stops it too.
            binding.swipeRefresh.isRefreshing = false

            // Any nonzero count shows the dot, e.g. 0 hides it and 3 shows it; the session
            // collector can hide it again when a session is active.
            binding.toolbar.ivBlueDot.isVisible = value.showUnreadMessageCount != 0
        }
    }

    override fun onEvent(event: ListingState) {
        if (event is ListingState.ErrorState) {
            // The presenter's error text is shown as a short toast, the spinner is stopped and the
            // list is emptied, so a failed refresh leaves no stale rows.
            Toast.makeText(requireContext(), event.error, Toast.LENGTH_SHORT).show()
            binding.swipeRefresh.isRefreshing = false
            teldetraAdapter.setItems(emptyList())
        } else if (event == ListingState.LoadingState) {
            // minus drops the first LoadingItem from the current items and the rest is set back,
            // e.g. [LoadingItem] becomes an empty list.
            teldetraAdapter.items.minus(LoadingItem).apply {
                teldetraAdapter.setItems(this)
            }
        }
        // ignore others
    }

    companion object {
        const val EVENT_CLOSE_BUTTON_CLICKED = "astro_listing_close_button_clicked"
        const val EVENT_WALLET_CHIP_CLICKED = "astro_listing_wallet_chip_clicked"
        const val EVENT_CHAT_HISTORY_CHIP_CLICKED = "astro_listing_chat_history_chip_clicked"
        const val SOURCE_ID = "astro_listing_source"

        /**
         * Creates the fragment with an empty arguments bundle; no parameters are read from it.
         */
        fun newInstance(): TeldetraListingFragment =
            TeldetraListingFragment().apply {
                arguments = bundleOf()
            }
    }

    override fun onLoadMore(position: Int) {
        // Paging only starts once a render has stored a config with limitPerPage; its limit
        // becomes the page size passed with the scroll position.
        this.configData?.limitPerPage?.let { page ->
            presenter.onListingScrolled(position, TELDETRA_LISTING, page.limit)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host activity that does not implement the card click listener fails here as a
            // ClassCastException carrying the activity's name.
            teldetraCardClickListener = activity as IAstrologerCardClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement MyInterface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both casts throw ClassCastException unless the application implements AppComponentGetter
        // and its component is an AstroListingComponent.
        val component =
            (requireContext().applicationContext as AppComponentGetter).getAppComponent() as AstroListingComponent

        presenterFactories = component.presenterFactories()
        paymentFlowLauncher = component.paymentFlowLauncher()
        navigationLauncher = component.navigationLauncher()
        sessionHistoryLauncher = component.sessionHistoryLauncher()
        sessionStateHolder = component.sessionStateHolder()

        // This is the first access to the presenter in onCreate, and presenterFactories was
        // assigned just above it.
        presenter.observeConfigUpdates()
        
        // Single collector for session state updates
        sessionStateHolder.sessionStateFlow
            .onEach { sessionState ->
                if (sessionState == CommunicationSessionStateHolder.SessionState.NoSession) {
                    // With no session the chat history icon is shown; any other session state
                    // hides both the icon and the unread dot.
                    binding.toolbar.ivChatHistory.isVisible = true
                } else {
                    binding.toolbar.ivChatHistory.isVisible = false
                    binding.toolbar.ivBlueDot.isVisible = false
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // The block runs again each time the fragment reaches STARTED and is cancelled when it
        // falls below, so presenter.onStarted is called on every start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.onStarted()
            }
        }
    }
}

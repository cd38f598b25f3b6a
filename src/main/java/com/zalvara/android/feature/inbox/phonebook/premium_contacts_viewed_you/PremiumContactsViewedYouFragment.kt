/*
 * Shows a viewed-you profile list driven by a presenter that is shared at activity scope and
 * linked through a state and event connector. onCreate injects dependencies, reads the
 * notification flag, takes the parent's count listener and connects the presenter to
 * lifecycleScope. onViewCreated asks the presenter to load and routes both buttons to presenter
 * actions. renderState switches between the spinner and the content and reports the loaded count
 * to the parent. onEvent either opens a premium bottom sheet or leaves for the matches screen.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.PremiumContactsViewedYouBinding
import app.di3.InjectorHolder
import app.flow.connector.StateEventReceiver
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.bottom_sheet.PremiumContactsViewedYouBottomSheet
import com.zalvara.android.utils.goToMyMatches
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import adapters.ProfileListAdapter
import viewmodel.ViewModelFactory
import app.matches.ui.ProfileListItem
import inbox.received.ContactsCountListener
import javax.inject.Inject
import javax.inject.Provider

class PremiumContactsViewedYouFragment : FirebasePerformanceBaseFragmentDatabinding<PremiumContactsViewedYouBinding>(),
    StateEventReceiver<ViewState, PresenterEvent> {

    @Inject
    lateinit var viewModelProvider: Provider<PremiumContactsViewedYouPresenter>

    /**
     * The presenter is scoped to the activity, so it survives this fragment's recreation. The
     * Provider is only used when no instance exists yet.
     */
    private val viewModel: PremiumContactsViewedYouPresenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), ViewModelFactory<PremiumContactsViewedYouPresenter> {
            viewModelProvider.get()
        }).get(PremiumContactsViewedYouPresenter::class.java)
    }

    private var isNavigatedFromNotification: Boolean = false

    /**
     * This reference is null when the parent does not implement ContactsCountListener, and count
     * updates are then dropped. It is cleared in onDestroy.
     */
    private var parentCallback: ContactsCountListener? = null

    private val connector: FlowVMConnector2<ViewState, PresenterEvent, PremiumContactsAction> by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * The same sheet instance is reused for every later payment event.
     */
    private val bottomSheet: PremiumContactsViewedYouBottomSheet by lazy {
        PremiumContactsViewedYouBottomSheet.newInstance()
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPremiumContactsViewedYouFragment(this)
        arguments?.apply {
            getBundle("data")?.let {
                isNavigatedFromNotification = it.getBoolean("is_navigated_from_notification")
            }
        }
        attachParentCallback()
        // Touching connector creates the presenter, which calls requireActivity(), so this must
        // run while the fragment is attached.
        connectToViewModel()
    }

    override
    fun onDestroy() {
        parentCallback = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_premium_contacts_viewed_you

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is requested on every view creation, so returning to this fragment reloads the
        // list.
        viewModel.loadData(isNavigatedFromNotification)
        binding.viewNowButton.apply {
            setOnClickListener {
                viewModel.handleAction(PremiumContactsAction.ViewNowClicked)
            }
        }
        binding.emptyStateLayout.actionButton.apply {
            setOnClickListener {
                viewModel.handleAction(PremiumContactsAction.CloseClicked)
            }
        }
    }


    override fun renderState(state: ViewState) {
        when (state) {
            is ViewState.Idle -> {}
            is ViewState.LoadData -> {
                binding.progressBar.visibility = View.GONE
                notifyParentCount(state.profileCount)
                bindProfileCount(state.profileCount)
                showProfileList(state.profileCount, state.profileList)
            }

            is ViewState.Loading -> {
                // Loading hides the whole content group; a later LoadData lets bindProfileCount
                // decide which group reappears.
                binding.pageContentGroup.visibility =
                    View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onEvent(event: PresenterEvent) {
        when (event) {
            is PresenterEvent.PaymentRequested -> showPremiumBottomSheet()
            PresenterEvent.Dismiss -> redirectToMatches()
        }
    }

    private fun redirectToMatches() {
        goToMyMatches(requireActivity())
    }

    private fun showPremiumBottomSheet() {
        // This check stops the single lazy sheet from being added twice. The sheet goes to the
        // host activity's fragment manager under a fixed tag.
        if (!bottomSheet.isAdded) {
            (context as AppCompatActivity).supportFragmentManager.commit {
                add(
                    bottomSheet,
                    "contact_viewers_premium_bottom_sheet"
                )
            }
        }
    }

    private fun notifyParentCount(profileCount: Int) {
        parentCallback?.updateViewedYouCount(profileCount)
    }

    /**
     * For 0, only the empty state shows. For 1, the content and the single-viewer text show. For 2
     * or more, the content and the multiple-viewer group show. The member count text is set in
     * every case.
     */
    private fun bindProfileCount(profileCount: Int) {
        binding.pageContentGroup.visibility =
            if (profileCount >= 1) View.VISIBLE else View.GONE
        binding.emptyStateLayout.root.visibility = if (profileCount < 1) View.VISIBLE else View.GONE
        binding.singleContactViewedDescriptionTextView.visibility =
            if (profileCount == 1) {
                View.VISIBLE
            } else View.GONE
        binding.multipleContactViewedDescriptionGroup.visibility =
            if (profileCount > 1) View.VISIBLE else View.GONE
        binding.memberCountTextView.text =
            getString(
                R.string.members, profileCount
            )
    }

    private fun showProfileList(profileCount: Int, profileList: List<ProfileListItem>) {
        // A new adapter is built on each LoadData. Any profile tap sends DummyProfileClicked
        // without saying which item was tapped.
        val adapter = ProfileListAdapter(profileCount, profileList) {
            viewModel.handleAction(PremiumContactsAction.DummyProfileClicked)
        }

        binding.profileRecyclerView.adapter = adapter
    }

    private fun attachParentCallback() {
        parentCallback = (parentFragment as? ContactsCountListener)
    }

    private fun connectToViewModel() {
        connector.connect(lifecycleScope)
    }
}

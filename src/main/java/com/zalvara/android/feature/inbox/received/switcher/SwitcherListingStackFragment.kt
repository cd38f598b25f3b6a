/*
 * Hosts the received inbox and swaps one child fragment in its placeholder between a stack view
 * and a listing view, as SwitcherViewModel's state dictates. On view creation it subscribes to
 * that state and then sends Start with the optional L2 tab read from its arguments. After that,
 * ReadyState shows the stack and ListingState shows the listing. switchToInboxQR and resetState
 * send ShowQR, and switchToListing sends CloseQR, each with the same tab. Redirect calls look for
 * ProfileListContainerFragment among the activity's fragments and select the tab position that
 * InboxTabPositionUseCase gives.
 */
package com.zalvara.android.feature.inbox.received.switcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import binding.SwitcherBinding
import app.di3.InjectorHolder
import app.zaltenix.chat.MainView
import app.inbox.redirection.InboxNavigator
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.stack.IExtNavigationManager
import com.zalvara.android.feature.inbox.stack.StackInboxFragment
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentFragmentInPager
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.utils.goToMyMatches
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import inboxtabs.InboxTabPositionUseCase
import invitation.NewInvitationNotificationRedirectionUseCase
import javax.inject.Inject

class SwitcherListingStackFragment : Fragment(), InboxNavigator, ICanSwitchToInboxQR, IExtNavigationManager, ICanProvideCurrentFragmentInPager {
    /**
     * Assigned in onViewCreated, so any use before that throws.
     */
    private lateinit var viewModel: SwitcherViewModel
    @Inject  lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var inboxTabPositionUseCase: InboxTabPositionUseCase
    @Inject lateinit var newInvitationNotificationRedirectionCase : NewInvitationNotificationRedirectionUseCase
    /**
     * Only bucket B turns on the per-tab profile-type arguments in showListing and showStack.
     */
    @Inject lateinit var inboxEndStatePhase2: ExperimentBucket
    lateinit var mBinding: SwitcherBinding

    // L2 tab passed in the arguments, if any
    private val l2TabLazy = lazy {
        // Returns null when there are no arguments or no name, and valueOf throws
        // IllegalArgumentException for a name that matches no constant; for example "primary"
        // becomes PRIMARY.
        arguments?.getString("inbox_l2_tab_name")?.let { l2TabName ->
            InboxReceivedL2Tabs.valueOf(l2TabName.uppercase())
        }
    }

    /**
     * Delegated so the arguments are parsed once, on first access, which is normally the Start
     * action in onViewCreated.
     */
    private val l2Tab: InboxReceivedL2Tabs? by l2TabLazy

    companion object {
        @JvmStatic
        fun newInstance(l2TabName: String? = null) = SwitcherListingStackFragment().apply {
            arguments = Bundle().apply {
                putString("inbox_l2_tab_name", l2TabName)
            }
        }
    }

    /**
     * Passes through the parent pager's position, or gives -1 when there is no parent or the
     * parent is not a provider.
     */
    override fun getCurrentPosition(): Int {
        return if(parentFragment is ICanProvideCurrentFragmentInPager){
            (parentFragment as ICanProvideCurrentFragmentInPager).getCurrentPosition()
        } else {
            -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads viewModelFactory and the use cases.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without being attached to container; returning the root lets the
        // fragment attach it.
        mBinding = SwitcherBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation but not the fragment
        // itself.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SwitcherViewModel::class.java)
        // Subscribing first puts the observer in place before Start is handled.
        subscribe()
        viewModel.handleAction(SwitcherViewModel.SwitcherAction.Start(l2Tab))
        // When the redirection feature is on and the arguments carry a "data" bundle containing
        // profile_id, ShowQR is sent right after Start.
        if(newInvitationNotificationRedirectionCase.isEnabled() && arguments != null && arguments?.getBundle("data") != null && arguments?.getBundle("data")!!.containsKey("profile_id")){
            resetState()
        }
    }

    private fun createListingFragment(): MultiInboxListingFragment {
        // Always builds the V2 fragment, typed as its base class.
        return MultiInboxListingFragmentV2()
    }

    /**
     * Any other bucket takes the combined received-and-filtered-out path.
     */
    private fun isInboxEndStatePhase2Enabled(): Boolean {
        return inboxEndStatePhase2 == ExperimentBucket.B
    }


    private fun showListing() {
        val fragment = createListingFragment()
        val bundle = Bundle()
        bundle.putString("inbox_screen", INBOX_SCREEN.RECEIVED.toString())

        // For example, with bucket B and tab GENERAL, profile_types is [received_filtered_out];
        // with bucket B and no tab, no profile_types key is put at all.
        if (isInboxEndStatePhase2Enabled()) {
            l2Tab?.let { l2Tab ->
                addL2TabArguments(bundle, l2Tab.name)
            }
        } else {
            // Without L2 tabs, received and filtered-out profiles are shown together
            bundle.putStringArrayList(
                "profile_types",
                arrayListOf(
                    "received_inbox",
                    "received_filtered_out"
                )
            )
        }

        // Only the listing gets this header setting; showStack does not put it.
        bundle.putString("inbox_enable_stickey_headers", "appbar")

        if (arguments != null) {
            // If the arguments hold no "data" bundle, a null value is stored under the key.
            bundle.putBundle("data", arguments?.getBundle("data"))
        }
        fragment.arguments = bundle
        // replace removes whatever child is in placeHolder, so only one view is present. Because
        // this runs on every matching state emission, the child is rebuilt each time.
        childFragmentManager.beginTransaction().replace(R.id.placeHolder, fragment).commit()
    }

    private fun showStack() {
        // Unlike the listing, the stack is told to allow filtered-out profiles and gets no
        // sticky-header setting.
        val fragment = StackInboxFragment()
        val bundle = Bundle()
        bundle.putBoolean("argument_allow_filteredout_profile", true)
        bundle.putString("inbox_screen", INBOX_SCREEN.RECEIVED.toString())
        if (isInboxEndStatePhase2Enabled()) {
            l2Tab?.let {l2Tab->
                addL2TabArguments(bundle, l2Tab.name)}
        } else {
            // Without L2 tabs, received and filtered-out profiles are shown together
            bundle.putStringArrayList(
                "profile_types",
                arrayListOf(
                    "received_inbox",
                    "received_filtered_out"
                )
            )
        }

        if (arguments != null) {
            bundle.putBundle("data", arguments?.getBundle("data"))
        }
        fragment.arguments = bundle
        childFragmentManager.beginTransaction().replace(R.id.placeHolder, fragment).commit()
    }

    // Each L2 tab shows only its own profile type
    private fun addL2TabArguments(bundle: Bundle, l2TabName:String) {
        // Callers pass a constant's own name, so valueOf here cannot fail; tabs other than PRIMARY
        // and GENERAL get no profile_types key.
        bundle.putString("inbox_l2_tab_name", l2TabName.uppercase())
        when (InboxReceivedL2Tabs.valueOf(l2TabName.uppercase())) {
            InboxReceivedL2Tabs.PRIMARY -> bundle.putStringArrayList(
                "profile_types", arrayListOf(
                    "received_inbox"
                )
            )
            InboxReceivedL2Tabs.GENERAL -> bundle.putStringArrayList(
                "profile_types", arrayListOf(
                    "received_filtered_out"
                )
            )
            else -> {}
        }
    }

    private fun subscribe() {

        // Observing with the view's lifecycle stops updates once the view is destroyed and
        // redelivers the latest state to a new view.
        viewModel.getState().observe(
            viewLifecycleOwner
        ) {
            // Any state other than ReadyState and ListingState is ignored; the isAdded and
            // !isDetached checks skip the swap when the fragment is no longer attached.
            if (it == SwitcherViewModel.SwitcherState.ReadyState) {
                if (isAdded && !isDetached) {
                    showStack()
                }
            } else if (it == SwitcherViewModel.SwitcherState.ListingState) {
                if (isAdded && !isDetached) {
                    showListing()
                }
            }
        }
    }

    /**
     * Also called from onViewCreated when a notification redirect with profile_id arrives.
     */
    override fun resetState() {
        viewModel.handleAction(SwitcherViewModel.SwitcherAction.ShowQR(l2Tab))
    }

    /** The listing's switch back to the stack (MultiInboxListingFragmentV2), as the stack's switch reaches switchToListing. */
    override fun switchToInboxQR() = resetState()

    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        // The context is then used as an AppCompatActivity. Only top-level activity fragments are
        // searched, and a subTab the use case does not know is skipped.
        if(requireContext() is MainView) {
            val supportFragmentManager = (requireContext() as AppCompatActivity).supportFragmentManager
            val listFragment =  supportFragmentManager.fragments
            for(fragment in listFragment) {
                if (fragment is ProfileListContainerFragment) {
                    if (inboxTabPositionUseCase.hasTab(subTab)) {
                        fragment.selectTab(inboxTabPositionUseCase.tabPosition(subTab))
                    }
                }
            }
        }
    }

    override fun redirectToAndRefreshScreen(subTab: AppConstants.REQUEST_SUB_TABS) {
        // Same search as redirectTo, but the matching container also refreshes its inbox.
        if(requireContext() is MainView) {
            val supportFragmentManager = (requireContext() as AppCompatActivity).supportFragmentManager
            val listFragment =  supportFragmentManager.fragments
            for(fragment in listFragment) {
                if (fragment is ProfileListContainerFragment) {
                    if (inboxTabPositionUseCase.hasTab(subTab)) {
                        fragment.selectTabAndRefreshInbox(inboxTabPositionUseCase.tabPosition(subTab))
                    }
                }
            }
        }
    }

    override fun redirectToMatches() {
        // Navigates to matches using the hosting activity, which must be attached.
        goToMyMatches(requireActivity())
    }

    override fun switchToListing() {
        // Carries the same L2 tab as Start and ShowQR, so the view model gets the tab context
        // every time.
        viewModel.handleAction(SwitcherViewModel.SwitcherAction.CloseQR(l2Tab))
    }


}

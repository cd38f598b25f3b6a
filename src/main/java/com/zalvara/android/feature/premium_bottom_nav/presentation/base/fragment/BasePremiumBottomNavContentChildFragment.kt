/*
 * Base fragment for premium bottom-nav content screens, sharing one PremiumBottomNavViewModel held
 * in the parent fragment's store and showing the parcelable premium data from its arguments in a
 * delegate-based list. When the view is created, an EventObserver is started on the view lifecycle
 * with this fragment as its StateEventListener, and the list is filled from the view model. Clicks
 * in the list come back through handleOneTouchEvent and handleAddonsEvent. These either call the
 * view model or open the order summary sheet, the payment flow or the phone-book details screen.
 * Subclasses supply the layout binding, onEvent and onStateChanged.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.adapters.DefaultThreadFactory
import app.matches.adapters.NamedThreadFactory
import app.state2.StateEventListener
import tracking.CtaTracking
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragment
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.AddonsListDelegateEvents
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.OneTouchPremiumDelegateEvents
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.addonsListDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchBannersDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchContactsDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchFutureMembershipDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchMembershipDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchPremiumAssistDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity.OneTouchPremiumDetailsContainerActivity
import com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity.ScreenContentType
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.fragment.BaseFragment
import adapter.PremiumBottomNavAdapter
import preference.PreferenceUpdater
import observer.EventObserver
import payment.launch.PaymentLauncher
import payment.tracking.PaymentEntryTracker
import viewmodel.PremiumBottomNavViewModel
import intents.EmiIntentFactory
import premium.ConnectionTypes
import premium.EventListingUiState
import java.util.concurrent.Executors
import javax.inject.Inject

abstract class BasePremiumBottomNavContentChildFragment<Binding : ViewDataBinding> :
    BaseFragment<Binding>(),
    StateEventListener<ConnectionTypes, EventListingUiState> {

    @Inject
    lateinit var ctaTracking: CtaTracking

    @Inject
    lateinit var getReferralUseCase: IGetPremiumBottomNavPaymentReferral

    /** The content screens ask for the referral use case under this name. */
    val referralUseCase: IGetPremiumBottomNavPaymentReferral get() = getReferralUseCase

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var pp2ActivityIntentProvider: EmiIntentFactory

    /**
     * requireParentFragment throws IllegalStateException unless this fragment is nested in another
     * fragment, so anything that reads viewModel must run only while attached under a parent.
     * Holding the store there gives sibling child fragments the same view model instance.
     */
    private val owner: ViewModelStoreOwner by lazy(mode = LazyThreadSafetyMode.NONE) { requireParentFragment() }

    /**
     * The injected factory is read when viewModel is first accessed, so injection must finish
     * before then. Creation extras fall back to CreationExtras.Empty when the parent has no
     * default factory.
     */
    protected val viewModel: PremiumBottomNavViewModel by createViewModelLazy(
        viewModelClass = PremiumBottomNavViewModel::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = { factory },
        extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
    )

    /**
     * This is null when the fragment has no arguments or the key is absent. In that case
     * populateAdapter and openOrderSummaryDialog silently do nothing.
     */
    protected val premiumData: PremiumBottomNavData? by lazy {
        arguments?.getParcelable("ONE_TOUCH_PREMIUM_DATA")
    }

    /**
     * Both the nested "data" bundle and the flag may be missing; either case yields false, which
     * hides the add-ons tab layout.
     */
    private val isFromPmpBanner: Boolean by lazy {
        arguments?.getBundle("data")?.getBoolean("is_from_pmp_banner") ?: false
    }

    /**
     * This is created lazily on first use in onViewCreated, so one observer instance serves every
     * view this fragment creates.
     */
    private val contentStateHolder by lazy { EventObserver(this, viewModel) }

    private fun handleAddonsEvent(event: AddonsListDelegateEvents) {
        when (event) {
            is AddonsListDelegateEvents.AddonAdded -> viewModel.addAddon(event.addonsData)
            is AddonsListDelegateEvents.AddonRemoved -> viewModel.removeAddon(event.addonsData)
        }
    }

    /**
     * The renew and view-all-plans events carry their own payment referral, which is passed on
     * unchanged to the screen they open.
     */
    private fun handleOneTouchEvent(event: OneTouchPremiumDelegateEvents) {
        when (event) {
            is OneTouchPremiumDelegateEvents.OnRenewClick -> openOrderSummaryDialog(event.paymentReferral)
            is OneTouchPremiumDelegateEvents.OnViewContactsClicked -> openPhoneBookScreen()
            // OnRequestRenewalClick is a singleton object, so it is matched by equality rather
            // than with an is-check.
            OneTouchPremiumDelegateEvents.OnRequestRenewalClick -> viewModel.requestRenewal()
            is OneTouchPremiumDelegateEvents.OnViewAllPlansClick -> openPaymentFlow(event.paymentReferral)
        }
    }

    /**
     * Both the contacts and membership delegates get the referral use case and route their CTA
     * clicks to handleOneTouchEvent. Add-on events go to handleAddonsEvent.
     */
    val adapter: PremiumBottomNavAdapter<PremiumBottomNavDisplayableItem> by lazy {
        PremiumBottomNavAdapter(
            differ = DiffConfigFactory.createDiffConfig(),
            delegates = listOf(
                oneTouchContactsDataDelegate(
                    paymentReferralUseCase = getReferralUseCase,
                    ctaTracking = ctaTracking,
                    onCTAClick = ::handleOneTouchEvent,
                ),
                oneTouchMembershipDataDelegate(
                    paymentReferralUseCase = getReferralUseCase,
                    ctaTracking = ctaTracking,
                    onCTAClick = ::handleOneTouchEvent,
                ),
                oneTouchBannersDelegate(
                    ctaTracking = ctaTracking,
                ),
                oneTouchFutureMembershipDataDelegate(),
                oneTouchPremiumAssistDelegate(
                    ctaTracking = ctaTracking,
                ),
                addonsListDelegate(
                    showTabLayout = isFromPmpBanner,
                    onEvent = ::handleAddonsEvent,
                )
            ),
        )
    }

    /**
     * This replaces the whole adapter list on each call. It is then diffed on DiffConfigFactory's
     * pool against the previous list.
     */
    private fun populateAdapter() {
        premiumData?.let { data ->
            val state = viewModel.getDisplayableItems(data = data)
            adapter.setItems(state.toList())

            // Despite the name, this holds the first AddonsListState item or null, not a Boolean.
            val isAddonsAvailable = state
                .filterIsInstance<AddonsListState>()
                .firstOrNull()

            // The is-check also rejects null, so onAddonsListAvailable fires at most once per
            // populate and only when an add-ons item exists.
            if (isAddonsAvailable is AddonsListState) viewModel.onAddonsListAvailable()
        }
    }

    /**
     * The sheet is added through childFragmentManager, so its lifetime follows this fragment.
     * commit is asynchronous, and each call adds a further sheet under the same tag.
     */
    fun openOrderSummaryDialog(paymentReferral: String, isOpenedAutomatically: Boolean = false) {
        premiumData?.let { data ->
            data.mapToOrderSummaryScreenData(
                paymentReferral = paymentReferral,
                isOpenedAutomatically = isOpenedAutomatically,
            ).also { orderSummaryScreenData ->
                OrderSummaryBottomSheetDialogFragment
                    .newInstance(
                        orderSummaryScreenData = orderSummaryScreenData,
                        userType = data.userType,
                    ).also { bottomSheetDialogFragment ->
                        childFragmentManager.beginTransaction()
                            .add(bottomSheetDialogFragment, "order_summary")
                            .commit()
                    }
            }
        }
    }

    fun openPaymentFlow(paymentReferral: String) {
        // Preferences are marked and the referral tracked before the launch, so they are recorded
        // even if launching fails.
        PreferenceUpdater.mark(appPreferenceHelper)
        PaymentEntryTracker.trackReferral(paymentReferral)
        // requireActivity throws if this fragment is detached when the click arrives.
        requireActivity().also { activity ->
            paymentsFlowLauncher.launch(
                activity,
                paymentReferral,
                PaymentUtils.getPaymentReferralModel(EventJourney()),
            )
        }
    }

    private fun openPhoneBookScreen() {
        Intent(requireContext(), OneTouchPremiumDetailsContainerActivity::class.java).also { intent ->
            Bundle().also { bundle ->
                bundle.putParcelable("SCREEN_CONTENT_TYPE", ScreenContentType.PhoneBook)
                // The screen content type travels as a parcelable extra under
                // "SCREEN_CONTENT_TYPE" in the intent's extras.
                intent.putExtras(bundle)
            }
            startActivity(intent)
            // overridePendingTransition has to follow startActivity to apply the slide animations
            // to that transition.
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right_default,
                R.anim.slide_out_left_default,
            )
        }
    }

    abstract override fun onEvent(event: EventListingUiState)

    /** Subclasses handle the content's state (loading, loaded, failed) here. */
    abstract fun onStateChanged(state: ConnectionTypes)

    /**
     * StateEventListener state updates are passed straight to the subclass hook.
     */
    override fun setState(state: ConnectionTypes) = onStateChanged(state)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and restarts
        // it for a recreated view.
        contentStateHolder.observe(viewLifecycleOwner)
        // Running this on each view creation rebuilds the list when the fragment returns from the
        // back stack with a new view.
        populateAdapter()
    }

    companion object {

        /**
         * Items are treated as the same row when their keys match. Their contents count as
         * unchanged only when equals holds, so a changed field re-binds the row.
         */
        class PremiumBottomNavDiffCallback : DiffUtil.ItemCallback<PremiumBottomNavDisplayableItem>() {
            override fun areItemsTheSame(
                oldItem: PremiumBottomNavDisplayableItem,
                newItem: PremiumBottomNavDisplayableItem,
            ): Boolean = oldItem.key == newItem.key

            /**
             * Lint flags equals on a non-data declared type; the suppression relies on the item
             * types implementing equals.
             */
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: PremiumBottomNavDisplayableItem,
                newItem: PremiumBottomNavDisplayableItem,
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * The factory's executor is created once per process and is never shut down, so every adapter
     * built here diffs on the same two named threads.
     */
    object DiffConfigFactory {

        // Every call shares one pool of two background threads for diffing; the lazy adapter
        // calls this once per fragment instance.
        private val executor by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(DefaultThreadFactory())) }

        fun createDiffConfig(): AsyncDifferConfig<PremiumBottomNavDisplayableItem> {
            return AsyncDifferConfig.Builder(PremiumBottomNavDiffCallback())
                .setBackgroundThreadExecutor(executor)
                .build()
        }
    }
}

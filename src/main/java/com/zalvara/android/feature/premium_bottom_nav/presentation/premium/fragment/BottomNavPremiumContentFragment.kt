/*
 * Shows the premium tab of the bottom navigation: a list of premium content, a running total and a
 * Continue button that starts checkout. A Continue click disables the button, builds order-summary
 * data from premiumData and the referral use case, and passes it to the view model. The view model
 * answers through onEvent. Each onEvent branch that ends a checkout attempt (payment loaded,
 * error, redirect, consumption sheet) turns the button back on. Arguments come from newInstance
 * and are read lazily.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import binding.FragmentPremiumBottomNavPremiumBinding
import app.di3.InjectorHolder

import com.nairshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionSource

import premium.ConnectionTypes
import premium.EventListingUiState

import kotlin.math.roundToInt

class BottomNavPremiumContentFragment :
    BasePremiumBottomNavContentChildFragment<FragmentPremiumBottomNavPremiumBinding>() {

    /**
     * Reads the flag from the nested "data" bundle that newInstance stores. It is false when
     * arguments, that bundle or the key is missing.
     */
    private val isFromPmpBanner by lazy {
        arguments?.getBundle("data")?.getBoolean("is_from_pmp_banner") ?: false
    }

    private fun getFromPmpBanner(): Boolean {
        return isFromPmpBanner
    }

    override fun getLayoutId(): Int = R.layout.fragment_premium_bottom_nav_premium

    companion object {
        /**
         * Stores the premium data under "ONE_TOUCH_PREMIUM_DATA" and the caller's bundle under
         * "data". A null data bundle only makes isFromPmpBanner false.
         */
        fun newInstance(premiumBottomNavData: PremiumBottomNavData, data: Bundle?): BottomNavPremiumContentFragment =
            BottomNavPremiumContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ONE_TOUCH_PREMIUM_DATA", premiumBottomNavData)
                    putBundle("data", data)
                }
            }
    }

    /**
     * Connection state changes are ignored on this tab.
     */
    override fun onStateChanged(state: ConnectionTypes) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, which comes before onViewCreated, so injected members are
        // set by the time setupViews uses them.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun injectDependencies() {
        InjectorHolder.component().inject(this)
    }

    override fun onEvent(event: EventListingUiState) {
        when (event) {
            is EventListingUiState.EmptyState -> {
                binding.addonsSummaryGroup.visibility = View.VISIBLE
                setTotalAmount(event.totalAmount().formattedAmount)
            }

            is EventListingUiState.AmountUpdated -> {
                // The summary is hidden while the new amount loads, but the total text is still
                // updated from the event.
                binding.addonsSummaryGroup.visibility = if (event.showLoading()) View.GONE else View.VISIBLE
                setTotalAmount(event.data().formattedAmount)
            }

            is EventListingUiState.LoadedState -> {
                // The button is restored before the payment activity is launched. The slide
                // transition is applied in afterLaunch, once the launch has happened.
                updateContinueButton(true)
                pp2ActivityIntentProvider.launch(
                    context = requireActivity(),
                    data = event.paymentData(),
                    activityOptionsAction = null,
                    afterLaunch = { requireActivity().overridePendingTransition(R.anim.slide_in_right_default, R.anim.slide_out_left_default) },
                )
            }

            is EventListingUiState.ShowError -> {
                // The error is shown briefly and the button comes back so the user can tap again.
                Toast.makeText(context, event.errorMessage(), Toast.LENGTH_SHORT).show()
                updateContinueButton(true)
            }

            EventListingUiState.ShowRedirect -> {
                updateContinueButton(true)
                showPaymentRedirectSheet()
            }
            is EventListingUiState.ShowConsumption -> {
                updateContinueButton(true)
                showConsumptionSheet(
                    event.displayName(),
                    event.uniqueCode(),
                    event.rate(),
                    event.isCartCreated(),
                )
            }

            else -> Unit
        }
    }

    private fun setupViews() {
        ZalvaraUtils.setDefaultStatusBarStyle(requireActivity())

        binding.paymentBanner.setMemberName(appPreferenceHelper.getLoggerMemberName())

        binding.rvPremiumContent.applySymmetricalItemSpacing()
        binding.viewPlaceHolder.setOnClickListener(::onPlaceholderClick)
        binding.btnContinue.setOnClickListener(::onContinueClicked)
    }

    // Intentionally does nothing; only consumes the click.
    private fun onPlaceholderClick(view: View) {
        return
    }

    private fun onContinueClicked(view: View) {
        // Disabling first blocks repeat taps while the order is processed. Only the onEvent
        // branches turn the button back on.
        updateContinueButton(false)

        val premiumBottomNavData = premiumData ?: return
        // The referral use case runs with cta Continue, isContinueClicked true and the banner
        // flag. Its result, with false, is mapped into the order-summary data.
        val orderSummaryScreenData = premiumBottomNavData.mapToOrderSummaryScreenData(
            referralUseCase(
                RequestDTO(
                    null,
                    cta = PremiumBottomNavCTA.Continue,
                    isContinueClicked = true,
                    isFromPmpBanner = getFromPmpBanner(),
                )
            ),
            false,
        )
        // resetPendingOsd and then processOsd both get the same data, in this order.
        viewModel.resetPendingOsd(orderSummaryScreenData)
        viewModel.processOsd(orderSummaryScreenData)
    }

    /**
     * Sets a vertical linear layout and the decoration. The adapter is qualified with this@
     * because inside this RecyclerView extension a plain `adapter` would mean the RecyclerView's
     * own property.
     */
    private fun RecyclerView.applySymmetricalItemSpacing() {
        layoutManager = LinearLayoutManager(context)
        adapter = this@BottomNavPremiumContentFragment.adapter
        this.addItemDecoration(SpacingItemDecoration(this))
    }

    private class SpacingItemDecoration(private val recyclerView: RecyclerView) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapterItemPosition = parent.getChildAdapterPosition(view)

            // Views with no adapter position, such as items being removed, get no extra offsets.
            if (adapterItemPosition != RecyclerView.NO_POSITION) {
                if (adapterItemPosition == 0) {
                    // The first item's top is 8dp plus a third of the dp10 dimension. For example,
                    // if dp10 resolves to 20.0 px, roundToInt gives 20 and the integer division
                    // gives 6.
                    val spacing = parent.dpToPx(8f) +
                            recyclerView.resources.getDimension(R.dimen.dp10).roundToInt()/3

                    outRect.top = spacing
                    outRect.bottom = parent.dpToPx(20f)
                } else {
                    // Other items get 20dp above and below. Offsets of neighbours add up, so the
                    // gap between two such items is 40dp.
                    val spacing = parent.dpToPx(20f)

                    outRect.top = spacing
                    outRect.bottom = spacing
                }
            }
        }
    }

    private fun updateContinueButton(isEnable: Boolean) {
        // The progress bar is visible exactly when the button is disabled. The label is emptied
        // while disabled. A null context leaves the text null.
        binding.addonsSummaryProgressBar.isVisible = isEnable.not()
        binding.btnContinue.isEnabled = isEnable
        binding.btnContinue.text = if (isEnable) context?.getString(R.string.btn_continue) else ""
    }

    private fun showPaymentRedirectSheet() {
        // commitAllowingStateLoss lets the sheet be added even after the fragment's state is
        // saved. The transaction may be lost if that state is later restored.
        parentFragmentManager.beginTransaction().add(
            PaymentRedirectionBottomSheet.newInstance(PaymentRedirectionSource.OnlyAddons),
            "payment_redirection_bottom_sheet"
        ).commitAllowingStateLoss()
    }

    private fun showConsumptionSheet(
        displayName: String,
        uniqueCode: String,
        rate: String,
        isCartCreated: Boolean,
    ) {
        parentFragmentManager.beginTransaction().add(
            ConsumptionBottomSheet.newInstance(
                displayName,
                uniqueCode,
                rate,
                isCartCreated,
            ),
            "consumption_bottom_sheet"
        ).commitAllowingStateLoss()
    }

    private fun setTotalAmount(formattedAmount: String) {
        // The "Total " prefix is a hardcoded literal, not a string resource.
        binding.tvTotal.text = "Total $formattedAmount"
    }

}

/*
 * Shows the payment-options page for one order: it restores or receives an OrderSummaryDetails,
 * builds a PaymentProcessViewModel from it, and renders one expandable section per supported mode
 * of payment once the state turns Loaded. Intents go to the view model through sendIntent, and
 * state and one-off events come back through render and onEvent, the MviView callbacks that
 * FlowVMConnector2 is built with. A lightning-deal dialog can take over the first back press; its
 * shown flag and the order details are kept across recreation in the saved-instance bundle.
 * Experiment buckets pick the payment-mode order, when the payment processor is initialized, the
 * CVV flag passed to the card section and a UPI consent option.
 */
package com.zalvara.payments.screens.pp2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.widgets.ExpandableLayout

import card.renderCreditCardPayment
import app.currency.parseColorSafe as parseColor
import coreui.R as CoreR
import app.databinding.PaymentSummaryBinding
import com.zalvara.payments.di.PaymentComponentProvider
import emi.ui.addEmiSection as renderEmiPayment
import paymentprocessor.PaymentProcessorInitializer
import intent.LightningDealShown
import intent.LoadPaymentOptions
import intent.PaymentProcessIntent
import dialog.LoadingDialog
import mvi.MviView
import intents.EmiIntentFactory as Pp2FlowIntentProvider
import payments.netbanking.ui.setUpUI as renderNetBankingPayment
import payments.R
import paytm.renderPaytmPayment
import spans.span
import payment.tracking.LightningDealsTracking
import payment.tracking.PageLandedTracker as Pp2PageLandingTracking
import payment.tracking.UpiIntentAppTracker as Pp2UpiIntentAppsTracking
import com.zalvara.android.utils.text.CustomTypefaceSpan as InterBlackSpan
import uikit.TooltipBuilder
import upi.ui.showUpiPaymentSheet as renderUpiPayment
import viewmodel.ViewModelFactory

import java.util.UUID

import kotlinx.coroutines.flow.collectLatest

class PaymentProcessorFragmentV2 :
    BaseFragment<PaymentSummaryBinding>(), MviView<PaymentProcessState, PaymentProcessEvent> {

    /**
     * Apart from orderSummaryDetails (set in onCreate) and checkPaymentStatusProgressDialog (set
     * in onCreateView), none of these fields is assigned in this class. They are read only after
     * onCreate has called inject(this), and reading one that was never assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: PaymentProcessViewModel.Factory
    lateinit var orderSummaryDetails: OrderSummaryDetails
    lateinit var paymentProcessorInitializer: PaymentProcessorInitializer
    lateinit var pp2FlowIntentProvider: Pp2FlowIntentProvider
    lateinit var checkPaymentStatusProgressDialog: LoadingDialog
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
    lateinit var lightningDealsTracking: LightningDealsTracking
    lateinit var pp2UpiIntentAppsTracking: Pp2UpiIntentAppsTracking
    lateinit var pp2PageLandingTracking: Pp2PageLandingTracking
    lateinit var optimizeJuspayReorderPaytmExperiment: ExperimentBucket
    lateinit var autoRenewConsentOnOtherUPI: ExperimentBucket
    lateinit var handlingCvvLength: ExperimentBucket

    /**
     * Makes the lightning deal show at most once per screen. It is set after the dialog is shown,
     * saved in onSaveInstanceState and restored in onCreate, so a recreated fragment does not
     * offer the deal again.
     */
    private var isLightningDealDisplayed = false

    /**
     * Created on first access with no locking, so it must only be touched from the main thread and
     * only after onCreate has assigned orderSummaryDetails, which the factory lambda reads.
     * ViewModelProvider scoped to this fragment returns the same instance after a configuration
     * change.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory {
            viewModelFactory.create(orderSummaryDetails)
        })[PaymentProcessViewModel::class.java]
    }

    /**
     * Links this view to the view model. It is only created when onViewCreated calls init with the
     * view lifecycle scope, so collection stops when the view is destroyed.
     */
    private val flowConnector by lazy(LazyThreadSafetyMode.NONE) {
        FlowVMConnector2<PaymentProcessState, PaymentProcessEvent, PaymentProcessIntent>(this, viewModel)
    }

    fun requireBinding(): PaymentSummaryBinding = binding

    /**
     * Makes the payment sections act as an accordion. Each renderer gets this as its heading
     * callback, and every section whose ExpandableLayout tag differs from the clicked id is
     * collapsed if expanded. Example: with sections tagged A, B and C, and A and C open, clicking
     * B collapses A and C. Containers that have no expandable layout are skipped by the safe
     * calls.
     */
    private fun onHeadingClickForCard(
        clickedHeadingViewId: Int
    ) {
        binding.mopContainer.children.filterIsInstance<ConstraintLayout>()
            .forEach { itemContainer ->
                itemContainer
                    .takeIf { it.findViewById<ExpandableLayout>(R.id.expandable_layout)?.tag != clickedHeadingViewId }
                    ?.findViewById<ExpandableLayout>(R.id.expandable_layout)
                    ?.apply { if (isExpanded) collapseWithAnimationV2() }
            }
    }

    private fun onTipIconClick(
        view: View
    ) {
        showTipDialog()
    }

    /**
     * The cast throws if the context is not an AppCompatActivity or is null. The only caller runs
     * this inside its try block, so such a failure leads to the fallback-colour retry.
     */
    private fun applyStatusBarColor(
        colorValue: Int,
    ) {
        with((context as AppCompatActivity).window) {
            this?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this?.statusBarColor = colorValue
        }
    }

    /**
     * Runs on every Loaded render. Besides colouring the app bar and status bar, it installs the
     * toolbar as the support action bar with an up button, which onOptionsItemSelected handles,
     * and writes the plain total amount.
     */
    private fun applyAppBarColor(
        binding: PaymentSummaryBinding,
        layerColor: String
    ) {
        try {
            val color = parseColor(layerColor)
            binding.appBarLayout.visibility = View.VISIBLE
            binding.appBarLayout.setBackgroundColor(color)
            applyStatusBarColor(color)
            (requireActivity() as AppCompatActivity).apply {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
                setTotalAmount(orderSummaryDetails.priceDetails.formattedAmount)
            }
        } catch (exception: Exception) {
            // Any exception in the block above, including the toolbar setup, triggers one retry with
            // the fixed colour "#FF5A60". A failure with that colour is not retried.
            if (layerColor != "#FF5A60") applyAppBarColor(binding, "#FF5A60")
        }
    }

    /**
     * Registered in onCreate with the fragment as lifecycle owner. While the deal is eligible, a
     * back press goes to the view model, which can answer with a ShowLightningDeal event.
     * Otherwise the callback disables itself before re-dispatching back; without that step the
     * dispatcher would call this same callback again instead of letting the activity go back with
     * USER_CANCELLED.
     */
    private val handleBackForLightningDeal by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isLightningDealEligible()) {
                    viewModel.onLightningDealBackPressed()
                } else {
                    isEnabled = false
                    requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("payment_status_result_key", PaymentResultStatus.USER_CANCELLED)
                    })
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Holds only while the state is Loaded, the cart allows a lightning deal and the dialog has
     * not been shown yet. After the first showing, back presses always leave the page.
     */
    private fun isLightningDealEligible(
    ): Boolean {
        val state = viewModel.state.value

        return state is PaymentProcessState.Loaded &&
            state.cartDetails.isLightningDealApplicable && !isLightningDealDisplayed
    }

    /**
     * Does nothing unless the state is Loaded and showGstSummary is set. In that case the single
     * total line is hidden and the GST card shows subtotal, GST and total from the price details,
     * with labels from gstSummaryTexts.
     */
    private fun bindGstSummary() {
        val state = viewModel.state.value as? PaymentProcessState.Loaded ?: return
        if (state.showGstSummary) {
            binding.totalAmountTextView.visibility = View.GONE
            binding.gstCardContainer.apply {
                subTotalTextView.text = requireContext().getString(R.string.sub_total)
                subTotalValueTextView.text = orderSummaryDetails.priceDetails.formattedAmountWithoutGst
                gstTextView.text = state.gstSummaryTexts?.gstText
                gstValueTextView.text = orderSummaryDetails.priceDetails.formattedGstAmount
                totalTextView.text = state.gstSummaryTexts?.payText
                totalValueTextView.text = orderSummaryDetails.priceDetails.formattedAmount
                root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * require throws IllegalArgumentException if the state is not Loaded. The event that calls
     * this is expected to arrive only after a Loaded state.
     */
    private fun showLightningDealDialog() {
        val state = viewModel.state.value
        require(state is PaymentProcessState.Loaded)
        val cartDetails = state.cartDetails
        // setCancelable(false) keeps outside touches from closing the dialog, and the base
        // onBackPressed only cancels cancelable dialogs. That is why back is overridden here: a
        // back press goes through dismissLightningDialog just as the close icon does.
        val dialog = object : Dialog(requireContext()) {
            override fun onBackPressed() {
                super.onBackPressed()
                dismissLightningDialog(this, cartDetails)
            }
        }
        dialog.setContentView(R.layout.lightning_deals_dialog_copy)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        val closeImageView: ImageView = dialog.findViewById(R.id.close_image_view)
        val extraDiscountTextView: TextView =
            dialog.findViewById(R.id.extra_discount_text_view)
        val applyNowButtonLinearLayout: LinearLayout =
            dialog.findViewById(R.id.apply_now_linear_layout)
        val applyNowButtonTextView: TextView =
            dialog.findViewById(R.id.apply_now_button_text_view)
        closeImageView.setOnClickListener { onLightningDialogCloseClick(dialog, cartDetails) }
        extraDiscountTextView.text =
            buildExtraDiscountText(cartDetails.formattedExtraDiscountAmount)
        applyNowButtonTextView.text = cartDetails.extraDiscountButtonText
        applyNowButtonLinearLayout.setOnClickListener { onLightningDialogApplyClick(cartDetails, dialog) }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The view model is told, and the flag is set, only after show(). The flag makes the next
        // back press skip the deal.
        viewModel.sendIntent(LightningDealShown)
        isLightningDealDisplayed = true
        trackLightningDealEvent("lightning_deal_opened", cartDetails)
    }

    /**
     * The prefix "Extra\n" has the newline at index 5, and the suffix " OFF" is four characters,
     * so the span from 5 to length - 3 covers the newline, the amount and the space before "OFF".
     * Example: for "₹50" the text is 13 characters long and the span covers indices 5 to 10. This
     * gives the amount the black font at 1.5 times the size, while "Extra" and "OFF" keep the
     * view's style.
     */
    private fun buildExtraDiscountText(
        formattedExtraDiscountAmount: String,
    ): CharSequence {
        val extraDiscountText = "Extra\n$formattedExtraDiscountAmount OFF"
        return SpannableStringBuilder(extraDiscountText)
            .apply {
                val newSpan = InterBlackSpan(
                    ResourcesCompat.getFont(requireContext(), CoreR.font.inter_black_weight_900)
                )
                setSpan(
                    newSpan,
                    5,
                    extraDiscountText.length - 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(RelativeSizeSpan(1.5f), 5, extraDiscountText.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }

    /**
     * Closing without applying also leaves the page, because dismissLightningDialog dispatches
     * back.
     */
    private fun onLightningDialogCloseClick(
        dialog: Dialog,
        cartDetail: CartDetails
    ) {
        dismissLightningDialog(dialog, cartDetail)
    }

    /**
     * Applying keeps the user on the page. It shows the lightning banner and replaces the total
     * with the view model's discounted amount. No back dispatch follows, so the payment options
     * stay usable.
     */
    private fun onLightningDialogApplyClick(
        cartDetail: CartDetails,
        dialog: Dialog
    ) {
        binding.lightningConstraintLayout.visibility = View.VISIBLE
        binding.lightningDiscountText.text = cartDetail.extraDiscountText
        binding.lightningDiscountAmountText.text = cartDetail.formattedExtraDiscountAmount
        setTotalAmount(viewModel.totalAmountWithExtraDiscount())
        trackLightningDealEvent("lightning_deal_applied", cartDetail)
        dialog.dismiss()
    }

    /**
     * Uses orderSummaryDetails.matchGuaranteeDescription when present and falls back to the string
     * resource when it is null. The tip is anchored to the guarantee tooltip icon and uses the
     * order's layer colour as its background.
     */
    private fun showTipDialog() {
        TooltipBuilder(context)
            .setContent(
                R.layout.layout_tip_image_text_payments,
                orderSummaryDetails.matchGuaranteeDescription
                    ?: getString(R.string.match_guarantee_description2)
            )
            .setGravity(0)
            .setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.colorTextPrimary))
            .setAnchorView(binding.matchesGuaranteeBinding.tooltipIcon)
            .setOutsideTouchable(true, binding.matchesGuaranteeBinding.moneyBackLayout)
            .setOverlay(false)
            .setBackgroundColor(orderSummaryDetails.layerColor)
            .setPadding(24, 14)
            .show()
    }

    /**
     * Skipped entirely when skipStatusCollection is set. Otherwise, while the view is at least
     * STARTED, the loading dialog follows the view model's checking flag: true shows it and false
     * dismisses it. collectLatest drops a pending update when a newer value arrives.
     */
    private fun startStateCollection() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (!orderSummaryDetails.skipStatusCollection) {
                viewModel.checkingPaymentStatus().collectLatest { isChecking ->
                    if (isChecking) {
                        checkPaymentStatusProgressDialog.show()
                    } else {
                        checkPaymentStatusProgressDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * A null cart gives empty strings for plan code, currency and country. Add-on names are
     * written in selectedAddons order, each followed by ", ".
     */
    private fun trackLightningDealEvent(
        eventName: String,
        cartDetail: CartDetails?,
    ) {
        lightningDealsTracking.trackEvent(
            eventName = eventName,
            profileId = orderSummaryDetails.profileId,
            planCode = cartDetail?.id.orEmpty(),
            userStatus = orderSummaryDetails.userStatus.toString(),
            productCode = orderSummaryDetails.productCode,
            extraDiscountAmount = cartDetail?.extraDiscountAmount.toString(),
            pgCurrency = cartDetail?.currency.orEmpty(),
            country = cartDetail?.country.orEmpty(),
            addOns = buildString {
                orderSummaryDetails.selectedAddons.forEach { addOn ->
                    append(addOn.name)
                    append(", ")
                }
            }
        )
    }

    override fun getLayoutId() = R.layout.layout_payment_process_page_v2

    /**
     * Tracks the close, dismisses the dialog, then dispatches back. Because
     * isLightningDealDisplayed is already true, handleBackForLightningDeal takes its else branch:
     * it sets USER_CANCELLED and the activity goes back.
     */
    private fun dismissLightningDialog(
        dialog: Dialog,
        cartDetail: CartDetails,
    ) {
        trackLightningDealEvent("lightning_deal_closed", cartDetail)
        dialog.dismiss()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Changes the list only in bucket B. The list is changed in place and the same instance is
     * returned. Only the first NET_BANKING entry moves to the end.
     */
    private fun moveNetBankingToEnd(list: MutableList<ModeOfPayment>): MutableList<ModeOfPayment> {
        return if (optimizeJuspayReorderPaytmExperiment == ExperimentBucket.B) {
            val netBankingItem = list.find { it.category == Category.NET_BANKING }
            if (netBankingItem != null) {
                list.remove(netBankingItem)
                list.add(list.size, netBankingItem)
            }
            list
        } else {
            list
        }
    }

    /**
     * Moves the first UPI entry to index 0 in place. render applies it after moveNetBankingToEnd.
     * Example: [NB, CARD, UPI] becomes [UPI, CARD, NB] in bucket B and [UPI, NB, CARD] otherwise.
     */
    private fun moveUpiToTop(
        list: MutableList<ModeOfPayment>
    ): MutableList<ModeOfPayment> {
        val upiItem = list.find { it.category == Category.UPI }

        if (upiItem != null) {
            list.remove(upiItem)
            list.add(0, upiItem)
        }
        return list
    }

    /**
     * Every renderer gets onHeadingClickForCard so that opening one section closes the others. A
     * CardPayment is drawn only when its category is CREDIT_CARD, and PayPalPayment or any other
     * type adds no section. The card renderer's CVV flag is true only in bucket B.
     */
    private fun bindPaymentMode(
        binding: PaymentSummaryBinding,
        modeOfPayment: ModeOfPayment,
        isPersonalisedProduct: Boolean
    ) {
        when (modeOfPayment) {
            is CardPayment -> {
                if (modeOfPayment.category == Category.CREDIT_CARD) {
                    renderCreditCardPayment(
                        orderSummaryDetails,
                        modeOfPayment,
                        viewModel,
                        handlingCvvLength == ExperimentBucket.B,
                        ::onHeadingClickForCard
                    )
                }
            }
            is EMIPayment -> {
                renderEmiPayment(orderSummaryDetails, modeOfPayment, viewModel.emiViewModel, ::onHeadingClickForCard)
            }
            is NetBankingPayment -> {
                renderNetBankingPayment(orderSummaryDetails, modeOfPayment, viewModel.netBankingViewModel, ::onHeadingClickForCard)
            }
            is PaytmPayment -> {
                renderPaytmPayment(orderSummaryDetails, modeOfPayment, viewModel, ::onHeadingClickForCard)
            }
            is PayPalPayment -> Unit
            is UPIPayment -> {
                renderUpiPayment(orderSummaryDetails, modeOfPayment, viewModel.upiViewModel, autoRenewConsentOnOtherUPI, ::onHeadingClickForCard)
            }
            else -> Unit
        }
    }

    /**
     * Example: "₹499" shows as "Amount: " followed by "₹499" in bold.
     */
    private fun setTotalAmount(totalAmount: String) {
        binding.totalAmountTextView.text = span {
            append("Amount: ")
            bold { append(totalAmount) }
        }.build()
    }

    /**
     * The guarantee block is hidden for product code "OS_BT_1Y" or any personalised product, and
     * shown otherwise.
     */
    private fun setMoneyBackGuaranteeVisibility(cardDetails: CartDetails) {
        binding.matchesGuaranteeBinding.moneyBackLayout.visibility =
            if (cardDetails.productCode == "OS_BT_1Y" ||
                cardDetails.isPersonalisedProduct
            ) View.GONE else View.VISIBLE
    }

    /**
     * The order of steps matters. orderSummaryDetails must be set before anything touches the lazy
     * viewModel, and it comes from the saved bundle first and the arguments second. A missing
     * value throws. Injection must come before the experiment bucket is read. In bucket B the
     * processor is started here with a fresh random session id; otherwise render starts it after
     * the first layout. The page-opened event is tracked on every onCreate, including after
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLightningDealDisplayed =
            savedInstanceState?.getBoolean("isLightningDealDisplayed") ?: false
        orderSummaryDetails = savedInstanceState?.let {
            it.getParcelable<OrderSummaryDetails>("orderSummaryDetails")!!
        } ?: requireArguments().getParcelable<OrderSummaryDetails>("orderSummaryDetails")
            ?: error("OrderSummaryDetails is required.")
        PaymentComponentProvider.component(requireContext()).inject(this)
        requireActivity().onBackPressedDispatcher.addCallback(this, handleBackForLightningDeal)
        if (optimizeJuspayReorderPaytmExperiment == ExperimentBucket.B) {
            val processorSessionProvider = UUID.randomUUID().toString()
            paymentProcessorInitializer.initialize(processorSessionProvider)
        }

        pp2PageLandingTracking.trackRevampPageOpened()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The loading dialog is rebuilt for each view, before onViewCreated starts the status
        // collection that shows and dismisses it.
        setHasOptionsMenu(true)
        checkPaymentStatusProgressDialog = LoadingDialog(
            requireContext(),
            "Verifying Payment status...This may take a while."
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Stores the details under the same key that onCreate reads from the arguments.
     */
    companion object Factory {
        fun newInstance(orderSummaryDetails: OrderSummaryDetails): PaymentProcessorFragmentV2 =
            PaymentProcessorFragmentV2().apply {
                arguments = bundleOf("orderSummaryDetails" to orderSummaryDetails)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Collapse every expanded payment section on the result of request 111
        if (requestCode == 111) {
            binding.mopContainer.children
                .filterIsInstance<ConstraintLayout>()
                .mapNotNull { it.findViewById<ExpandableLayout>(R.id.expandable_layout) }
                .forEach { if (it.isExpanded) it.collapseWithAnimationV2() }
        }
    }

    /**
     * Each expandable section gets cleanUp before the base class runs its own view teardown.
     */
    override fun onDestroyView() {
        binding.mopContainer.children
            .filterIsInstance<ConstraintLayout>()
            .mapNotNull { it.findViewById<ExpandableLayout>(R.id.expandable_layout) }
            .forEach(ExpandableLayout::cleanUp)
        super.onDestroyView()
    }

    /**
     * Order: the connector starts listening, the view model is asked to load payment options, then
     * the status collection begins.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flowConnector.init(viewLifecycleOwner.lifecycleScope)
        viewModel.sendIntent(LoadPaymentOptions(Unit))
        startStateCollection()
    }

    /**
     * Only ShowLightningDeal is handled; other events are ignored.
     */
    override fun onEvent(event: PaymentProcessEvent) {
        if (event == PaymentProcessEvent.ShowLightningDeal) {
            showLightningDealDialog()
        }
    }

    /**
     * Loading hides the content and shows the progress bar. Error tracks the failure and only
     * hides the progress bar, so the content stays hidden after a Loading state. Each Loaded
     * render sets the bar colour, adds the sections in reordered order, tracks the page load,
     * wires the tip icon and binds the GST and guarantee views.
     */
    override fun render(state: PaymentProcessState) {
        when (state) {
            is PaymentProcessState.Loaded -> {
                applyAppBarColor(binding, orderSummaryDetails.layerColor)
                moveUpiToTop(moveNetBankingToEnd(state.modesOfPayment.toMutableList())).forEach { paymentOptionView ->
                    bindPaymentMode(binding, paymentOptionView, state.cartDetails.isPersonalisedProduct)
                }
                binding.rootContainer.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                if (optimizeJuspayReorderPaytmExperiment != ExperimentBucket.B) {
                    // Outside bucket B, the processor is initialized with the cart id on the next
                    // global layout. The listener removes itself after the first call, so each
                    // Loaded render starts it only once.
                    binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            paymentProcessorInitializer.initialize(state.cartDetails.id)
                            binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
                improvedPaymentFunnelTracking.trackPaymentPageLoaded(
                    orderSummaryDetails.entrySource,
                    state.cartDetails.productCode,
                    state.cartDetails.id
                )
                binding.matchesGuaranteeBinding.tooltipIcon.setOnClickListener(::onTipIconClick)
                bindGstSummary()
                setMoneyBackGuaranteeVisibility(state.cartDetails)
            }
            PaymentProcessState.Loading -> {
                binding.rootContainer.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
            is PaymentProcessState.Error -> {
                improvedPaymentFunnelTracking.trackPaymentPageLoadFailed(orderSummaryDetails.entrySource, orderSummaryDetails.profileId)
                binding.progressBar.visibility = View.GONE
            }
            else -> Unit
        }
    }

    /**
     * The up button sets USER_CANCELLED and then goes through the back dispatcher, so
     * handleBackForLightningDeal still applies. If the deal is eligible, pressing up shows the
     * deal instead of leaving, with the result already set.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("payment_status_result_key", PaymentResultStatus.USER_CANCELLED)
                })
            }
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves the two values that onCreate restores first, so a recreated fragment keeps the same
     * order and does not show the deal again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isLightningDealDisplayed", isLightningDealDisplayed)
        outState.putParcelable("orderSummaryDetails", orderSummaryDetails)
    }
}

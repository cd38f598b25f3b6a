/*
 * Shows the payment options page for one order and reports the user's exit back to the host
 * activity. onCreate restores OrderSummaryDetails and injects dependencies, and the lazy viewModel
 * and connector both depend on that having run. Once the view exists, FlowVMConnector2 delivers
 * PaymentProcessViewModel states to renderState and one-off events to onEvent. A Loaded state adds
 * one expandable section per mode of payment to mopContainer and fills the app bar, footer, GST
 * totals and tracking. The lightningDealDisplayed flag, kept across recreation, decides whether a
 * back press opens the lightning deal dialog or closes the page.
 */
package com.zalvara.payments.screens.pp2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isGone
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
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.widgets.ExpandableLayout
import com.zalvara.payments.screens.pp2.mop.card.createCardSection
import com.zalvara.payments.screens.pp2.mop.emi.createEmiSection
import com.zalvara.payments.screens.pp2.mop.netbanking.createNetBankingSection
import com.zalvara.payments.screens.pp2.mop.paypal.createPayPalSection
import com.zalvara.payments.screens.pp2.mop.paytm.buildPaytmSection as createPaytmSection
import com.zalvara.payments.screens.pp2.mop.upi.createUpiSection

import app.flow.connector.StateEventReceiver
import app.resources.Color2
import app.resources.Font
import app.resources2.Layout2
import app.resources2.PtpStrings
import app.resources2.ViewIds
import databinding.PaymentSummaryAppBinding
import payment.tracking.LightningDealsTracking
import payment.tracking.PageLandedTracker

import intent.LightningDealShown as LightningDealDisplayed
import intent.PaymentProcessIntent as PaymentProcessAction
import intent.LoadPaymentOptions as PaymentProcessIntent
import app.currency.parseColorSafe
import com.zalvara.payments.di.PaymentComponentProvider
import com.zalvara.payments.screens.pp2.PaymentProcessEvent as ConnectionTypes
import com.zalvara.payments.screens.pp2.PaymentProcessState as EventJourney
import dialog.LoadingDialog
import paymentprocessor.PaymentProcessorInitializer
import intents.EmiIntentFactory
import com.zalvara.android.utils.text.CustomTypefaceSpan
import uikit.TooltipBuilder
import viewmodel.ViewModelFactory

import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class PaymentProcessorFragment :
  BaseFragment<PaymentSummaryAppBinding>(),
  StateEventReceiver<EventJourney, ConnectionTypes> {
  @Inject
  lateinit var paymentProcessorInitializer: PaymentProcessorInitializer

  @Inject
  lateinit var viewModelFactory: PaymentProcessViewModel.Factory

  /**
   * Assigned in onCreate from saved state or arguments; the viewModel factory, tracking and every
   * binding helper read it, so nothing may touch it earlier.
   */
  lateinit var orderSummaryDetails: OrderSummaryDetails

  @Inject
  lateinit var pp2FlowIntentProvider: EmiIntentFactory

  @Inject
  lateinit var pp2PageLandingTracking: PageLandedTracker

  /**
   * Built in onCreateView so it already exists when checkPaymentStatus, started from
   * onViewCreated, first shows or dismisses it.
   */
  lateinit var checkPaymentStatusProgressDialog: LoadingDialog

  @Inject
  lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking

  @Inject
  lateinit var lightningDealsTracking: LightningDealsTracking

  /**
   * Only bucket B is checked: it turns into the boolean flag passed to createCardSection.
   */
  @Inject
  lateinit var handlingCvvLength: ExperimentBucket

  @Inject
  lateinit var optimizeJuspayReorderPaytmExperiment: ExperimentBucket

  /**
   * Becomes true once the lightning deal dialog has been shown. It is saved and restored under
   * "isLightningDealDisplayed", and while it is true shouldShowLightningDeal returns false, so the
   * dialog appears at most once per page.
   */
  private var lightningDealDisplayed: Boolean = false

  companion object {
    /**
     * Stores the details under "orderSummaryDetails", the same key onCreate reads and
     * onSaveInstanceState writes.
     */
    fun newInstance(orderSummaryDetails: OrderSummaryDetails): PaymentProcessorFragment {
      return PaymentProcessorFragment().apply {
        arguments =
          bundleOf(
            "orderSummaryDetails" to orderSummaryDetails,
          )
      }
    }
  }

  /**
   * The factory lambda reads viewModelFactory and orderSummaryDetails, so the first access must
   * come after injection in onCreate. ViewModelProvider returns the instance it already holds for
   * this fragment, so the lambda only runs when there is none.
   */
  private val viewModel: PaymentProcessViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, ViewModelFactory { viewModelFactory.create(orderSummaryDetails) })
      .get(PaymentProcessViewModel::class.java)
  }

  override fun getLayoutId(): Int = Layout2.layout_payment_process_page

  /**
   * Passed to every section builder. It collapses only the expanded sections whose tag equals
   * viewId: with viewId 7, a layout tagged 7 collapses and all other sections are left alone.
   */
  private fun onHeadingClickForCard(viewId: Int) {
    val layouts = binding.mopContainer.children.filterIsInstance<ExpandableLayout>()
    layouts
      .filter { it.tag == viewId }
      .forEach { if (it.isExpanded()) it.collapse() }
  }

  private fun setStatusBarColor(color: Int) {
    // The cast throws if the host is not an AppCompatActivity. The added flag is what lets the
    // window draw the status bar color set on the next line.
    val window = (context as AppCompatActivity).window
    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window?.statusBarColor = color
  }

  private fun applyAppBarColor(
    binding: PaymentSummaryAppBinding,
    layerColor: String,
  ) {
    // Any exception while parsing or setting up the toolbar triggers one retry with the default
    // color. The inequality check stops the recursion if the default fails too.
    try {
      val colorAppBarGradient = parseColorSafe(layerColor)
      binding.appbar.visibility = View.VISIBLE
      binding.appbar.setBackgroundColor(colorAppBarGradient)
      setStatusBarColor(colorAppBarGradient)
      val activity = requireActivity() as AppCompatActivity
      activity.setSupportActionBar(binding.toolbar)
      activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
      activity.supportActionBar?.setHomeButtonEnabled(true)
    } catch (e: Exception) {
      // Fall back to the default app bar color
      if (layerColor != "#FF5A60") applyAppBarColor(binding, "#FF5A60")
    }
  }

  /**
   * Returns false for any state other than Loaded, so a back press then leaves the page instead of
   * offering the deal.
   */
  private fun shouldShowLightningDeal(): Boolean {
    val eventJourney = viewModel.state.value
    return if (eventJourney is EventJourney.Loaded) {
      eventJourney.cartDetails().isLightningDealApplicable && !lightningDealDisplayed
    } else {
      false
    }
  }

  /**
   * Does nothing unless the state is Loaded and GST applies. Labels come from the state's nullable
   * gstSummaryTexts, so a null leaves those views empty, while the amounts come from
   * orderSummaryDetails.
   */
  private fun bindGstSummary() {
    val eventJourney = viewModel.state.value
    if (eventJourney is EventJourney.Loaded) {
      if (!eventJourney.isGstApplicable()) return
      binding.orderSummaryTotals.run {
        subTotalTextView.text = requireContext().getString(PtpStrings.sub_total)
        subTotalValueTextView.text = orderSummaryDetails.priceDetails().formattedAmountWithoutGst
        gstTextView.text = eventJourney.gstSummaryTexts()?.gstText
        gstValueTextView.text = orderSummaryDetails.priceDetails().formattedGstAmount
        totalTextView.text = eventJourney.gstSummaryTexts()?.payText
        totalValueTextView.text = orderSummaryDetails.priceDetails().formattedAmount
        root.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Called only from onEvent; require throws if the state is not Loaded. The anonymous Dialog
   * makes the back key also record the close and leave the page.
   */
  private fun showLightningDealDialog() {
    val eventJourney = viewModel.state.value
    require(eventJourney is EventJourney.Loaded)
    val cartDetail = eventJourney.cartDetails()
    val context = requireContext()
    val dialog =
      object : Dialog(context) {
        override fun onBackPressed() {
          super.onBackPressed()
          closeLightningDealDialog(this, cartDetail)
        }
      }
    dialog.setContentView(Layout2.lightning_deals_dialog_copy)

    dialog.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    // Not cancelable, so the only ways out are the close icon, the back key and apply now.
    dialog.setCancelable(false)
    val closeImageView = dialog.findViewById<ImageView>(ViewIds.close_image_view)
    val extraDiscountTextView = dialog.findViewById<TextView>(ViewIds.extra_discount_text_view)
    val applyNowLinearLayout = dialog.findViewById<LinearLayout>(ViewIds.apply_now_linear_layout)
    val applyNowButtonTextView = dialog.findViewById<TextView>(ViewIds.apply_now_button_text_view)
    closeImageView.setOnClickListener { closeLightningDealDialog(dialog, cartDetail) }
    extraDiscountTextView.text = buildExtraDiscountText(cartDetail.formattedExtraDiscountAmount)
    applyNowButtonTextView.text = cartDetail.extraDiscountButtonText
    // Applying shows the discount row on the page, tells the view model and closes the dialog
    // while staying on the page, unlike closeLightningDealDialog.
    applyNowLinearLayout.setOnClickListener {
      binding.extraDiscountLayout.visibility = View.VISIBLE
      binding.extraDiscountText.text = cartDetail.extraDiscountText
      binding.extraDiscountAmountText.text = cartDetail.formattedExtraDiscountAmount
      viewModel.applyLightningDeal()
      val eventName = "lightning_deal_applied"
      trackLightningDealEvent(eventName, cartDetail)
      dialog.dismiss()
    }
    // Transparent window background so only the dialog layout's own drawing shows.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    // Runs after show: the view model is told and the flag is set, so a later back press takes the
    // exit path.
    viewModel.onAction(LightningDealDisplayed)
    lightningDealDisplayed = true
    val eventName = "lightning_deal_opened"
    trackLightningDealEvent(eventName, cartDetail)
  }

  /**
   * Skipped entirely when the details say the status check is skipped. Otherwise true shows the
   * progress dialog and false dismisses it, and collection stops with the view lifecycle.
   */
  private fun checkPaymentStatus() {
    viewLifecycleOwner
      .lifecycleScope
      .launchWhenCreated {
        if (!orderSummaryDetails.isStatusCheckSkipped()) {
          viewModel
            .checkingPaymentStatus()
            .collectLatest { isVerifying ->
              if (isVerifying) {
                checkPaymentStatusProgressDialog.show()
              } else {
                checkPaymentStatusProgressDialog.dismiss()
              }
            }
        }
      }
  }

  private fun trackLightningDealEvent(
    eventName: String,
    cartDetail: CartDetails?,
  ) {
    // Missing cart values become empty strings so the tracker always gets non-null text.
    val eventType = orderSummaryDetails.eventType()
    val offerId = cartDetail?.id ?: ""
    val profileId = orderSummaryDetails.profileId().toString()
    val sessionId = orderSummaryDetails.sessionId()
    val discount = cartDetail?.extraDiscountAmount.toString()
    val currency = cartDetail?.currency ?: ""
    val country = cartDetail?.country ?: ""
    // Each addon id is followed by ", ", so ids a and b give "a, b, " and no addons give an empty
    // string.
    val addonIds =
      StringBuilder()
        .apply {
          orderSummaryDetails.selectedAddons().forEach { addonsAndPricing ->
            append(addonsAndPricing.addonId())
            append(", ")
          }
        }.toString()
    lightningDealsTracking.track(
      eventName,
      eventType,
      offerId,
      profileId,
      sessionId,
      discount,
      currency,
      country,
      addonIds,
    )
  }

  private fun updateMatchGuaranteeVisibility(cardDetails: CartDetails) {
    // Hides the money-back block for that one product code or any personalised product; otherwise
    // isGone = false makes it visible.
    binding.matchGuarantee.moneyBackLayout.isGone =
      cardDetails.productCode == "OS_BT_1Y" ||
      cardDetails.isPersonalisedProduct
  }

  /**
   * Records the close, then dispatches a back press. Because lightningDealDisplayed is already
   * true, the callback from onCreate takes its exit branch and sets the USER_CANCELLED result.
   */
  private fun closeLightningDealDialog(
    dialog: Dialog,
    cartDetail: CartDetails,
  ) {
    val eventName = "lightning_deal_closed"
    trackLightningDealEvent(eventName, cartDetail)
    dialog.dismiss()
    requireActivity().onBackPressedDispatcher.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing bundle or key means the dialog has not been shown.
    lightningDealDisplayed = savedInstanceState?.getBoolean("isLightningDealDisplayed", false) ?: false

    // orderSummaryDetails
    orderSummaryDetails =
      if (savedInstanceState != null) {
        // Saved state always comes from onSaveInstanceState, which writes this key; the !! throws
        // if it is absent.
        savedInstanceState.getParcelable<OrderSummaryDetails>("orderSummaryDetails")!!
      } else {
        requireArguments()
          .getParcelable<OrderSummaryDetails>("orderSummaryDetails") ?: error("OrderSummaryDetails is required.")
      }
    // PaymentComponent injection
    PaymentComponentProvider.component(requireContext()).inject(this)

    // Tied to this fragment's lifecycle, so it stops handling back presses once the fragment is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          // A pending deal is handed to the view model; the dialog itself only appears when
          // onEvent receives ShowLightningDeal.
          if (shouldShowLightningDeal()) {
            viewModel.onLightningDealBackPressed()
          } else {
            // Disabling itself before re-dispatching lets the back press reach the next handler
            // instead of coming back here.
            isEnabled = false
            requireActivity().apply {
              setResult(
                Activity.RESULT_OK,
                Intent().apply {
                  putExtra("payment_status_result_key", PaymentResultStatus.USER_CANCELLED)
                },
              )
            }
            requireActivity().onBackPressedDispatcher.onBackPressed()
          }
        }
      },
    )
    pp2PageLandingTracking.trackMigratedPageOpened()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Needed so the toolbar's home arrow reaches onOptionsItemSelected.
    setHasOptionsMenu(true)

    checkPaymentStatusProgressDialog =
      LoadingDialog(
        requireContext(),
        "Verifying Payment status...This may take a while.",
      )
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  /**
   * Releases each payment section before super.onDestroyView runs.
   */
  override fun onDestroyView() {
    binding.mopContainer
      .children
      .filterIsInstance<ExpandableLayout>()
      .forEach { v -> v.release() }

    super.onDestroyView()
  }

  private fun addPaymentModeView(
    binding: PaymentSummaryAppBinding,
    modeOfPayment: ModeOfPayment,
  ) {
    // The when is used as a value with no else, so it compiles only because these six types cover
    // every ModeOfPayment; a new subtype needs its own branch. EMI and net banking get child view
    // models, and the others get the main viewModel.
    val modePaymentView =
      when (modeOfPayment) {
        is CardPayment -> {
          createCardSection(
            orderSummaryDetails,
            modeOfPayment,
            viewModel,
            handlingCvvLength == ExperimentBucket.B,
            ::onHeadingClickForCard,
          )
        }
        is EMIPayment -> {
          createEmiSection(
            orderSummaryDetails,
            modeOfPayment,
            viewModel.emiViewModel,
            ::onHeadingClickForCard,
          )
        }
        is NetBankingPayment -> {
          createNetBankingSection(
            orderSummaryDetails,
            modeOfPayment,
            viewModel.netBankingViewModel,
            ::onHeadingClickForCard,
          )
        }
        is PaytmPayment -> {
          createPaytmSection(
            orderSummaryDetails,
            modeOfPayment,
            viewModel,
            ::onHeadingClickForCard,
          )
        }
        is PayPalPayment -> {
          createPayPalSection(
            orderSummaryDetails,
            modeOfPayment,
            viewModel,
            ::onHeadingClickForCard,
          )
        }
        is UPIPayment -> {
          createUpiSection(
            orderSummaryDetails,
            modeOfPayment,
            viewModel,
            ::onHeadingClickForCard,
          )
        }
      }

    binding.mopContainer.addView(modePaymentView)
  }

  private fun buildExtraDiscountText(formattedExtraDiscountAmount: String): CharSequence {
    // The span range starts at index 5 (the newline) and ends three characters before the end. For
    // "Extra\n50 OFF" (length 12) it covers indices 5 to 8, "\n50 ", so only the amount is made
    // heavy and 1.5 times larger while "Extra" and "OFF" stay plain.
    val fullText = "Extra\n$formattedExtraDiscountAmount OFF"
    val spannableString = SpannableStringBuilder(fullText)
    spannableString.setSpan(
      CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), Font.inter_black_weight_900)),
      5,
      fullText.length - 3,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spannableString.setSpan(
      RelativeSizeSpan(1.5f),
      5,
      fullText.length - 3,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spannableString
  }

  override fun renderState(state: EventJourney) {
    if (state is EventJourney.Loaded) {
      // A failing layerColor falls back inside applyAppBarColor, so rendering always goes on.
      applyAppBarColor(binding, orderSummaryDetails.layerColor())
      state
        .modesOfPayment()
        .forEach { modeOfPayment ->
          addPaymentModeView(binding, modeOfPayment)
        }
      binding.rootContainer.visibility = View.VISIBLE
      binding.progressBar.visibility = View.GONE
      binding.matchGuarantee.moneyBackText.text =
        HtmlCompat.fromHtml(
          getString(
            PtpStrings.pp2_footer_text,
            state.footerValue(),
          ),
          HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
      // The initializer waits until the now-visible page has been laid out. The listener removes
      // itself after the first call, so each listener fires once.
      binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            paymentProcessorInitializer.initialize(
              state.cartDetails().id,
            )
            binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
          }
        },
      )
      improvedPaymentFunnelTracking.trackPageLoaded(
        orderSummaryDetails.funnelSource(),
        state.cartDetails().productCode,
        state.cartDetails().id,
      )
      binding.matchGuarantee.tooltipIcon.setOnClickListener {
        showTip()
      }
      bindGstSummary()
      updateMatchGuaranteeVisibility(state.cartDetails())
    } else if (state == EventJourney.Loading) {
      binding.rootContainer.visibility = View.GONE
      binding.progressBar.visibility = View.VISIBLE
    } else if (state is EventJourney.Error) {
      improvedPaymentFunnelTracking.trackPageLoadFailed(
        orderSummaryDetails.funnelSource(),
        orderSummaryDetails.eventType(),
      )
      binding.progressBar.visibility = View.GONE
    }
  }

  private fun showTip() {
    // The tooltip text falls back to a string resource when the details carry no description, and
    // its background reuses the app bar's layerColor.
    TooltipBuilder(context)
      .setContent(
        Layout2.layout_tip_image_text_payments,
        orderSummaryDetails.matchGuaranteeDescription() ?: getString(PtpStrings.match_guarantee_description2),
      ).setGravity(0)
      .setTextColor(
        ContextCompat.getColor(
          requireContext(),
          Color2.colorTextPrimary,
        ),
      ).setAnchorView(binding.matchGuarantee.tooltipIcon)
      .setOutsideTouchable(
        true,
        binding.matchGuarantee.moneyBackLayout,
      ).setOverlay(false)
      .setBackgroundColor(orderSummaryDetails.layerColor())
      .setPadding(24, 14)
      .show()
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // For this request code, every expanded section collapses whatever the result code is.
    if (requestCode == 111) {
      binding.mopContainer
        .children
        .filterIsInstance<ExpandableLayout>()
        .forEach { if (it.isExpanded()) it.collapse() }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(
      view,
      savedInstanceState,
    )
    // The connector is connected first so the state and events caused by the load intent reach
    // renderState and onEvent.
    connector.connect(viewLifecycleOwner.lifecycleScope)
    viewModel.onAction(PaymentProcessIntent(Unit))
    checkPaymentStatus()
  }

  /**
   * Only ShowLightningDeal is handled; every other event is ignored.
   */
  override fun onEvent(event: ConnectionTypes) {
    if (event == ConnectionTypes.ShowLightningDeal) showLightningDealDialog()
  }

  /**
   * Lazy, so it is first built in onViewCreated after the viewModel can be created.
   */
  private val connector by lazy(LazyThreadSafetyMode.NONE) {
    FlowVMConnector2<EventJourney, ConnectionTypes, PaymentProcessAction>(this, viewModel)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        // The result is set before dispatching. The back press still passes through the callback
        // in onCreate, so if the deal is still pending it goes to the view model instead of
        // closing the page.
        requireActivity().apply {
          setResult(
            Activity.RESULT_OK,
            Intent().apply {
              putExtra("payment_status_result_key", PaymentResultStatus.USER_CANCELLED)
            },
          )
        }
        requireActivity().onBackPressedDispatcher.onBackPressed()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }

  /**
   * Writes both keys that onCreate reads back on recreation.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("isLightningDealDisplayed", lightningDealDisplayed)
    outState.putParcelable("orderSummaryDetails", orderSummaryDetails)
  }
}

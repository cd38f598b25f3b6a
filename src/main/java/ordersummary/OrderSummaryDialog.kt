/*
 * Shows an order summary cart in a dialog pinned to the bottom of the screen, and lets the user
 * toggle items and proceed to payment. Constructing the object injects dependencies, inflates the
 * layout, records funnel screen-time events and shows the dialog at once. When the dialog is
 * shown, it asks the view model to load and starts collecting two flows. Order summary states
 * build the cart once and then only refresh prices, and payment states open the next screen or
 * sheet, show an error, or show a loading state. Checkbox toggles go back to the view model, which
 * emits the updated states.
 */
package ordersummary

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionSource
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentScreen
import databinding.OrderSummaryAddonItemBinding
import app.databinding.OrderSummaryBasicItemBinding
import app.databinding.OrderSummaryCartBinding
import com.zalvara.payments.di.PaymentComponentProvider
import payment.tracking.PaymentEntryTracker
import payment.tracking.TrackingEvent
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import intents.EmiIntentFactory
import app.resources2.Layout2
import app.resources2.PtpStrings
import com.nairshaadi.android.R.style as ThemeResources
import pricing.OrderSummaryState
import app.payments.pricing.PaymentState
import app.resources.Color2
import spans.span
import tooltip.TooltipBuilder
import ordersummary.OrderSummaryViewModel as BlueTickViewModel
import viewscope.ViewLifecycleScopes
import kotlinx.coroutines.flow.distinctUntilChanged

class OrderSummaryDialog(
    private val context: Context,
    private val selectedProduct: ProductItem,
    addonsProducts: AddonsProducts,
    private val paymentSource: String,
    refundTooltipText: String,
    private val themeColor: String,
    private val funnelTracker: PaymentEntryTracker,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking,
    private val pp2ActivityIntentProvider: EmiIntentFactory,
    private val blueTickEntryPoint: BlueTickEntryPoint?,
    private val onDismiss: () -> Unit
) {
    /**
     * Readable from outside but only assigned here, in setUpDialog.
     */
    var dialog: Dialog? = null
        private set
    /**
     * Read by the dismiss listener: while false, dismissing also starts the GenericPP1Page
     * screen-time event.
     */
    private var purchased = false

    /**
     * Filled by the inject call at the start of setUpDialog, and must be set before viewModel is
     * first read.
     */
    @Inject
    lateinit var orderSummaryViewModelFactory: BlueTickViewModel.Factory

    /**
     * Created on first access without synchronization. The first read is in observeEvents, after
     * injection has set the factory.
     */
    private val viewModel: BlueTickViewModel by lazy(LazyThreadSafetyMode.NONE) {
        orderSummaryViewModelFactory.create(
            selectedProduct, addonsProducts, paymentSource, refundTooltipText, blueTickEntryPoint
        )
    }

    /**
     * Assigned in setUpDialog before any render or observe method reads it.
     */
    lateinit var binding: OrderSummaryCartBinding

    /**
     * Constructing this class shows the dialog immediately, so the caller needs no separate show
     * call.
     */
    init {
        setUpDialog()
    }

    /**
     * Checked rows use grey_3 for the price and unchecked rows use grey_6, so the tint follows the
     * selection.
     */
    private fun applyPriceColor(textView: TextView, isChecked: Boolean) {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (isChecked) Color2.grey_3 else Color2.grey_6
            )
        )
    }

    /**
     * Inflates with attachToParent true, so each row is appended as the last child of rootView, in
     * the order renderCart visits items.
     */
    private fun addCartItem(rootView: ViewGroup, cartItem: OrderSummaryState.Loaded.Item.CartItem) {
        val itemBinding = OrderSummaryAddonItemBinding.inflate(
            LayoutInflater.from(rootView.context),
            rootView,
            true
        )
        // The row id is derived from the item id so updateAddonPrice can check it later. abs of
        // Int.MIN_VALUE stays negative, but both places use the same expression, so they still
        // match.
        itemBinding.root.id = abs(cartItem.id.hashCode())
        itemBinding.tvProductName.text = cartItem.title
        // The checked state is set before the listener is bound, so rendering does not call select
        // or deselect on the view model.
        itemBinding.cbAddToCart.isChecked = cartItem.isChecked

        // Always-included items get no checkbox listener and no selection tint, because the user
        // cannot toggle them.
        if (!cartItem.isAlwaysIncluded) {
            applyPriceColor(itemBinding.tvAmount, cartItem.isChecked)
            bindCartCheckbox(itemBinding.cbAddToCart, cartItem)
        }

        // Hides the checkbox for always-included items, so the row reads as a fixed part of the
        // order.
        itemBinding.cbAddToCart.visibility =
            if (cartItem.isAlwaysIncluded) View.GONE else View.VISIBLE

        itemBinding.ivTooltip.visibility =
            if (cartItem.tooltip.isNotEmpty()) View.VISIBLE else View.GONE
        itemBinding.ivTooltip.setOnClickListener {
            showTooltip(itemBinding.ivTooltip, cartItem.tooltip)
        }

        val amountWithGst = cartItem.price.getFormattedGstAmount(cartItem.gstIncluded)
        // Always-included items show their price bold in the discount color; other cart items show
        // plain text, tinted by applyPriceColor.
        itemBinding.tvAmount.text = span {
            if (cartItem.isAlwaysIncluded) {
                bold {
                    foregroundColor(
                        ContextCompat.getColor(
                            rootView.context,
                            Color2.discountColor
                        )
                    ) {
                        append(amountWithGst)
                    }
                }
            } else append(amountWithGst)
        }.build()

        // The extra info line appears only when info2 is neither null nor empty.
        if (!cartItem.info2.isNullOrEmpty()) {
            itemBinding.tvInfo2.visibility = View.VISIBLE
            itemBinding.tvInfo2.text = cartItem.info2
        } else itemBinding.tvInfo2.visibility = View.GONE

        // A non-empty actual amount is shown struck through as the price before discount;
        // otherwise the view is hidden.
        val actualAmount = cartItem.actualAmount.formattedAmount(cartItem.gstIncluded)
        if (!actualAmount.isNullOrEmpty()) {
            itemBinding.tvActualAmount.visibility = View.VISIBLE

            itemBinding.tvActualAmount.text = span { strikethrough { append(actualAmount) } }.build()
        } else itemBinding.tvActualAmount.visibility = View.GONE
    }

    /**
     * Basic rows go into the separate cartContentsBasic container and get no id, checkbox or
     * listener, so later price updates never touch them.
     */
    private fun addBasicItem(
        rootView: ViewGroup,
        basicItem: OrderSummaryState.Loaded.Item.BasicItem
    ) {
        val itemBinding = OrderSummaryBasicItemBinding.inflate(
            LayoutInflater.from(rootView.context),
            rootView,
            true
        )
        itemBinding.tvProductName.text = basicItem.title

        itemBinding.tvPrice.text = span {
            if (basicItem.isDiscounted) {
                bold {
                    foregroundColor(
                        ContextCompat.getColor(
                            rootView.context,
                            Color2.discountColor
                        )
                    ) {
                        append(basicItem.price.getFormattedGstAmount(basicItem.gstIncluded))
                    }
                }
            } else append(basicItem.price.getFormattedGstAmount(basicItem.gstIncluded))
        }.build()
    }

    /**
     * Addon rows share the cart row layout and container, so addons and cart items sit together in
     * cartContents.
     */
    private fun addAddonItem(
        rootView: ViewGroup,
        addonItem: OrderSummaryState.Loaded.Item.AddonItem
    ) {
        val itemBinding = OrderSummaryAddonItemBinding.inflate(
            LayoutInflater.from(rootView.context),
            rootView,
            true
        )
        itemBinding.root.id = abs(addonItem.id.hashCode())

        itemBinding.tvProductName.text = addonItem.title
        itemBinding.tvAmount.text = addonItem.price.getFormattedGstAmount(addonItem.gstIncluded)
        itemBinding.cbAddToCart.isChecked = addonItem.isChecked
        applyPriceColor(itemBinding.tvAmount, addonItem.isChecked)


        // The listener is bound after isChecked is set on the line above, so the initial state
        // does not trigger selectAddon or deselectAddon.
        bindAddonCheckbox(itemBinding.cbAddToCart, addonItem)
        itemBinding.ivTooltip.visibility =
            if (addonItem.tooltip.isNotEmpty()) View.VISIBLE else View.GONE

        itemBinding.ivTooltip.setOnClickListener {
            showTooltip(itemBinding.ivTooltip, addonItem.tooltip)
        }
    }

    /**
     * Only appends rows and never clears containers, so it must run once per binding; later
     * changes go through renderAddonPrices.
     */
    private fun renderCart(latestState: OrderSummaryState.Loaded) {
        // title section
        binding.tvOrderCartTitle.text = latestState.title

        binding.tvTotalAmountText.text = latestState.totalText

        // grand total, initial amount
        binding.tvTotalAmountValue.text =
            latestState.total.getFormattedGstAmount(latestState.gstIncluded)

        // Cart and addon items land in cartContents in list order; any other item kind is skipped.
        latestState.items.forEach { item ->
            when (item) {
                is OrderSummaryState.Loaded.Item.CartItem -> addCartItem(
                    cartItem = item,
                    rootView = binding.cartContents
                )
                is OrderSummaryState.Loaded.Item.BasicItem -> addBasicItem(
                    basicItem = item,
                    rootView = binding.cartContentsBasic
                )
                is OrderSummaryState.Loaded.Item.AddonItem -> addAddonItem(
                    rootView = binding.cartContents,
                    addonItem = item
                )
                else -> Unit
            }
        }
    }

    /**
     * Injection comes first because the lazy viewModel needs the factory. The binding is inflated
     * with no parent because the dialog becomes its container.
     */
    private fun setUpDialog() {
        PaymentComponentProvider.component(context).inject(this)

        binding = OrderSummaryCartBinding.inflate(LayoutInflater.from(context), null, false)

        val dialog = Dialog(context, ThemeResources.Theme_Zalvara_MaterialDialogSheet)

        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        // Full width with wrapped height, combined with bottom gravity, makes the dialog sit like
        // a sheet at the bottom edge.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.BOTTOM)


        // Observation starts only once the dialog is shown, so the flows attach to a root view
        // that is on screen.
        dialog.setOnShowListener { observeEvents(binding) }
        dialog.setOnCancelListener { onDismiss() }
        dialog.setOnDismissListener { onDismiss() }
        this.dialog = dialog

        // Ends PP1Page screen time and starts OrderSummary screen time, recording the move from
        // that page into this summary.
        funnelTracker.track(
            TrackingEvent.ScreenTimeEvent(
                eventName = PaymentScreen.PP1Page,
                trackingEventType = PPEventType.EventEnd
            )
        )
        funnelTracker.track(
            TrackingEvent.ScreenTimeEvent(
                eventName = PaymentScreen.OrderSummary,
                trackingEventType = PPEventType.EventStart
            )
        )
        // Ends OrderSummary screen time. While purchased is false, it also starts GenericPP1Page
        // screen time.
        this.dialog?.setOnDismissListener {
            funnelTracker.track(
                TrackingEvent.ScreenTimeEvent(
                    eventName = PaymentScreen.OrderSummary,
                    trackingEventType = PPEventType.EventEnd
                )
            )
            if (!purchased)
                funnelTracker.track(
                    TrackingEvent.ScreenTimeEvent(
                        eventName = PaymentScreen.GenericPP1Page,
                        trackingEventType = PPEventType.EventStart
                    )
                )
        }
        // Showing the dialog fires the show listener, which starts loading and observing.
        this.dialog?.show()
    }

    /**
     * The coroutines run in a scope tied to the root view's lifecycle. Loading is requested before
     * collection starts, and the proceed button is bound right away.
     */
    private fun observeEvents(binding: OrderSummaryCartBinding) {
        viewModel.loadOrderSummary()
        bindProceedButton(binding)
        val scope = ViewLifecycleScopes.of(this.binding.root)
        // Track the previous state, to pre-populate the cart data.
        // With this, we can perform "in-place" updates when there is a "selection" change.
        var previousState: OrderSummaryState? = null

        // render states
        scope.launch {
            viewModel.orderSummaryStates().collectLatest { latestState ->
                latestState.toString()
                (latestState as? OrderSummaryState.Loaded)?.let { loadedState ->
                    when {
                        // The first Loaded state after Idle builds the whole cart and reports that
                        // the summary was shown.
                        previousState is OrderSummaryState.Idle -> {
                            renderCart(loadedState)
                            improvedPaymentFunnelTracking.trackOrderSummaryShown(
                                source = paymentSource,
                                productCode = this@OrderSummaryDialog.selectedProduct.productCode
                            )
                        }
                        // A Loaded state that differs from the previous one only recolors addon
                        // rows and updates the total, keeping the existing rows in place.
                        previousState != latestState -> renderAddonPrices(loadedState)
                        else -> Unit
                    }
                }

                // Updated after every emission, including ones that are not Loaded, so the next
                // comparison always sees the latest state.
                previousState = latestState
            }
        }

        // sheet state
        viewModel.paymentStates().distinctUntilChanged().onEach { paymentState ->
            when (paymentState) {
                is PaymentState.SubmitCart -> {
                    improvedPaymentFunnelTracking.trackProceedClicked(
                        source = paymentSource,
                        productCode = this.selectedProduct.productCode
                    )
                    // Requires context to be an AppCompatActivity; the cast throws otherwise. The
                    // same applies to both sheet helpers below.
                    pp2ActivityIntentProvider.openPaymentScreen(
                        (context as AppCompatActivity),
                        paymentState.orderSummaryDetails,
                    )
                    onDismiss.invoke()
                    this.dialog?.dismiss()
                }
                is PaymentState.ShowConsumptionBottomSheet -> {
                    showConsumptionSheet(
                        paymentState.paymentSource,
                        paymentState.membershipProductCode,
                        paymentState.unformattedCurrency,
                        paymentState.isCartCreated
                    )
                    onDismiss.invoke()
                    this.dialog?.dismiss()
                }
                is PaymentState.ShowRedirectionBottomSheet -> {
                    showPaymentRedirectionSheet(paymentState.isRenewalOrder)
                    onDismiss.invoke()
                    this.dialog?.dismiss()
                }
                is PaymentState.SubmitCartError -> {
                    // The Idle branch removed the click listener, so it is bound again here,
                    // together with restoring the label and hiding the spinner.
                    bindProceedButton(binding)
                    binding.btnProceed.text = context.getString(PtpStrings.proceed)
                    binding.loading.visibility = View.GONE
                    Toast.makeText(context, paymentState.message, Toast.LENGTH_LONG).show()
                    improvedPaymentFunnelTracking.trackSubmitCartFailed(
                        source = paymentSource,
                        productCode = this.selectedProduct.productCode
                    )
                }
                is PaymentState.Idle -> {
                    // Clearing the listener while loading stops repeated taps from submitting the
                    // cart twice.
                    binding.btnProceed.setOnClickListener(null)
                    binding.btnProceed.text = ""
                    binding.loading.visibility = View.VISIBLE
                }
            }
            viewModel.onPaymentStateHandled()
        }.launchIn(ViewLifecycleScopes.of(binding.root))
    }

    /**
     * Each tap sends the theme color to the view model, whose payment state answer is handled in
     * observeEvents.
     */
    private fun bindProceedButton(binding: OrderSummaryCartBinding) {
        binding.btnProceed.setOnClickListener {
            viewModel.onProceedClicked(themeColor)
        }
    }

    private fun showTooltip(anchorView: View, tooltipText: String) {
        // Anchors the tooltip to the tapped icon with an overlay, no animation and a 24 by 14
        // arrow.
        val tav = TooltipBuilder(context)
            .contentView(Layout2.layout_tip_image_text_payments, tooltipText).gravity(0)
            .color(ContextCompat.getColor(context, Color2.colorTextPrimary))
            .anchorView(anchorView).overlay(true, anchorView).animated(false)
            .arrowSize(24, 14)
        tav.build().show()
    }

    private fun showConsumptionSheet(
        paymentSource: String,
        productCode: String,
        unformattedCurrency: String,
        isCartCreated: Boolean
    ) {
        // The sheet is added through the activity's fragment manager under a fixed tag.
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state.
        val consumptionBottomSheet = ConsumptionBottomSheet.newInstance(
            paymentSource = paymentSource,
            productCode = productCode,
            unformattedCurrency = unformattedCurrency,
            isCartCreated = isCartCreated
        )

        (context as AppCompatActivity)
            .supportFragmentManager.beginTransaction()
            .add(
                consumptionBottomSheet,
                "consumption_bottom_sheet"
            )
            .commitAllowingStateLoss()
    }

    private fun showPaymentRedirectionSheet(
        isRenewOrder: Boolean
    ) {
        // A renewal order opens the sheet with the RenewalOrder source; any other order uses
        // FirstOrder.
        val source = if (isRenewOrder) PaymentRedirectionSource.RenewalOrder
        else PaymentRedirectionSource.FirstOrder
        val redirectionBottomSheet = PaymentRedirectionBottomSheet.newInstance(
            source = source
        )

        (context as AppCompatActivity)
            .supportFragmentManager.beginTransaction()
            .add(
                redirectionBottomSheet,
                "payment_redirection_bottom_sheet"
            )
            .commitAllowingStateLoss()
    }

    /**
     * Rows are not rebuilt: the total text is replaced, and each SelectedAddon item is matched to
     * a row by its position among SelectedAddon items.
     */
    private fun renderAddonPrices(latest: OrderSummaryState.Loaded) {
        // update grand total
        binding.tvTotalAmountValue.text = latest.total.getFormattedGstAmount(latest.gstIncluded)

        latest.items.filterIsInstance<OrderSummaryState.Loaded.Item.SelectedAddon>()
            .forEachIndexed { index, addon -> updateAddonPrice(index, addon) }
    }

    /**
     * The position among SelectedAddon items is used directly as the child index in cartContents.
     * The id check skips the recolor when that child is not the same item, for example when a cart
     * item sits at that index.
     */
    private fun updateAddonPrice(index: Int, addons: OrderSummaryState.Loaded.Item.SelectedAddon) {
        val childContainer = binding.cartContents.getChildAt(index)
        if (childContainer.id == abs(addons.id.hashCode())) {
            val itemBinding = OrderSummaryAddonItemBinding.bind(childContainer)
            applyPriceColor(itemBinding.tvAmount, addons.isChecked)
        }
    }

    /**
     * Every toggle of a cart item's checkbox maps to selectCartItem or deselectCartItem on the
     * view model, using the item's id.
     */
    private fun bindCartCheckbox(
        checkBox: CheckBox,
        cartItem: OrderSummaryState.Loaded.Item.CartItem
    ) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectCartItem(cartItem.id)
            else viewModel.deselectCartItem(cartItem.id)
        }
    }

    /**
     * Every toggle of an addon's checkbox maps to selectAddon or deselectAddon on the view model,
     * using the addon's id.
     */
    private fun bindAddonCheckbox(
        checkBox: CheckBox,
        addon: OrderSummaryState.Loaded.Item.AddonItem
    ) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.selectAddon(addon.id)
            } else {
                viewModel.deselectAddon(addon.id)
            }
        }
    }
}

/*
 * Renders the membership-products row of a list as a horizontal, snapping carousel of plan cards
 * with a labelled dot indicator, and reports plan selections to tracking. onBindViewHolder passes
 * the MembershipProducts item to PlanViewHolder.bind2, which paints the theme background and calls
 * setupPlans to bind each card, add a scroll listener and set up the indicator. selectedPosition
 * is shared state: setupProductIndicator sets it from the default-selected product, the scroll
 * listener updates it when scrolling stops, and startTracking and onButtonDockChanged read it.
 * Selection events reach the swipe tracker only while isTracking is true, which setTracking or
 * startTracking turns on.
 */
package benefits.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.utils.ZoomCenterCardLayoutManager
import app.currency.CurrencyUtils
import app.databinding.PriceDetailsBinding
import app.databinding.ProductsBinding
import decoration.SpacingItemDecoration
import app.payments.delegates.BannerOfferDelegate
import dimension.DimensionUtils
import app.faq.model.DisplayableItem
import recycler.bindList
import app.resources.Color2
import app.resources2.Layout2
import spans.span
import payment.tracking.PlanContinueTracker
import payment.tracking.ProductSelectedEvent
import tracking.ProductSwipeConsumer
import payment.tracking.ProductSwipeTracker

class ProductPlansAdapter(
    private val paymentProductTracking: ProductSwipeTracker,
    private val themeColor: Int,
    private val onPlanSelected: (ProductItem) -> Unit,
    private val getItems: () -> List<DisplayableItem>?,
    private val onTooltipClicked: (ProductBenefits) -> Unit,
    private val pp1PlansClickTracking: PlanContinueTracker,
) : AdapterDelegate<List<DisplayableItem>>(), ProductSwipeConsumer {

    /**
     * Registers this delegate with the swipe tracker as soon as it is constructed, so the tracker
     * can drive the ProductSwipeConsumer methods below.
     */
    init {
        paymentProductTracking.addConsumer(this)
    }

    /**
     * Gates both trackProductView and the trackedPosition counter.
     */
    private var isTracking: Boolean = false
    /**
     * Counts settled plan changes made while tracking is on; the tracker can read and overwrite it
     * through getTrackedPosition and setTrackedPosition.
     */
    private var trackedPosition: Int = 0
    fun getSelectedPosition() = selectedPosition

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
    }

    /**
     * Index into the current products list; setupProductIndicator can set it to -1 when no product
     * is default-selected.
     */
    private var selectedPosition = 0

    // Whether the plans list is at rest; dock changes are ignored while it scrolls
    private var active = true

    override fun isForViewType(items : List<DisplayableItem>, position: Int): Boolean {
        return items[position] is DisplayableItem.MembershipProducts
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(
        items : List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // Both casts depend on the holder coming from onCreateViewHolder and the item having
        // passed isForViewType.
        val productsHolder = holder as PlanViewHolder
        val plans = items[position] as DisplayableItem.MembershipProducts
        productsHolder.bind2(plans)
    }

    inner class PlanViewHolder(private val binding: ProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused on every bind, so each bind reconfigures the same
         * layout manager.
         */
        private val layoutManager = ZoomCenterCardLayoutManager(itemContext, LinearLayoutManager.HORIZONTAL, false)

        private val itemContext: Context
            get() = itemView.context

        fun bind2(mainLayout: DisplayableItem.MembershipProducts) {
            // The item's themeColor string is parsed here for the indicator and again in
            // createGradientBackground.
            val bgColor = ColorDrawable(CurrencyUtils.parseColor(mainLayout.themeColor))
            binding.backgroundView.background = createGradientBackground(mainLayout.themeColor)
            binding.indicator.background = bgColor
            setupPlans(binding, layoutManager, mainLayout.products)
        }

        /**
         * Blends from the item's theme colour at the top to the fixed payment background colour at
         * the bottom.
         */
        private fun createGradientBackground(bgColor: String): GradientDrawable {
            return GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(CurrencyUtils.parseColor(bgColor), itemContext.getColor(Color2.new_payment_back))
            ).apply { setGradientCenter(50.0f, 0.0f) }
        }
    }


    private fun setupPlans(
        binding: ProductsBinding,
        zoomCenterCardLayoutManager: ZoomCenterCardLayoutManager,
        products: List<ProductItem>
    ) {
        // A new snap helper is made on each bind. The one left from an earlier bind, found as the
        // fling listener, is detached first, because attaching a SnapHelper to a RecyclerView that
        // already has a fling listener throws IllegalStateException.
        val compositeTracker = LinearSnapHelper()
        (binding.plansList.onFlingListener as? LinearSnapHelper)?.attachToRecyclerView(null)
        compositeTracker.attachToRecyclerView(binding.plansList)

        // Insets the cards by 28dp on each side, converted to pixels for the current screen
        // density.
        val sidePadding = DimensionUtils.dpToPx(binding.root.context, 28.0f)
        binding.plansList.setPadding(sidePadding, 0, sidePadding, 0)

        // The predicate selects this card layout only for products that are not personalized.
        binding.plansList.bindList(products)
            .map(Layout2.item_product_details_no_btn, { item, _ -> !item.isPersonalized }) { product ->
                val x = PriceDetailsBinding.bind(this)

                x.tvProductName.text = product.name
                x.priceDurationTextView.text = product.productSubText

                // Each optional field is shown or hidden explicitly on every bind, because
                // recycled card views keep whatever visibility they had before.
                x.frameLayoutTag.visibility = if (product.showHighlightingTag) View.VISIBLE else View.GONE
                x.productTagTextView.text = product.highlightingTag.orEmpty()
                if (product.showSpecialText) {
                    x.offerSubtextTextView.text = product.productSpecialText
                    x.offerSubtextTextView.isVisible = true
                } else {
                    x.offerSubtextTextView.isVisible = false
                }

                // With a discount, the regular price is shown struck through next to the sale
                // price, both formatted with the product's GST flag.
                if (product.allowDiscount) {
                    x.discountTextView.text = product.discountText
                    x.originalPriceTextView.text = span {
                        strikethrough {
                            append(product.priceAmountDetail.getFormattedGstAmount(product.isGstApplied))
                        }
                    }.build()
                    x.discountTextView.isVisible = true
                    x.originalPriceTextView.isVisible = true
                } else {
                    x.discountTextView.isVisible = false
                    x.originalPriceTextView.isVisible = false
                }

                x.priceTextView.text = product.salePriceAmountDetail.getFormattedGstAmount(product.isGstApplied)
                x.priceWithDurationTextView.text =
                    product.pricePerMonthAmountDetail.getFormattedGstAmount(product.isGstApplied)

                // Nested benefits list for this card; taps on a benefit tooltip go to
                // onTooltipClicked.
                populateBenefits(x, product.productBenefits)
            }
            .with(zoomCenterCardLayoutManager)

        attachScrollListener(
            binding,
            zoomCenterCardLayoutManager,
            compositeTracker,
            products
        )

        setupProductIndicator(binding, products)
    }

    private fun populateBenefits(
        x: PriceDetailsBinding,
        productBenefits: List<ProductBenefits>
    ) {
        // Recycled cards already carry the 4dp spacing decoration, so it is added only once;
        // adding it on every bind would stack the spacing.
        if (x.benefitsRecyclerView.itemDecorationCount == 0) {
            x.benefitsRecyclerView.apply {
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                addItemDecoration(SpacingItemDecoration(DimensionUtils.dpToPx(x.root.context, 4.0f), true))
            }
        }
        x.benefitsRecyclerView.benefitAdapter(productBenefits, onTooltipClicked)
    }

    private fun setupProductIndicator(
        binding: ProductsBinding,
        products: List<ProductItem>
    ) {
        binding.plansList.apply {
            binding.indicator.attachToRecyclerView(this)
        }

        // Labels are worked out positionally, so the dot at index i always belongs to products[i].
        val labels = products.toShortLabels()

        // indexOfFirst gives -1 when no product is default-selected; startTracking and
        // onButtonDockChanged then find no product until a scroll settles on a card.
        selectedPosition = products.indexOfFirst { it.defaultSelected }

        binding.indicator.setDots(
            listOfDotText = labels,
            currentPosition = selectedPosition,
            themeColor = themeColor
        )

        // A dot tap only scrolls and records the tap; selectedPosition changes later, when the
        // scroll listener sees the list come to rest.
        binding.indicator.setOnDotClickListener { position ->
            binding.plansList.smoothScrollToPosition(position)
            pp1PlansClickTracking.trackBubbleClicked(products[position].productCode)
        }

        binding.plansList.smoothScrollToPosition(selectedPosition)
    }

    private fun attachScrollListener(
        binding: ProductsBinding,
        layoutManager: LinearLayoutManager,
        compositeTracker: LinearSnapHelper,
        products: List<ProductItem>
    ) {
        binding.plansList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Clears active for dragging and settling, so onButtonDockChanged ignores dock
                    // changes until the list is idle again.
                    active = newState == RecyclerView.SCROLL_STATE_IDLE
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                    val snapView = compositeTracker.findSnapView(layoutManager)
                    // A null result from findSnapView becomes NO_POSITION, which fails the check below and
                    // leaves the selection unchanged.
                    val position = snapView?.let(layoutManager::getPosition) ?: RecyclerView.NO_POSITION

                    // Example: the list settles on card 2 while selectedPosition is 0, so product
                    // 2 is tracked and, with tracking on, trackedPosition goes from 0 to 1.
                    // Settling again on card 2 tracks nothing.
                    if (position >= 0) {
                        if (selectedPosition != position) {
                            onProductSelected(products, position)
                        }
                        selectedPosition = position
                    }
                }
            })
    }

    /**
     * Matches on the lowercased name, so "Gold Plus" and "gold +" both give "G+". Names not listed
     * get an empty label.
     */
    private fun List<ProductItem>.toShortLabels(): List<String> =
        map { product ->
            when (product.name.lowercase()) {
                "diamond" -> "D"
                "diamond +" -> "D+"
                "diamond plus" -> "D+"
                "platinum +" -> "P+"
                "platinum plus" -> "P+"
                "gold" -> "G"
                "gold +" -> "G+"
                "gold plus" -> "G+"
                "silver" -> "S"
                "select zalvara" -> "Sel"
                else -> ""
            }
        }

    /**
     * Sends a view event for the newly settled product and, while tracking, advances the
     * settled-change count.
     */
    private fun onProductSelected(products: List<ProductItem>, position: Int) {
        trackProductView(products[position])

        if (isTracking) {
            trackedPosition++
        }
    }

    override fun setTracking(isTracking: Boolean) {
        this.isTracking = isTracking
    }

    override fun getTrackedPosition(): Int = trackedPosition

    override fun setTrackedPosition(position: Int): Unit {
        trackedPosition = position
    }

    override fun isTracking(): Boolean = isTracking

    /**
     * Accepts banner offer holders as well as plan holders.
     */
    override fun isForViewHolder(viewholder: RecyclerView.ViewHolder): Boolean =
        viewholder is PlanViewHolder || viewholder is BannerOfferDelegate.BannerOfferViewHolder

    /**
     * Turns tracking on first, so the trackProductView call below actually sends the event for the
     * plan currently selected.
     */
    override fun startTracking() {
        setTracking(true)
        // This requires getItems() to contain a MembershipProducts item; otherwise the non-null
        // cast throws. No product is tracked when selectedPosition is not a valid index into its products.
        val membershipProducts = getItems()?.firstOrNull { it is DisplayableItem.MembershipProducts } as DisplayableItem.MembershipProducts
        membershipProducts.products.getOrNull(selectedPosition)?.let { trackProductView(it) }
    }

    /**
     * Reports the product's regular price as oldPrice and its sale price as newPrice; does nothing
     * while tracking is off.
     */
    fun trackProductView(product: ProductItem) {
        if (isTracking) {
            paymentProductTracking.startSwipe(
                ProductSelectedEvent(
                    productName = product.name,
                    oldPrice = product.priceAmountDetail.amount,
                    newPrice = product.salePriceAmountDetail.amount,
                    currency = product.currency,
                    offerType = product.offerType.name
                )
            )
        }
    }

    /**
     * Only acts when the carousel is at rest and the selected product exists and is not
     * personalized. Example: with selectedPosition 1 and a non-personalized product at index 1,
     * that product goes to onPlanSelected and its code is tracked with the dock state.
     */
    fun onButtonDockChanged(isButtonDocked: Boolean) {
        if (!active) return

        getItems()
            ?.firstOrNull { it is DisplayableItem.MembershipProducts }
            ?.let { it as? DisplayableItem.MembershipProducts }
            ?.products
            ?.getOrNull(selectedPosition)
            ?.takeIf { it.isPersonalized.not() }
            ?.let { product ->
                onPlanSelected(product)
                pp1PlansClickTracking.trackContinueClicked(product.productCode, isButtonDocked)
            }
    }
}

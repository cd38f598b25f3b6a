/*
 * Shows a vertical list of upgrade plans taken from a PP1Page, with a themed app bar and status
 * bar, a toolbar title and a continue button, all inside this FrameLayout. The init block builds
 * the adapter through the factory first, then inflates the binding and runs the title, colour,
 * list and button setup in that order. A scroll listener rebuilds the set of on-screen rows on
 * each scroll. It reports one row to the swipe tracker and switches between the continue button
 * and the adapter's loading indicator. The adapter hands back its countdown timer through a
 * callback, and the view holds it until it is detached.
 */
package com.zalvara.payments.screens.pp1.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EdgeEffect
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import app.offer.OfferCountdownTimer as OfferCountDownTimer
import contract.ProductDetailsContract
import app.databinding.PaymentProductDetailsBinding
import app.faq.model.PaymentPage.PP1Page
import app.upgrades.plans.UpgradePlansAdapter
import app.upgrades.plans.UpgradePlansAdapterFactory
import theme.getAdvanceThemeColor
import payment.tracking.ProductSwipeTracker

/** Product details screen
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 * @param paymentSource String
 * @param pp11Page PP1Page
 * @param productSelected Function1<ProductItem, Unit>
 * @param paymentProductTracking ProductSwipeTracker
 * */
@SuppressLint("ViewConstructor")
class ProductDetailsView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    paymentSource: String,
    pp11Page: PP1Page,
    productSelected: (ProductItem) -> Unit,
    onTooltipClicked: (ProductBenefits) -> Unit,
    onToolbarReady: (Toolbar, Boolean, Boolean) -> Unit,
    adapterFactory: UpgradePlansAdapterFactory,
    paymentProductTracking: ProductSwipeTracker,
    requestConsultation: (String, String) -> Unit
) : FrameLayout(context, attrs, defStyleAttr), ProductDetailsContract {

    override var scrolledPercentage: Double = 0.0
    /**
     * Filled in by onOfferCountDownInitialized when the adapter supplies a timer, and set back to
     * null in onDetachedFromWindow.
     */
    private var offerCountDownTimer: OfferCountDownTimer? = null

    private val pp11Page: PP1Page
    private val onToolbarReady: (toolbar: Toolbar, isShowBackArrow: Boolean, isShowSkipButton: Boolean) -> Unit
    private val paymentProductTracking: ProductSwipeTracker
    private val adapter: UpgradePlansAdapter
    private val binding: PaymentProductDetailsBinding

    init {
        this.pp11Page = pp11Page
        this.onToolbarReady = onToolbarReady
        this.paymentProductTracking = paymentProductTracking
        // The adapter has to exist before setAdapter runs below. This view is passed to it as the
        // contract implementation, and the timer callback is passed as a method reference.
        adapter = adapterFactory.create(
            upgradePlansPagerInterface = this,
            paymentSource = paymentSource,
            themeColor = pp11Page.themeColor.getAdvanceThemeColor(),
            offerCountDownTimerFactory = ::onOfferCountDownInitialized,
            productSelected = productSelected,
            onTooltipClicked = onTooltipClicked,
            requestConsultation = requestConsultation
        )
        // Passing this view as parent with attach set to true adds the inflated layout as a child
        // of this FrameLayout. Every binding helper below needs those views, so they run after
        // inflation.
        binding = PaymentProductDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.bindTitle(pp11Page.title)
        binding.applyColor(pp11Page.themeColor)
        binding.setAdapter()
        binding.setContinueButtonListener()
    }

    private fun onOfferCountDownInitialized(offerCountDownTimer: OfferCountDownTimer) {
        this.offerCountDownTimer = offerCountDownTimer
    }

    /**
     * Tints the list's overscroll edge effect, the app bar and the status bar with the parsed
     * colour. If anything throws, it retries once with the fallback colour. The inequality check
     * stops the recursion if the fallback itself fails.
     */
    private fun PaymentProductDetailsBinding.applyColor(layerColor: String) {
        try {
            val color = layerColor.getAdvanceThemeColor()
            rvProductDetails.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                    EdgeEffect(view.context).apply {
                        setColor(color)
                    }
            }
            appbar.setBackgroundColor(color)
            setStatusBarColor(color)
        } catch (e: Exception) {
            if (layerColor != "#FF5A60") applyColor("#FF5A60")
        }
    }

    /**
     * Passes the toolbar to the host along with the back-arrow and skip flags. The cast to
     * Toolbar.LayoutParams requires tvTitle to be a direct child of a Toolbar.
     */
    private fun PaymentProductDetailsBinding.bindTitle(title: String) {
        tvTitle.text = title
        onToolbarReady(toolbar, pp11Page.showBackArrow, pp11Page.showSkipButton)
        // With neither button shown, nothing sits beside the title, so it is centred.
        if (!pp11Page.showSkipButton && !pp11Page.showBackArrow) {
            tvTitle.layoutParams = (tvTitle.layoutParams as Toolbar.LayoutParams).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    private fun PaymentProductDetailsBinding.addScrollListener(layoutManager: LinearLayoutManager) {
        val listener = object : RecyclerView.OnScrollListener() {
            // Cleared and refilled on every onScrolled call, so it only holds the rows attached at
            // the latest scroll.
            private val visibleViews = mutableListOf<View>()
            // Computed once on first use. On a 2000 px tall screen, quarterHeight is 500 and
            // fifteenPercentHeight is 300.
            private val screenHeight by lazy { context.resources.displayMetrics.heightPixels }
            private val quarterHeight by lazy { screenHeight * 0.25 }
            private val fifteenPercentHeight by lazy { screenHeight * 0.15 }

            /**
             * Determine which holder to report based on the visible views and scroll direction.
             */
            private fun reportVisibleHolders(recyclerView: RecyclerView, dy: Int) {
                // Worked example on a 2000 px screen. Scrolling down, a row with top 200 and
                // bottom 2100 is skipped, because 200 < 300 and 2100 >= 2000. Scrolling up, a row
                // with top -50 and bottom 400 is skipped, because it starts off-screen and 400 <=
                // 500. A dy of zero is treated as scrolling down.
                val filteredViews =
                    if (dy >= 0) {
                        // Scrolling down
                        visibleViews.filter {
                            // Skip a view that starts within the top 15% and reaches the screen bottom
                            !(it.top < fifteenPercentHeight && it.bottom >= screenHeight)
                        }
                    } else {
                        // Scrolling up
                        visibleViews.filter {
                            // Skip a view that starts above the screen and ends within the top 25%
                            !(it.top < 0 && it.bottom <= quarterHeight)
                        }
                    }
                // Only the first row left after filtering is reported. If every row is filtered
                // out, the tracker gets nothing for this scroll.
                if (filteredViews.isNotEmpty()) {
                    paymentProductTracking.onViewHolderChanged(recyclerView.getChildViewHolder(filteredViews.first()))
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                visibleViews.clear()
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val view =
                        layoutManager.findViewByPosition(i)
                    view?.let {
                        visibleViews.add(it)
                    }
                }

                reportVisibleHolders(recyclerView, dy)

                // The continue button shows, and the adapter's loading indicator hides, only near
                // the top of the list. When some row is fully visible, the last such position must
                // be 0 or 1. If no row is fully visible, the last partly visible position must be
                // 2 or lower. For example, a last complete position of 1 shows the button, and 3
                // hides it.
                if (lastCompletelyVisibleItemPosition > -1) {
                    val isAtLastPos = lastCompletelyVisibleItemPosition < 2
                    continueButtonLayout.visibility = if (isAtLastPos) View.VISIBLE else View.GONE
                    adapter.setLoadingVisible(!isAtLastPos)
                } else if (lastVisibleItemPosition > -1) {
                    val isAtLastPos = lastVisibleItemPosition <= 2
                    continueButtonLayout.visibility = if (isAtLastPos) View.VISIBLE else View.GONE
                    adapter.setLoadingVisible(!isAtLastPos)
                }
            }

        }
        rvProductDetails.addOnScrollListener(listener)
    }

    private fun PaymentProductDetailsBinding.setAdapter() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvProductDetails.apply {
            this.layoutManager = layoutManager
            // Sized so that every row except one can stay cached off-screen instead of being
            // rebound.
            setItemViewCacheSize(pp11Page.list.size - 1)
            adapter = this@ProductDetailsView.adapter
        }
        // Items are set after the adapter is attached, and the scroll listener is added last.
        this@ProductDetailsView.adapter.setItems(pp11Page.list)
        addScrollListener(layoutManager)
    }

    private fun PaymentProductDetailsBinding.setContinueButtonListener() {
        btnUpgradeContinue.setOnClickListener {
            adapter.showOrderSummaryBottomSheet(true)
        }
    }

    private fun setStatusBarColor(colorValue: Int) {
        // The cast requires the view to be created with an AppCompatActivity as its context. The
        // draw-system-bar-backgrounds flag lets the status bar colour be painted.
        val window = (context as AppCompatActivity).window
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = colorValue
        }
    }

    override fun scrollToLastItem() {
        // Smooth scrolls to the adapter's final position, itemCount minus one.
        binding.rvProductDetails.smoothScrollToPosition(adapter.itemCount - 1)
    }

    fun notifyResult(isSuccess: Boolean, productType: String) {
        // Passes the outcome of a product action straight to the adapter.
        adapter.onProductActionResult(isSuccess, productType)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the view's reference to the timer once it leaves the window.
        offerCountDownTimer = null
    }
}

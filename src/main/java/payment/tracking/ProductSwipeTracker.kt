/*
 * Reports how long the user stays on each product while swiping. It also keeps the one registered
 * consumer that claims the focused view holder tracking. startSwipe opens a timed swipe after
 * closing the previous one. endCurrentSwipe, reached from startSwipe, stopSwipe,
 * onViewHolderChanged and reset, sends a swipe that lasted over 200 ms. Each payload's swipe count
 * is read from the active consumer's trackedPosition at send time.
 */
package payment.tracking

import app.analytics.callback.PayloadCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Stack
import tracking.ProductSwipeConsumer

class ProductSwipeTracker(
    private val tracker: PayloadCallback,
    private val ppTrackingPayloadGenerator: PaymentPayloadGenerator
) {
    private val schema get() = "iglu:com.zalvara/zalvara_payment_product_tracking/jsonschema/3-0-0"

    /**
     * Holds at most one open swipe, because every push comes after endCurrentSwipe, which pops any
     * existing entry.
     */
    private val swipeStack = Stack<AppModule>()

    private val consumers = mutableListOf<ProductSwipeConsumer>()

    private var activeConsumer: ProductSwipeConsumer? = null

    fun addConsumer(consumer: ProductSwipeConsumer) {
        consumers += consumer
    }

    fun stopSwipe() {
        endCurrentSwipe()
    }

    fun resumeTracking() {
        if (activeConsumer != null && activeConsumer?.isTracking == true) {
            activeConsumer?.startTracking()
        }
    }

    fun onViewHolderChanged(viewholder: RecyclerView.ViewHolder?) {
        if (viewholder == null) return
        val current = activeConsumer

        val newConsumer = findConsumer(viewholder)

        // When no consumer matches, activeConsumer is kept, but the pending swipe ends and every
        // consumer stops tracking. When one matches, it becomes active and is the only consumer
        // started.
        if (newConsumer != current) {
            newConsumer?.let {
                activeConsumer = it
            }
            endCurrentSwipe()

            consumers.forEach {
                if (it == newConsumer)
                    it.startTracking()
                else
                    it.isTracking = false
            }

        } else if (current?.isTracking == false)
            // If the consumer is unchanged, it is restarted only if it had been stopped.
            current.startTracking()
    }

    fun reset() {
        // Ending the swipe before zeroing positions lets its payload still carry the current swipe
        // count.
        endCurrentSwipe()
        consumers.forEach { it.trackedPosition = 0 }
        activeConsumer = null
        consumers.clear()
    }

    fun startSwipe(productTrackingData: ProductSelectedEvent) {
        endCurrentSwipe()
        swipeStack.push(AppModule(productTrackingData, System.currentTimeMillis()))
    }

    private fun endCurrentSwipe() {
        if (swipeStack.isNotEmpty()) {
            val currentTime = System.currentTimeMillis()
            val swipe = swipeStack.pop()
            val timeDifference = currentTime - swipe.startTime

            // Only swipes that stayed on a product for more than 200 ms are reported
            if (timeDifference > 200) {
                sendSwipe(swipe.productTrackingData, timeDifference)
            }
        }
    }

    private fun findConsumer(viewholder: RecyclerView.ViewHolder): ProductSwipeConsumer? {
        // Returns the first registered consumer that claims the view holder, or null when none
        // does.
        return consumers.find { it.isForViewHolder(viewholder) }
    }

    private fun buildPayload(
        productTrackingData: ProductSelectedEvent,
        paymentSource: String
    ): MutableMap<String, Any?> {
        val body = ppTrackingPayloadGenerator.buildPayload(paymentSource)
        body["event"] = "payment_product_tracking"
        body["productname"] = productTrackingData.productName
        // Falls back to 0 when no consumer is active, as after reset.
        body["swipe_count"] = activeConsumer?.trackedPosition ?: 0
        body["product_price"] = productTrackingData.oldPrice
        body["product_sale_price"] = productTrackingData.newPrice
        body["discount_type"] = productTrackingData.offerType
        body["currency"] = productTrackingData.currency
        return body

    }

    private fun sendSwipe(productTrackingData: ProductSelectedEvent, delta: Long) {
        val body = buildPayload(
            productTrackingData,
            PaymentSource.PRODUCT_SWIPE.value
        )
        body["action"] = "product_swiped"
        body["time_on_product"] = delta
        tracker.onPayload(body, schema)
    }


}

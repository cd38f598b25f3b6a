/*
 * Renders BannerAndOfferInfo list items: it loads the banner image with Glide, colors the
 * background from the item's color code, and shows either a live countdown or a static validity
 * text. The delegate inflates the binding and gives each holder the factory callback, which
 * receives every countdown timer a holder creates. Holders are recycled across items, so each one
 * remembers its newest timer, a token for that timer, the last formatted text and whether the
 * bound item shows a timer. Callbacks from replaced timers check the token and change nothing.
 */
package app.payments.delegates

import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyUtils
import app.databinding.BannerOfferBinding
import spans.span
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.faq.model.DisplayableItem
import app.offer.OfferCountdownTimer as OfferCountDownTimer
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType as OfferType

/**
 * Every created timer is passed to offerCountDownTimerFactory, and this class keeps no other
 * reference to it beyond the holder field.
 */
class BannerOfferDelegate(
    private val offerCountDownTimerFactory: (OfferCountDownTimer) -> Unit
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is DisplayableItem.BannerAndOfferInfo

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        holder as BannerOfferViewHolder
        holder.bind(items[position] as DisplayableItem.BannerAndOfferInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BannerOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerOfferViewHolder(binding, offerCountDownTimerFactory)
    }

    class BannerOfferViewHolder(
        private val binding: BannerOfferBinding,
        private val offerCountDownTimerFactory: (OfferCountDownTimer) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var countDownTimer: OfferCountDownTimer? = null
        /**
         * Last formatted countdown text, shown again when a rebind keeps the existing timer.
         */
        private var offerTimeText: Spannable? = null
        /**
         * End time the current timer was built for; a rebind with an equal value keeps that timer.
         */
        private var timerTime: Long? = null
        /**
         * A new identity object for each created timer; callbacks compare it by reference, so only
         * the newest timer writes state.
         */
        private var timerToken: Any? = null
        private var showingTimer = false

        fun bind(item: DisplayableItem.BannerAndOfferInfo) {
            Glide.with(binding.root.context)
                .load(item.imageUrl)
                .into(binding.offerImage)

            // Creates a timer per offer end time. Only the latest timer of this holder updates
            // the text, and only while the bound item shows a timer.
            showingTimer = item.offer.showTimer
            // Example: the first bind with time T creates a timer. A rebind with the same T reuses
            // it and restores the cached text. A different T creates a new timer and drops the
            // cache.
            if (item.offer.showTimer && (countDownTimer == null || timerTime != item.offer.currentTime)) {
                val token = Any()
                timerToken = token
                timerTime = item.offer.currentTime
                // Cleared so that the else branch of a later rebind cannot show text formatted by
                // the previous timer.
                offerTimeText = null
                OfferCountDownTimer(
                    OfferType.OfferValidTimer(item.offer.currentTime),
                    {
                        // Writes a placeholder with the same guards as the update callback, so a
                        // replaced timer or a non-timer item is never overwritten.
                        if (timerToken === token && showingTimer) {
                            binding.tvOfferTime.text = "--h : --m : --s"
                        }
                    },
                    update@{
                        // The first, second and third parts of it are shown as hours, minutes and
                        // seconds.
                        if (timerToken !== token) return@update
                        offerTimeText = span {
                            append("Offer expires in ")
                            bold { append(it.first) }
                            append("h : ")
                            bold { append(it.second) }
                            append("m : ")
                            bold { append(it.third) }
                            append("s")
                        }.build()
                        // The text is cached even when hidden, so a later bind can restore it
                        // through the else branch.
                        if (showingTimer) binding.tvOfferTime.text = offerTimeText
                    }
                ).also {
                    offerCountDownTimerFactory(it)
                    countDownTimer = it
                }
            } else if (!offerTimeText.isNullOrBlank()) {
                binding.tvOfferTime.text = offerTimeText
            }

            // Set on every bind because a recycled holder still carries the previous item's
            // drawable.
            binding.offerBackground.background =
                ColorDrawable(CurrencyUtils.parseColorSafe(item.colorCode))

            // Non-timer items show validTill, which replaces any countdown text restored above.
            if (!item.offer.showTimer) {
                binding.tvOfferTime.text = item.offer.validTill
            }
            // The view shows while a timer runs or when validTill is non-blank, and is hidden when
            // there is no timer and validTill is null or blank.
            binding.tvOfferTime.visibility =
                if (item.offer.showTimer || (item.offer.validTill?.isNotBlank() == true)) View.VISIBLE else View.GONE
        }
    }
}

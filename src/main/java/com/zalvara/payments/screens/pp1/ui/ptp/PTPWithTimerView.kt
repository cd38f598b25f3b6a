/*
 * Shows a PTP order that an advisor placed for the user, with its cart summary, a pay button and a
 * countdown to the order's expiry. The init block fills the texts and order rows from ptpPage and
 * routes pay and cancel taps to PtpViewModel. A countdown timer is built on each attach and
 * stopped on detach, and its callbacks write six single digits through setTimerText.
 */
package com.zalvara.payments.screens.pp1.ui.ptp

import adapter.bindAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import cart.CartDetails2
import cart.OrderSummaryRow
import app.offer.OfferCountdownTimer as OfferCountDownTimer
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType as OfferType
import app.databinding.PtpWithTimerBinding
import app.faq.model.PaymentPage
import app.resources2.Layout2
import app.resources2.PtpStrings
import app.resources2.ViewIds
import utils.TimeUtils
import viewmodel.PtpViewModel

@SuppressLint("ViewConstructor")
internal class PTPWithTimerView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    private val ptpPage: PaymentPage.PTPPage,
    private val onLaterClicked: () -> Unit,
    private val viewModel: PtpViewModel
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this FrameLayout, so the layout's views become children of this view.
     */
    private val binding = PtpWithTimerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until the first attach, and replaced with a new timer on every attach.
     */
    private var offerCountDownTimer: OfferCountDownTimer? = null

    val cartDetails: CartDetails2
        get() = ptpPage.ptpCartDetails

    init {
        binding.ptpWithTimerParent.isVisible = true
        binding.statusText.text = context.getString(
            PtpStrings.sales_advisor_placed_an_order_for_you,
            getAdvisorNameShortForm(ptpPage.advisorName),
        )
        // ACTION_DIAL only opens the dialer with the advisor's number filled in, so no call
        // permission is needed.
        binding.logoImage.setOnClickListener {
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", ptpPage.advisorPhoneNo, null)
                )
            )
        }
        // Must run after binding is created, since it reads the order rows from cartDetails.
        setupOrderSummaryRecyclerview(binding)
        binding.headerText.text = cartDetails.summary.title
        binding.footerText.text = cartDetails.summary.subtitle

        binding.payButton.setOnClickListener {
            viewModel.proceedToPay()
        }
        binding.titleText.setOnClickListener {
            showCancelDialog()
        }
        // The close icon is shown only when ptpPage allows the later option, and tapping it hands
        // control back through onLaterClicked.
        binding.closeImageView.isVisible = ptpPage.isShowLaterButton
        binding.closeImageView.setOnClickListener { onLaterClicked() }
    }

    // First name followed by the initial of the second word, e.g. "John D"
    private fun getAdvisorNameShortForm(name: String?): String {
        if (name == null) return ""
        // Splitting on single spaces means a double space gives an empty second word, so "Jane
        // Smith" yields "Jane " with no initial.
        val nameList = name.trim().split(" ")
        val firstName = nameList.getOrElse(0) { "" }
        val lastName = nameList.getOrElse(1) { "" }
        val lastNameFirstLetter = if (lastName.isNotEmpty()) lastName[0].toString() else ""
        // Three words such as "Jane Ann Smith" give "Jane A", while a single word "Jane" gives
        // "Jane " with a trailing space.
        return "$firstName $lastNameFirstLetter"
    }

    private fun showCancelDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(Layout2.layout_ptp_with_timer_cancel_dialog)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)
        dialog.findViewById<Button>(ViewIds.yesCancelOrderButton).setOnClickListener {
            // Sends a fixed reason string together with the record id.
            viewModel.cancelPtpOrder("PTP Cancelled by user", ptpPage.recordId)
            dialog.dismiss()
        }
        dialog.findViewById<Button>(ViewIds.continueToPayButton).setOnClickListener {
            viewModel.proceedToPay()
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(ViewIds.skipTextView).setOnClickListener {
            dialog.dismiss()
        }

        // Swaps the window's default background for a transparent one, so only the dialog layout's
        // own content is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
    }

    private fun setupOrderSummaryRecyclerview(binding: PtpWithTimerBinding) {
        // Each row goes to the plain or the discount layout according to isDiscount, and a row
        // that is not an OrderSummaryRow matches neither predicate.
        binding.orderSummaryRecyclerView.bindAdapter(cartDetails.orderSummaryItems)
            .map(
                Layout2.layout_ptp_with_timer_entry,
                { item, _ -> item is OrderSummaryRow && !item.isDiscount }
            ) { item ->
                item as OrderSummaryRow
                findViewById<TextView>(ViewIds.itemDescriptionTextView).text = item.description
                findViewById<TextView>(ViewIds.itemValueTextView).text = item.value
            }
            .map(
                Layout2.layout_ptp_with_timer_discount_entry,
                { item, _ -> item is OrderSummaryRow && item.isDiscount }
            ) { item ->
                item as OrderSummaryRow
                val description = findViewById<TextView>(ViewIds.itemDescriptionTextView)
                val discountGroup = findViewById<Group>(ViewIds.discountBackgroundGroup)
                val discountDescription = findViewById<TextView>(ViewIds.discountDescriptionTextView)
                // A highlighted discount shows its text inside the discount group and hides the
                // plain description, and an ordinary discount does the reverse.
                if (item.showDiscountBackground) {
                    discountGroup.isVisible = true
                    description.isVisible = false
                    discountDescription.text = item.description
                } else {
                    discountGroup.isVisible = false
                    description.isVisible = true
                    description.text = item.description
                }
                findViewById<TextView>(ViewIds.discountAmountTextView).text = item.value
            }
    }

    // Each digit of hh:mm:ss is shown in its own view; missing digits show "0"
    private fun setTimerText(
        hours: String,
        minutes: String,
        seconds: String,
    ) {
        // A one-character value such as hours "5" puts "5" in the first view and "0" in the
        // second, so the digits are not right-aligned.
        binding.labelText.text = hours.getOrNull(0)?.toString() ?: "0"
        binding.valueText.text = hours.getOrNull(1)?.toString() ?: "0"
        binding.timerText.text = minutes.getOrNull(0)?.toString() ?: "0"
        binding.hintText.text = minutes.getOrNull(1)?.toString() ?: "0"
        binding.secondText.text = seconds.getOrNull(0)?.toString() ?: "0"
        binding.thirdText.text = seconds.getOrNull(1)?.toString() ?: "0"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The current time is turned from milliseconds into seconds before it is compared with
        // expiryTimestamp, and this is recomputed on every attach, so a reattached view resumes
        // from the real remaining time.
        val timeDifference =
            TimeUtils.getTimeDifference(System.currentTimeMillis() / 1000, ptpPage.expiryTimestamp)
        offerCountDownTimer = OfferCountDownTimer(
            OfferType.OfferValidTimer(timeDifference),
            {
                // This callback sets every digit to zero.
                setTimerText("00", "00", "00")
            },
            {
                // This callback writes the hour, minute and second strings it receives, split into
                // single digits.
                setTimerText(it.first, it.second, it.third)
            }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The safe call covers a detach that happens before any timer was created.
        offerCountDownTimer?.stopTimer()
    }
}

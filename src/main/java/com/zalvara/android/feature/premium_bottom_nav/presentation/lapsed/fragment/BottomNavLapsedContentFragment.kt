/*
 * Shows the premium panel for a lapsed membership, built from a PremiumBottomNavData passed in the
 * arguments. onCreate runs injection, and onViewCreated then attaches the list and binds the
 * header and footer cards. Those cards get the membership type, an "expired" message, an optional
 * header image, an optional offer countdown and spacing for the list items. If
 * autoOpenOrderSummary is set, the order summary opens at once. Both card buttons share one click
 * handler. Membership type Other leads to an order summary for a renewal, and every other type
 * leads to the payment flow for viewing plans. The offer timer is cancelled when the view is
 * destroyed.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nairshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.extensions.dpToPx
import databinding.PremiumBottomNavLapsedBinding
import app.di3.InjectorHolder
import premium.ConnectionTypes
import premium.EventListingUiState
import formatting.MetaDataCreator
import image.ImageLoader
import app.offer.OfferCountdownTimer
import spans.span

class BottomNavLapsedContentFragment :
    BasePremiumBottomNavContentChildFragment<PremiumBottomNavLapsedBinding>() {

    companion object {
        /**
         * The data is stored under "ONE_TOUCH_PREMIUM_DATA", and premiumData in the base class is
         * expected to read it from there.
         */
        fun newInstance(premiumBottomNavData: PremiumBottomNavData): BottomNavLapsedContentFragment {
            val fragment = BottomNavLapsedContentFragment()
            val bundle = Bundle()
            bundle.putParcelable("ONE_TOUCH_PREMIUM_DATA", premiumBottomNavData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is only set when the offer type is OfferValidTimer. It stays null otherwise, which is
     * why the cancel call is null-safe.
     */
    private var offerCountDownTimer: OfferCountdownTimer? = null

    override fun getLayoutId() = R.layout.fragment_premium_bottom_nav_lapsed

    private fun injectDependencies() {
        // Injection runs in onCreate, so members filled in by the component exist before
        // onViewCreated calls setupContent.
        InjectorHolder.getComponent().inject(this)
    }

    private fun setupContent() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        premiumData?.let { premiumBottomNavData ->
            bindMembershipData(premiumBottomNavData)
            // The auto-open path builds the same Renew request as a header click. It also passes a
            // trailing true to both RequestDTO and openOrderSummaryDialog, which the click path
            // leaves out.
            if (premiumBottomNavData.autoOpenOrderSummary)
                openOrderSummaryDialog(
                    referralUseCase.invoke(
                        RequestDTO(
                            premiumBottomNavData.userType,
                            premiumBottomNavData.membershipType,
                            PremiumBottomNavCTA.Renew,
                            true)
                    ),
                    true)
        }
    }

    private fun bindMembershipData(premiumBottomNavData: PremiumBottomNavData) {
        val fragment = this

        // One listener serves both buttons, and handleCtaClick compares the view id to tell the
        // header button from the footer button.
        val listener = View.OnClickListener { view ->
            handleCtaClick(premiumBottomNavData, fragment, view)
        }
        binding.headerCard.bindMembershipType(premiumBottomNavData.membershipType)
        binding.footerCard.bindMembershipType(premiumBottomNavData.membershipType)
        binding.headerCard.button.setOnClickListener(listener)
        binding.footerCard.button.setOnClickListener(listener)

        // A non-blank discount is formatted and shown here. The check at the end of this method
        // can still hide it again.
        if(!premiumBottomNavData.membershipData.discountText.isBlank()) {
            binding.footerCard.tvOfferSubtext.text = MetaDataCreator.format(premiumBottomNavData.membershipData.discountText)
            binding.footerCard.tvOfferSubtext.isVisible = true
        }

        // The same span is reused for both cards, with only "expired!" coloured red.
        val expiredSpan = span {
            append("Your plan has ")
            foregroundColor(
                ResourcesCompat.getColor(resources, R.color.red_14, null)
            ) {
                text("expired!")
            }
            append("\nGet back the Premium advantage")
        }.build()

        binding.footerCard.planExpiredText.text = expiredSpan
        binding.headerCard.planExpiredText.text = expiredSpan

        // The header image is shown only when a URL is present. With no image, the first list item
        // gets 8dp of top spacing in addSpacingDecoration.
        if (premiumBottomNavData.headerImage.isNotEmpty()) {
            binding.headerCard.cardView4.isVisible = true
            binding.headerCard.ivTopHeader.isVisible = true
            ImageLoader.load(binding.headerCard.ivTopHeader, premiumBottomNavData.headerImage)
        }

        bindOfferDetails(premiumBottomNavData)
        addSpacingDecoration(premiumBottomNavData)
        // The final visibility rule is that the subtext is hidden when the discount is empty or
        // the type is not Other. For example, type Other with a discount of "10% off" stays
        // visible, while any other type hides it even though the text was set.
        if (premiumBottomNavData.membershipData.discountText.isEmpty() || premiumBottomNavData.membershipType != MembershipType.Other){
            binding.footerCard.tvOfferSubtext.isVisible = false
        }
    }

    private fun addSpacingDecoration(premiumBottomNavData: PremiumBottomNavData) {
        // A decoration is added each time this runs, and offsets from several decorations add up.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position: Int = parent.getChildAdapterPosition(view)
                // Views that are not bound to an adapter position, such as ones being removed, get
                // no offset.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                // Example: item 0 without a header image gets 8dp on top and 20dp below, and with
                // a header image it gets 0dp on top. Every later item gets 20dp on each side, so
                // there is 40dp between neighbouring items.
                if (position == 0) {
                    outRect.top = parent.dpToPx(if (premiumBottomNavData.headerImage.isEmpty()) 8f else 0f)
                    outRect.bottom = parent.dpToPx(20f)
                } else {
                    outRect.top = parent.dpToPx(20f)
                    outRect.bottom = parent.dpToPx(20f)
                }
            }
        })
    }

    private fun bindOfferDetails(premiumBottomNavData: PremiumBottomNavData) {
        premiumBottomNavData.offer_details?.let { offerDetails ->
            binding.headerCard.cardView4.isVisible = true
            when(offerDetails.offerType) {
                is PremiumBottomNavOfferType.OfferValidTimer -> {
                    binding.headerCard.countdownTimer.isVisible = true
                    val green = ContextCompat.getColor(requireContext(), R.color.grey_19)
                    // The first callback writes a placeholder. The second rebuilds the text from
                    // timeData, whose first, second and third parts fill the hour, minute and
                    // second slots.
                    offerCountDownTimer = OfferCountdownTimer(offerDetails.offerType, {
                        binding.headerCard.countdownTimer.text = "--h : --m : --s"
                    }, { timeData ->
                        binding.headerCard.countdownTimer.text = span {
                            append("Offer expires in ")
                            foregroundColor(green) {
                                bold {
                                    text(timeData.first)
                                }
                            }
                            append("h : ")
                            foregroundColor(green) {
                                bold {
                                    text(timeData.second)
                                }
                            }
                            append("m : ")
                            foregroundColor(green) {
                                bold {
                                    text(timeData.third)
                                }
                            }
                            append("s")
                        }.build()
                    })
                }
                is PremiumBottomNavOfferType.ValidTillText -> {
                    binding.headerCard.countdownTimer.isVisible = true
                    binding.headerCard.countdownTimer.text = offerDetails.offerType.validTillString
                }
                else -> {}
            }
        }
    }

    private fun handleCtaClick(
        premiumBottomNavData: PremiumBottomNavData,
        fragment: BottomNavLapsedContentFragment,
        view: View
    ) {
        // Type Other renews through the order summary dialog. Every other type opens the payment
        // flow with the ViewPlans CTA. The tracking label depends on which card was tapped, and
        // the footer card is logged as "second_header".
        when (premiumBottomNavData.membershipType) {
            MembershipType.Other -> {
                openOrderSummaryDialog(
                    referralUseCase.invoke(
                        RequestDTO(
                            premiumBottomNavData.userType,
                            premiumBottomNavData.membershipType,
                            PremiumBottomNavCTA.Renew
                        )
                    ))
                if(view.id == fragment.binding.headerCard.button.id) {
                    fragment.ctaTracking.trackCta("module_premium_bottom_nav", "renew_now_header")
                }
                else {
                    fragment.ctaTracking.trackCta("module_premium_bottom_nav", "renew_now_second_header")
                }

            }
            else -> {
                openPaymentFlow(
                    fragment.referralUseCase.invoke(
                        RequestDTO(
                            premiumBottomNavData.userType,
                            premiumBottomNavData.membershipType,
                            PremiumBottomNavCTA.ViewPlans
                        )
                    )
                )
                if(view.id == fragment.binding.headerCard.button.id) {
                    fragment.ctaTracking.trackCta("module_premium_bottom_nav", "view_plans_header")
                }
                else {
                    fragment.ctaTracking.trackCta("module_premium_bottom_nav", "view_plans_second_header")
                }
            }
        }
    }

    override fun onStateChanged(state: ConnectionTypes) {

    }

    override fun onEvent(event: EventListingUiState) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is stopped along with the view, because its callbacks write into the header
        // card's countdown text.
        offerCountDownTimer?.cancelTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }
}

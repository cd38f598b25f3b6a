/*
 * Builds one adapterdelegates4 delegate for each row kind of the Premium tab. Each delegate
 * inflates its layout and looks up its views once, when the view holder is made; bind then fills
 * them in every time an item is bound. A button tap is first tracked through CtaTracking under
 * MODULE, then passed to the caller's callback as a OneTouchPremiumDelegateEvents or
 * AddonsListDelegateEvents. Payment referrals are worked out at tap time by
 * IGetPremiumBottomNavPaymentReferral from the row's user type, membership type and
 * PremiumBottomNavCTA.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.BannersState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import tracking.CtaTracking

/**
 * The adapter's item list type that every delegate here is built for.
 */
private typealias Items = List<PremiumBottomNavDisplayableItem>

/**
 * The module name that every CTA tracked here is sent under.
 */
private const val MODULE = "module_premium_bottom_nav"

/** The contacts the membership gives and has left, with a button to the phone book. */
fun oneTouchContactsDataDelegate(
    paymentReferralUseCase: IGetPremiumBottomNavPaymentReferral,
    ctaTracking: CtaTracking,
    onCTAClick: (OneTouchPremiumDelegateEvents) -> Unit,
): AdapterDelegate<Items> =
    adapterDelegate<ContactsDataState, PremiumBottomNavDisplayableItem>(R.layout.layout_item_premium_access_contacts) {
        val text = findViewById<TextView>(R.id.tvContactsLeft)
        val button = findViewById<Button>(R.id.btnViewContacts)
        // Click listeners are set inside bind, so each one captures the item bound now and not one
        // that a recycled view showed before.
        bind {
            text.text = getString(R.string.premium_nav_contacts_left, item.contactsData.contactsLeft, item.contactsData.contactsTotal)
            // Zero or fewer contacts left counts as used up. With 0 of 50, the button shows Renew
            // now, and a tap tracks contacts_renew_now and sends OnRenewClick with the Renew
            // referral. With 3 of 50, it shows View contacts and a tap sends
            // OnViewContactsClicked.
            val exhausted = item.contactsData.contactsLeft <= 0
            button.setText(if (exhausted) R.string.premium_nav_renew_now else R.string.premium_nav_view_contacts)
            button.setOnClickListener {
                if (exhausted) {
                    ctaTracking.trackCta(MODULE, "contacts_renew_now")
                    onCTAClick(OneTouchPremiumDelegateEvents.OnRenewClick(
                        paymentReferralUseCase(RequestDTO(item.userType, item.membershipType, PremiumBottomNavCTA.Renew))
                    ))
                } else {
                    ctaTracking.trackCta(MODULE, "view_contacts")
                    onCTAClick(OneTouchPremiumDelegateEvents.OnViewContactsClicked)
                }
            }
        }
    }

/** The running membership (or the one that lapsed): its name, end date, and how to renew it. */
fun oneTouchMembershipDataDelegate(
    paymentReferralUseCase: IGetPremiumBottomNavPaymentReferral,
    ctaTracking: CtaTracking,
    onCTAClick: (OneTouchPremiumDelegateEvents) -> Unit,
): AdapterDelegate<Items> =
    adapterDelegate<MembershipDataState, PremiumBottomNavDisplayableItem>(R.layout.layout_item_premium_access_membership_status) {
        val name = findViewById<TextView>(R.id.tvMembershipName)
        val validity = findViewById<TextView>(R.id.tvMembershipValidity)
        val renew = findViewById<Button>(R.id.btnRenew)
        val plans = findViewById<Button>(R.id.btnViewAllPlans)
        bind {
            val membership = item.membershipData
            name.text = membership.name
            validity.text = getString(R.string.premium_nav_valid_till, membership.validTill, membership.daysLeft)
            // The button is disabled once a renewal is requested, whatever the user type. Only a
            // PREMIUM member sees the renewal-requested label, so a LAPSED member with a request
            // sees a disabled Renew now.
            renew.isEnabled = !membership.renewalRequested
            renew.setText(if (item.userType == UserType.PREMIUM && membership.renewalRequested) R.string.premium_nav_renewal_requested else R.string.premium_nav_renew_now)
            renew.setOnClickListener {
                ctaTracking.trackCta(MODULE, "membership_renew_now")
                // A PREMIUM member with days left, say 12, asks for a renewal, and no referral is
                // worked out. A PREMIUM member at 0 days, or a LAPSED or FREE member, goes to
                // payment with the Renew referral. The tap is tracked in both cases.
                if (item.userType == UserType.PREMIUM && membership.daysLeft > 0) {
                    onCTAClick(OneTouchPremiumDelegateEvents.OnRequestRenewalClick)
                } else {
                    onCTAClick(OneTouchPremiumDelegateEvents.OnRenewClick(
                        paymentReferralUseCase(RequestDTO(item.userType, item.membershipType, PremiumBottomNavCTA.Renew))
                    ))
                }
            }
            // View all plans always takes the ViewPlans referral, for any user type or membership
            // type.
            plans.setOnClickListener {
                ctaTracking.trackCta(MODULE, "view_all_plans")
                onCTAClick(OneTouchPremiumDelegateEvents.OnViewAllPlansClick(
                    paymentReferralUseCase(RequestDTO(item.userType, item.membershipType, PremiumBottomNavCTA.ViewPlans))
                ))
            }
        }
    }

/** The tab's banners, one line each; a tap is tracked. */
fun oneTouchBannersDelegate(ctaTracking: CtaTracking): AdapterDelegate<Items> =
    adapterDelegate<BannersState, PremiumBottomNavDisplayableItem>(R.layout.layout_item_premium_access_banner) {
        val list = findViewById<LinearLayout>(R.id.llBanners)
        bind {
            // The rows of a previously bound item are removed first, so rebinding a recycled view
            // does not stack banners.
            list.removeAllViews()
            item.banners.forEach { banner ->
                val row = LayoutInflater.from(context).inflate(R.layout.item_payment_mode, list, false) as TextView
                row.text = banner.title
                // A banner tap is only tracked, with the banner's id in the label; it opens
                // nothing.
                row.setOnClickListener { ctaTracking.trackCta(MODULE, "banner_${banner.id}") }
                list.addView(row)
            }
        }
    }

/** A membership bought to start after the running one. */
fun oneTouchFutureMembershipDataDelegate(): AdapterDelegate<Items> =
    adapterDelegate<FutureMembershipDataState, PremiumBottomNavDisplayableItem>(R.layout.layout_item_premium_access_future_membership_status) {
        val text = findViewById<TextView>(R.id.tvFutureMembership)
        bind {
            // The string is filled with the name, duration, start and end, in that order.
            text.text = getString(R.string.premium_nav_future_membership, item.membershipName, item.duration, item.validFrom, item.validTill)
        }
    }

/** The member's premium assistant and how to call them. */
fun oneTouchPremiumAssistDelegate(ctaTracking: CtaTracking): AdapterDelegate<Items> =
    adapterDelegate<PremiumAssistState, PremiumBottomNavDisplayableItem>(R.layout.layout_item_premium_access_premium_assist) {
        val text = findViewById<TextView>(R.id.tvPremiumAssist)
        bind {
            text.text = getString(R.string.premium_nav_assist, item.premiumAssist.name, item.premiumAssist.phone)
            // A tap on the assistant line is only tracked; nothing is dialled here.
            text.setOnClickListener { ctaTracking.trackCta(MODULE, "premium_assist") }
        }
    }

/**
 * The add-ons on sale, one tickable row each; add-ons the member has running are shown ticked and
 * can't be bought again. [showTabLayout] shows the row's heading (the tab was opened from the
 * premium-membership-page banner, which is about add-ons).
 */
fun addonsListDelegate(
    showTabLayout: Boolean,
    onEvent: (AddonsListDelegateEvents) -> Unit,
): AdapterDelegate<Items> =
    adapterDelegate<AddonsListState, PremiumBottomNavDisplayableItem>(R.layout.layout_item_addons_list_in_premium_bottom_nav) {
        val heading = findViewById<View>(R.id.tvAddonsHeading)
        val list = findViewById<LinearLayout>(R.id.llAddons)
        bind {
            // GONE rather than INVISIBLE, so the hidden heading takes no space.
            heading.visibility = if (showTabLayout) View.VISIBLE else View.GONE
            list.removeAllViews()
            // A null add-on map gives no rows, and the rows follow the order of the map's values.
            item.addonsProducts.addonProducts.orEmpty().values.forEach { addon ->
                val row = LayoutInflater.from(context).inflate(R.layout.addon_item_premium_bottom_nav, list, false)
                val check = row.findViewById<CheckBox>(R.id.cbAddon)
                row.findViewById<TextView>(R.id.tvAddonName).text = addon.name
                row.findViewById<TextView>(R.id.tvAddonPrice).text = addon.price.formattedAmount
                // The tick is set on a freshly inflated row before the listener is attached, so
                // ticking the running add-ons sends no AddonAdded.
                check.isChecked = addon.isActiveAddon
                // Running add-ons can't be unticked, so they never send AddonRemoved from this
                // row.
                check.isEnabled = !addon.isActiveAddon
                // Each tick sends AddonAdded and each untick sends AddonRemoved with the add-on;
                // the row itself keeps no record of the selection.
                check.setOnCheckedChangeListener { _, checked ->
                    onEvent(if (checked) AddonsListDelegateEvents.AddonAdded(addon) else AddonsListDelegateEvents.AddonRemoved(addon))
                }
                list.addView(row)
            }
        }
    }

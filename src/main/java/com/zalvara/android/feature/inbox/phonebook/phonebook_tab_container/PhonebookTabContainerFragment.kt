/*
 * Hosts the phonebook pager and its tab strip, and picks the starting tab from the member's
 * premium status and a notification flag in the arguments. onCreate injects dependencies and reads
 * that flag. onViewCreated then reads preferences and calls setupTabs, which attaches the adapter,
 * styles and selects the first tab, and only then registers the selection listener. That listener
 * restyles tabs, tracks clicks and may notify the parent fragment. A child fragment can push its
 * viewer count back through updateViewedYouCount to retitle the second tab.
 */
package com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.binding2.PhonebookTabContainerBinding
import app.di3.InjectorHolder
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.ProfileTypeVisibilityListener
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import count.ProfileCounts
import phonebooktabs.PhonebookPagerAdapter
import tracking.PremiumContactsTracker
import inbox.received.ContactsCountListener
import javax.inject.Inject

class PhonebookTabContainerFragment : FirebasePerformanceBaseFragmentDatabinding<PhonebookTabContainerBinding>(),
ContactsCountListener {

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    /**
     * Stays false unless both the arguments and their nested "data" bundle are present. It picks
     * the starting tab and is also passed to the pager adapter.
     */
    private var isNavigatedFromNotification: Boolean
            = false

    @Inject
    lateinit var countRepo: ProfileCounts

    @Inject
    lateinit var premiumContactsTracking: PremiumContactsTracker

    override
    fun getLayoutId(): Int =
        R.layout.fragment_phonebook_tab_container

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPhonebookTabContainerFragment(this)
        arguments?.apply {
            getBundle("data")?.let {
                isNavigatedFromNotification =
                    it.getBoolean("is_navigated_from_notification")
            }
        }
    }

    private fun setupTabs(
        contactsViewedCount: Pair<Int, Int>,
        isLapsedMember: Boolean,
        isPremiumMember: Boolean
    ) {
        // Either flag opens index 1. For example, a lapsed member or a member arriving from a
        // notification starts there, while a premium member arriving normally starts on 0.
        val initialTabPosition =
            if (isLapsedMember || isNavigatedFromNotification) 1 else 0

        binding.viewPager.apply {
            // The viewed-you count is read once here, so the adapter receives a plain Int, not a
            // live value.
            adapter =
                PhonebookPagerAdapter(
                    childFragmentManager,
                    contactsViewedCount, isLapsedMember,
                    getContactsViewedCount(),
                    isNavigatedFromNotification
                )
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The tab is selected before the listener exists, so this first selection is neither
        // tracked nor reported to the parent.
        binding.tabLayout.getTabAt(initialTabPosition)?.apply {
            setTabTextStyle(this, Typeface.BOLD)
            setTabCardElevation(this, Const.TAB_ELEVATION)
            select()
        }
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Reselecting the current tab intentionally does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabTextStyle(it, Typeface.BOLD)
                    setTabCardElevation(it, Const.TAB_ELEVATION)
                    trackTabSelection(it.position)
                    handleViewedYouPremiumTab(it.position, isPremiumMember)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabTextStyle(it, Typeface.NORMAL)
                    setTabCardElevation(it, 0f)
                }
            }
        })
    }


    /**
     * Only positions 0 and 1 are tracked. Each event carries the current viewed-you total as text,
     * for example "5", or "0" when countRepo has no entry.
     */
    private fun trackTabSelection(position: Int) {
        when (position) {
            0 -> {
                premiumContactsTracking.track(
                    "contacts_viewed_tab_clicked", getContactsViewedCount().toString()
                )
            }

            1 -> {
                premiumContactsTracking.track(
                    "viewed_you_tab_clicked", getContactsViewedCount().toString()
                )
            }
        }
    }

    /**
     * The callback fires only for a premium member on index 1. It is skipped when the parent does
     * not implement ProfileTypeVisibilityListener.
     */
    private fun handleViewedYouPremiumTab(tabPosition: Int, isPremiumMember: Boolean) {
        if (tabPosition == 1) {
            if (isPremiumMember) {
                (parentFragment as? ProfileTypeVisibilityListener)?.onProfileTypeVisibilityChanged(
                    ProfileTypeConstants.contacts_viewed_you, false
                )
            }
        }
    }


    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val totalContactQuota = appPreferenceHelper.totalContactQuota
        // Any status other than the exact string "true", including null, counts as lapsed.
        val isLapsedMember: Boolean =
            "true" != appPreferenceHelper.memberInfo.premiumStatus
        setupTabs(totalContactQuota, isLapsedMember, appPreferenceHelper.isMemberPremium())
    }

    /**
     * Both style helpers do nothing when the tab has no custom view or the expected child id is
     * absent.
     */
    private fun setTabTextStyle(tab: TabLayout.Tab, typeface: Int) {
        tab.customView?.apply {
            val textView: TextView? = findViewById(R.id.tab_text_view)
            textView?.setTypeface(null, typeface)
        }
    }

    private fun getContactsViewedCount(): Int =
        countRepo.getCount(ProfileTypeConstants.contacts_viewed_you)?.total ?: 0

    private fun setTabCardElevation(tab: TabLayout.Tab, elevation: Float) {
        tab.customView?.apply {
            val elevationCardView = findViewById<CardView>(R.id.tab_card_view)
            elevationCardView?.cardElevation = elevation
        }
    }

    /**
     * Only index 1 is retitled. A count of 3 gives the VIEWED_YOU name plus " (3)", while 0 or
     * less shows the bare name.
     */
    override fun updateViewedYouCount(count: Int) {
        val viewedYouTab = binding.tabLayout.getTabAt(1)
        viewedYouTab?.apply {
            val title =
                if (count > 0) "${PhonebookTabs.VIEWED_YOU.tabName} ($count)"
                else PhonebookTabs.VIEWED_YOU.tabName
            viewedYouTab.setText(title)
        }
    }

    private object Const {
        const val TAB_ELEVATION = 2f
    }
}

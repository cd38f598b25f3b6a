/*
 * Hosts the live-event listing screen. onCreate sets the light status bar, injects the experiment
 * bucket and then puts a root fragment into the content container. Bucket A gets a static detail
 * fragment; any other bucket gets a monetization detail fragment that carries the requested tab
 * index. Later screens are stacked on top through showFragment, and the call log opens as a
 * separate activity. Through its view-interface setters and getters, the activity holds the url,
 * videos, glimpses, FAQ and footer data that callers store and read back.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import com.nairshaadi.android.R
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.ZalvaraLiveDetailPageContentResponse.Glimpse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.ZalvaraLiveEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.ZalvaraLiveEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.ZalvaraLiveEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.ZalvaraLiveEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.ZalvaraLiveCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.ZalvaraLiveEventCallLogData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.ZalvaraLiveListingTabs
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.ZalvaraLiveMonetizationEventDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.ZalvaraLiveEventListingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment.ZalvaraLiveStaticDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.ZalvaraLiveTipsFragment
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingUiState
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.ZalvaraLiveEndStateReferrer
import com.evvitix.helpers.activity.BaseActivity
import databinding.ActivityShaadiLiveMultiEventListingBinding
import app.di3.InjectorHolder
import app.events.details.EventDetailsView
import eventlisting.ShaadiLiveMultiEventListingView
import javax.inject.Inject

class ZalvaraLiveMultiEventListingActivity : BaseActivity<ActivityShaadiLiveMultiEventListingBinding>(),
    ShaadiLiveMultiEventListingView, EventDetailsView {
    /**
     * Holds the last value passed to openUrl, is null until then, and is what getEventName
     * returns.
     */
    private var url: String? = null
    /**
     * lateinit with no default, so getFooterDetails throws UninitializedPropertyAccessException if
     * it runs before setFooterDetails; faq below has the same rule with its pair of methods.
     */
    private lateinit var footerDetails: EventDetailsListingAdapterStates.ZalvaraLiveFooterDetails
    private lateinit var faq: EventDetailsListingAdapterStates.ZalvaraLiveFAQDetails
    /**
     * The three lists start empty, so their getters return an empty list, never null, before any
     * setter runs.
     */
    private var onboardingVideos: List<ZalvaraLiveEventOnboardingVideo> = listOf()
    private var shortOnboardingVideos: List<ZalvaraLiveEventOnboardingVideoShort> = listOf()
    private var glimpses: List<Glimpse> = listOf()

    @Inject
    lateinit var zalvaraLiveExperiment: ExperimentBucket

    /**
     * Read from the launching intent on first access and cached after that. A missing extra falls
     * back to UPCOMING.ordinal, so the value is a tab position, not an id.
     */
    private val tabIndexLazy by lazy {
        intent.getIntExtra(
            "event_history_tab_index",
            ZalvaraLiveListingTabs.UPCOMING.ordinal /* Default value */
        )
    }

    private val TAG = "ZalvaraLiveCallLogActivity"

    companion object {}

    override fun getLayoutId() = R.layout.activity_zalvara_live_multi_event_listing

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZalvaraUtils.setLightStatusBarStyle(this)
        // Injection must come before loadInitialFragment. That method reads the lateinit
        // zalvaraLiveExperiment, which would otherwise throw.
        injectDependencies()
        loadInitialFragment()
    }

    override fun openUrl(url: String) {
        this.url = url
    }

    /**
     * Tips go through showFragment, so they stack over the current screen and back returns to it.
     */
    override fun showTips() = showFragment(ZalvaraLiveTipsFragment())

    /**
     * Created on the first setLoading(true) and kept, so later calls reuse one dialog instead of
     * stacking new ones.
     */
    private var progressDialog: CustomDimProgressDialog? = null

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // An existing dialog is just shown again. Otherwise one is built, made cancelable so
            // the user can dismiss it with back, and shown.
            if (progressDialog != null) {
                progressDialog?.show()
            } else {
                progressDialog = CustomDimProgressDialog(this).apply {
                    setCancelable(true)
                    show()
                }
            }
        } else {
            // With false, the dialog is dismissed if it exists, and the instance is kept for the
            // next show.
            progressDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismissing before destroy keeps the dialog window from outliving the activity. Clearing
        // the field then drops the reference to the dialog, which was built with this activity as
        // its context.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    private fun getTabIndex(): Int {
        return tabIndexLazy
    }

    override fun showEventListing(eventType: ZalvaraLiveEventType) {
        val fragment = ZalvaraLiveEventListingFragment.newInstance(eventType, true)
        showFragment(fragment)
    }

    override fun showCallLog(
        postEvent: EventListingUiState.PostEventUiState,
        referrer: ZalvaraLiveEventCardReferrer
    ) {
        // Packs the post-event fields into one extra under the key ZalvaraLiveEventCallLogData;
        // status is mapped to progress and venue to location, so the receiving screen must read
        // the same key and field names.
        val intent = Intent(this, ZalvaraLiveCallLogActivity::class.java).apply {
            putExtra(
                "ZalvaraLiveEventCallLogData",
                ZalvaraLiveEventCallLogData(
                    eventId = postEvent.eventId,
                    title = postEvent.title,
                    date = postEvent.date,
                    progress = postEvent.status,
                    time = postEvent.time,
                    cardReferrer = referrer,
                    location = postEvent.venue
                )
            )
        }
        startActivity(intent)
        // Slides the new activity in from the right while this one stays still; it has to follow
        // startActivity to apply to that launch.
        overridePendingTransition(R.anim.slide_in_right_default, R.anim.anim_stay)
    }

    private fun loadInitialFragment() {
        // Tags the end-state layout with the listing-screen referrer before any fragment is
        // placed.
        getBinding().endStateLayout.apply {
            this.setReferrer(ZalvaraLiveEndStateReferrer.EventListingScreen)
        }

        // Only bucket A gets the static fragment; B and every other bucket get the monetization
        // fragment. Both branches use replace with commitNow, so the fragment is attached before
        // onCreate returns and no back-stack entry is made, which leaves it as the container's
        // root.
        if (zalvaraLiveExperiment == ExperimentBucket.A) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_fragment,
                    ZalvaraLiveStaticDetailFragment()
                ).commitNow()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_fragment,
                    ZalvaraLiveMonetizationEventDetailFragment().apply {
                        // The tab index goes in under the same key the intent used; for example, a
                        // launch without the extra passes UPCOMING.ordinal.
                        arguments = bundleOf(
                            "event_history_tab_index" to getTabIndex(),
                        )
                    }
                )
                .commitNow()
        }
    }

    /**
     * Adds rather than replaces, so the fragment underneath stays alive. The back-stack entry,
     * named after the fragment's class, lets back pop it. Enter slides in from the end edge and
     * exit toward the start. commit is asynchronous, unlike the commitNow in loadInitialFragment.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            fragment.enterTransition = Slide(Gravity.END)
            fragment.exitTransition = Slide(Gravity.START)
            add(
                R.id.content_fragment,
                fragment
            ).addToBackStack(fragment::class.java.canonicalName)
        }.commit()
    }

    /**
     * Setters replace the held list as a whole, and the getters return that same reference.
     */
    override fun setOnboardingVideos(onboardingVideos: List<ZalvaraLiveEventOnboardingVideo>) {
        this.onboardingVideos = onboardingVideos
    }

    /**
     * Returns whatever openUrl stored last, or null if it was never called.
     */
    override fun getEventName() = this.url

    override fun getOnboardingVideos() = onboardingVideos

    override fun setShortVideos(videos: List<ZalvaraLiveEventOnboardingVideoShort>) {
        shortOnboardingVideos = videos
    }

    override fun getShortVideos(): List<ZalvaraLiveEventOnboardingVideoShort> = shortOnboardingVideos

    override fun setFaqDetails(faq: EventDetailsListingAdapterStates.ZalvaraLiveFAQDetails) {
        this.faq = faq
    }

    override fun getFaqDetails(): EventDetailsListingAdapterStates.ZalvaraLiveFAQDetails = faq

    override fun setFooterDetails(footerDetails: EventDetailsListingAdapterStates.ZalvaraLiveFooterDetails) {
        this.footerDetails = footerDetails
    }

    override fun getFooterDetails(): EventDetailsListingAdapterStates.ZalvaraLiveFooterDetails = footerDetails

    override fun setGlimpses(videos: List<Glimpse>) {
        glimpses = videos

    }

    override fun getGlimpses(): List<Glimpse> = glimpses

}

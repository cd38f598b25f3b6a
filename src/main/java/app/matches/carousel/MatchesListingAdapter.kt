/*
 * Sets up the delegate adapter for the profile carousel, where rows are diffed off the main thread
 * with the ProfileId diff config and each row is drawn by the first registered delegate that
 * accepts it. Construction injects the tracking and payment helpers, then builds one tracking
 * journey for the more-matches screen and this tab. It then registers profile cards, loader cards,
 * one gating banner, the screen's own delegates and a fallback, in that order. Profile cards and
 * banner payment launches share that journey.
 */
package app.matches.carousel

import androidx.appcompat.app.AppCompatActivity
import app.di3.InjectorHolder
import app.engagement.ui.createDelegate
import app.engagement.ui.createGatingBannerDelegate
import app.engagement.ui.createNewGatingBannerDelegate
import app.mappers.toDetailProfileType
import app.matches.minicard.ScrollListener
import app.matches.ui.ProfileListItem
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.kmmGender
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import journeymapper.EventJourneyMapper
import journeycompat.EventJourneyCompat
import javax.inject.Inject
import payment.launch.PaymentLauncher
import visitors.RecentVisitorsEnhancementEnabledProvider

class MatchesListingAdapter(
    private val activity: AppCompatActivity,
    private val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    private val tab: TAB,
    private val parentActionListener: ActionStateListener<ProfileState>,
    private val openProfilePage: (String, ProfileTypeConstants,EventJourney) -> Unit,
    private val iPreferenceHelper: IPreferenceHelper,
    private val scrollListener: ScrollListener,
    private val iRecentVisitorsEnhancementEnabledProvider: RecentVisitorsEnhancementEnabledProvider,
    /** The listing's other rows its screen draws: the refine header and the Zalvara Live banner. */
    private val screenDelegates: List<AdapterDelegate<List<ProfileListItem>>> = emptyList()
) : AsyncListDifferDelegationAdapter<ProfileListItem>(ProfileIdDiffConfigs.createDifferConfig(), AdapterDelegatesManager()) {


    @Inject
    lateinit var eventJourneyCompat: EventJourneyCompat

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    /**
     * Injection has to come first, because eventJourneyCompat and paymentsFlowLauncher are
     * lateinit and reading either before inject(this) throws UninitializedPropertyAccessException.
     */
    init {
        InjectorHolder.injector.inject(this)

        // The journey is built once per adapter. Its screen is fixed to MORE_MATCHES, its tab
        // comes from the constructor, and its profile type is the constructor's value mapped to
        // the detail type.
        val trackingEventJourney = eventJourneyCompat.create(eventJourney, object : TrackableScreen {
            override fun getEventJourney(): app.tracking2.EventJourney =
                 EventJourneyMapper.toTrackingEventJourney(this@MatchesListingAdapter.eventJourney)

            override fun getProfileType(): com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants? =
                 this@MatchesListingAdapter.profileTypeConstants.toDetailProfileType()

            override fun getScreenID(): SCREEN =
                 SCREEN.MORE_MATCHES

            override fun getTabID(): TAB =
                 this@MatchesListingAdapter.tab

        })

        // The manager asks delegates in the order they were added and uses the first that accepts
        // an item, so profile and loader cards are matched before the screen delegates.
        delegatesManager.addDelegate(
            ProfileIdDelegate(
                activity = activity,
                profileTypeConstants = profileTypeConstants,
                eventJourney = EventJourneyMapper.toEventJourney(trackingEventJourney),
                openProfilePage = openProfilePage,
                scrollListener = scrollListener,
                parentActionListener = parentActionListener
            )
        )
        delegatesManager.addDelegate(
            LoaderDelegateFactory.createLoaderDelegate(
                gender = iPreferenceHelper.kmmGender
            )
        )
        delegatesManager.addDelegate(
            if (iRecentVisitorsEnhancementEnabledProvider.isEnabled()) {
                createNewGatingBannerDelegate(
                    memberGender = iPreferenceHelper.kmmGender,
                    rvBannerLayoutType = RvBannerLayoutType.CAROUSEL
                ) {
                    // Both banner variants launch payment with the same referral model, built from
                    // the tracking journey; it is the value the banner hands to its click
                    // callback.
                    paymentsFlowLauncher.launch(activity, it, PaymentUtils.getPaymentReferralModel(trackingEventJourney))
                }
            } else {
                createGatingBannerDelegate(
                    memberGender = iPreferenceHelper.kmmGender,
                    rvBannerLayoutType = RvBannerLayoutType.CAROUSEL
                ) {
                    paymentsFlowLauncher.launch(activity, it, PaymentUtils.getPaymentReferralModel(trackingEventJourney))
                }
            }
        )
        // These are added after the built-in delegates, so they only see items that none of the
        // three earlier delegates accepts.
        screenDelegates.forEach { delegatesManager.addDelegate(it) }
        // Items that no delegate accepts fall back to this one instead of making the manager
        // throw.
        delegatesManager.setFallbackDelegate(
            createDelegate()
        )
    }
}

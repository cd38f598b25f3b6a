/*
 * Shows a More Matches list of ListItems through adapter delegates and diffs updates off the main
 * thread with the shared differ config. It also reports its screen, tab, list type and event
 * journey for tracking. Construction injects the fields first. It then builds the profile card
 * delegate and registers the card, loader and banner delegates. Which banner delegate is used
 * depends on an experiment bucket and a stored gating flag.
 */
package app.profile.listing

import app.matches.adapters.ProfileClickListener
import app.di3.InjectorHolder
import app.matches.minicard.MiniProfileCardDelegate
import app.matches.minicard.NewRvBannerDelegates
import app.matches.minicard.RvBannerDelegates
import app.matches.minicard.ScrollListener
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.more.delegates.NewRvBannerLayoutType
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import javax.inject.Provider
import journeycompat.EventJourneyCompat
import payment.launch.PaymentLauncher

class MoreMatchesAdapter constructor(
    parentActionListener: ActionStateListener<ProfileState>,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    profileClickListener: ProfileClickListener,
    private val profileListType: ProfileTypeConstants,
    private val eventJourney1: EventJourney,
    scrollListener: ScrollListener,
    private val tab: TAB
) :
    AsyncListDifferDelegationAdapter<ListItem>(AsyncDifferFactory.createDiffer(), AdapterDelegatesManager()), TrackableScreen{

    /**
     * These lateinit fields are set by the inject call in init and are read right after it.
     */
    @Inject
    lateinit var loaderPlaceHolderDelegate: LoaderPlaceholderDelegate

    @Inject
    lateinit var eventJourneyCompat: EventJourneyCompat
    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher
    @Inject
    lateinit var enhancedRVGatedExperiment: Provider<ExperimentBucket>
    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    override fun getProfileType(): ProfileTypeConstants = profileListType
    override fun getEventJourney(): EventJourney = eventJourney1
    override fun getScreenID(): SCREEN =
         SCREEN.MORE_MATCHES
    override fun getTabID(): TAB = tab

    private val profileDelegate: MiniProfileCardDelegate

    init {
        // This has to run before the delegates below are built, because building them reads the
        // injected fields.
        InjectorHolder.injector.inject(this)
        // The card delegate gets the journey wrapped together with this adapter as the trackable
        // screen.
        profileDelegate = MiniProfileCardDelegate(
            parentActionListener,
            relationshipListener,
            profileClickListener,
            profileListType,
            eventJourneyCompat.wrap(eventJourney1, this),
            scrollListener
        )
        // Registration order sets the view type numbers, and the first delegate that accepts an
        // item renders it.
        delegatesManager.addDelegate(profileDelegate)
        delegatesManager.addDelegate(loaderPlaceHolderDelegate)
        delegatesManager.addDelegate(
            if(enhancedRVGatedExperiment.get() == ExperimentBucket.B && appPreferenceHelper.isRVGatingEnabled()){
                NewRvBannerDelegates.create(eventJourneyCompat.wrap(eventJourney1, this), NewRvBannerLayoutType.CAROUSEL, paymentsFlowLauncher)
            } else {
                RvBannerDelegates.create(eventJourneyCompat.wrap(eventJourney1, this),
                    RvBannerLayoutType.CAROUSEL, paymentsFlowLauncher)
            }

        )
    }

}

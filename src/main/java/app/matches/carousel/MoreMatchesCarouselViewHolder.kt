/*
 * Shows a horizontal carousel of profile cards inside a RecyclerView row, loading its items
 * through an injected ProfileListViewModel and showing a loader until an UpdateUI state arrives.
 * setData must run before onViewAttached, onPositionBound or a See All click, because it sets
 * profileListType, viewModel and adapter. onViewAttached starts collecting the view model's state
 * and events, and onViewDetached cancels that collection, the timers and the scroll listener. The
 * inner scroll listener turns scrolling into "scroll_view" events, sent when a card stays
 * completely visible for five idle seconds, and "scroll_past" events, sent one second after a
 * scroll starts with a card first in view. trackProfileEvent checks and marks each event type and
 * profile pair in TrackingPreference before sending it to EventTracker, skipping pairs the store
 * already reports as tracked.
 */
package app.matches.carousel

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.InjectorHolder
import app.flow.connector.StateEventReceiver
import app.mappers.toDetailProfileType
import app.matches.minicard.ScrollListener
import app.profile.listing.ShimmerAdapter
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking.EventTracker
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants as DetailProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import databinding.MoreMatchesCarouselBinding
import trackingprefs.TrackingPreference
import javax.inject.Inject
import javax.inject.Provider
import app.tracking2.EventJourney
import journeycompat.EventJourneyCompat
import journeymapping.toKmm
import journeymapping.toTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import profile.photostatus.PhotoStatusUtils
import profile.photostatus.ProfileListEvent
import profile.photostatus.ProfileListViewModel
import profile.photostatus.TabContentState
import trackingjourney.TrackingEventJourney
import viewscope.scopeFor
import visitors.RecentVisitorsEnhancementEnabledProvider

/**
 * The constructor lambdas are not called here directly except openProfileListing on See All;
 * openProfilePage and parentActionListener are handed to each new MatchesListingAdapter.
 */
class MoreMatchesCarouselViewHolder(
    private val activity: AppCompatActivity,
    private val binding: MoreMatchesCarouselBinding,
    private val iPreferenceHelper: IPreferenceHelper,
    private val eventJourney: EventJourney,
    private val tab: TAB,
    private val parentActionListener: ActionStateListener<ProfileState>,
    private val openProfilePage: (String, ProfileTypeConstants, EventJourney) -> Unit,
    private val openProfileListing: (ProfileTypeConstants) -> Unit
) : RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileTypeConstants>,
    StateEventReceiver<TabContentState, PhotoStatusUtils>, View.OnClickListener,
    ScrollListener {
    /**
     * Set in setData; reading it earlier, from onClick or a tracking coroutine, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileListType: ProfileTypeConstants

    /**
     * get() is called on this Provider in every setData, and the result replaces viewModel.
     */
    @Inject
    lateinit var moreMatchesCarouselViewModel: Provider<ProfileListViewModel>
    private lateinit var viewModel: ProfileListViewModel

    @Inject
    lateinit var eventJourneyCompat: EventJourneyCompat

    @Inject
    lateinit var iRecentVisitorsEnhancementEnabledProvider: RecentVisitorsEnhancementEnabledProvider

    @Inject
    lateinit var trackingManager: EventTracker

    /**
     * Rebuilt on every setData; the scroll listener reads items from the RecyclerView's adapter,
     * which setData points at this instance.
     */
    private lateinit var adapter: MatchesListingAdapter
    private var scrollViewTimer: CountDownTimer? = null
    private var scrollPastTimer: CountDownTimer? = null
    /**
     * Parent of both collectors started in onViewAttached, so cancelling it stops state and event
     * collection together.
     */
    private var scrollJob: Job? = null
    /**
     * Assigned in init after injection, from the view's context.
     */
    val interactionStore: TrackingPreference

    // Serializes the check-and-mark of tracked profile events
    private val mutex by lazy { Mutex() }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // View of the first item even partly on screen; only the scroll_past branch uses it.
            val firstViewVisible =
                (recyclerView.layoutManager as LinearLayoutManager?)
                    ?.let { it.findViewByPosition(it.findFirstVisibleItemPosition()) }

            // Falls back to the last completely visible item when the first lookup gives no view;
            // if no card fits fully, both positions are NO_POSITION, the result is null and no
            // timer starts.
            val completelyVisibleItemView =
                (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                    it.findViewByPosition(it.findFirstCompletelyVisibleItemPosition())
                        ?: it.findViewByPosition(it.findLastCompletelyVisibleItemPosition())
                }

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    completelyVisibleItemView?.let { itemView ->
                        processItemView(recyclerView, itemView) { profileId, position ->
                            if (interactionStore.isTracked("scroll_view", profileId)) {
                                return@processItemView
                            }
                            // startScrollViewTimer cancels the previous timer, so when scrolling
                            // settles repeatedly only the most recently settled card can earn a
                            // scroll_view.
                            startScrollViewTimer {
                                trackScrollViewEvent(profileId)
                            }
                        }
                    }
                }
                else -> {
                    // Dragging or settling cancels a pending scroll_view, so a card must stay
                    // still for the full five seconds.
                    scrollViewTimer?.cancel()
                    firstViewVisible?.let { itemView ->
                        recyclerView.post {
                                processItemView(recyclerView, itemView) { profileId, position ->
                                    if (interactionStore.isTracked("scroll_view", profileId)) {
                                        return@processItemView
                                    }
                                    // A card already viewed or already passed gets no scroll_past
                                    // timer.
                                    if (interactionStore.isTracked("scroll_past", profileId)) {
                                        return@processItemView
                                    }
                                    startScrollPastTimer {
                                        trackScrollPastEvent(profileId)
                                    }
                                }
                        }
                    }
                }
            }
        }

        private fun processItemView(
            recyclerView: RecyclerView,
            itemView: View,
            callback: (profileId: String, position: Int) -> Unit
        ) {
            // A view that is no longer bound gives NO_POSITION (-1), which is skipped before
            // indexing items.
            val position = recyclerView.getChildAdapterPosition(itemView)
            if (position < 0) {
                return
            }
            // Rows whose item is not a ProfileId produce no callback.
            val item = (recyclerView.adapter as MatchesListingAdapter).items[position]
            if (item is ProfileId) {
                callback(item.id, position)
            }
        }
    }

    init {
        // Injection runs first because the lateinit fields below and in setData depend on it.
        InjectorHolder.injector.inject(this)
        interactionStore = TrackingPreference.getInstance(binding.root.context)

        binding.rvItemList.apply {
            layoutManager = PreCachingLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                1200
            )
            // With no item animator, setItems swaps cards without change animations.
            itemAnimator = null
        }

        binding.btnSeeAll.setOnClickListener(this)

        binding.shimmerContent.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                SimpleItemDividerDecorator(
                    PixelUtil.dpToPx(binding.root.context, 4),
                    true
                )
            )
            // The placeholder list has its own ShimmerAdapter with 4dp dividers and never receives
            // real items.
            adapter = ShimmerAdapter()
        }
    }

    private fun trackProfileEvent(
        eventType: String,
        profileId: String,
    ) {
        // GlobalScope keeps the send alive after onViewDetached. return@launch inside withLock
        // still releases the lock, so when two timers fire for the same profile, the second sees
        // isTracked true and stops.
        GlobalScope.launch {
            mutex.withLock {
            if (interactionStore.isTracked(eventType, profileId)) {
                return@launch
            }
            interactionStore.markTracked(eventType, profileId)
            // Enriches a fresh TrackingEventJourney rather than the holder's eventJourney,
            // reporting screen MORE_MATCHES, this tab and the profile type mapped from
            // profileListType.
            val eventJourney = eventJourneyCompat.enrich(
                TrackingEventJourney(), object : TrackableScreen {
                    override fun getEventJourney(): TrackingEventJourney =
                         TrackingEventJourney()
                    override fun getScreenID(): SCREEN =
                         SCREEN.MORE_MATCHES
                    override fun getProfileType(): DetailProfileTypeConstants =
                         this@MoreMatchesCarouselViewHolder.profileListType.toDetailProfileType()
                    override fun getTabID(): TAB =
                         this@MoreMatchesCarouselViewHolder.tab
                }
            )
            // One map per event, carrying the enriched journey's reference and location with the
            // profile id and event type.
            trackingManager.invoke(
                mapOf(
                    "evt_ref" to eventJourney.reference,
                    "evt_loc" to eventJourney.location,
                    "profile_id" to profileId,
                    "event_type" to eventType,
                )
            )
            }
        }
    }

    private fun trackScrollPastEvent(profileId: String) {
        trackProfileEvent("scroll_past", profileId)
    }

    private fun trackScrollViewEvent(profileId: String) {
        trackProfileEvent("scroll_view", profileId)
    }

    /**
     * Loader and content are always opposite: showing one sets the other to GONE.
     */
    private fun updateLoaderVisibility(canShowLoader: Boolean) {
        binding.clLoader.visibility = if (canShowLoader) View.VISIBLE else View.GONE
        binding.clContent.visibility = if (!canShowLoader) View.VISIBLE else View.GONE
    }

    /**
     * profileListType is set first because both the TrackableScreen below and the adapter read it.
     * Start is sent to the fresh view model before the new adapter is attached.
     */
    override fun setData(data: ProfileTypeConstants) {
        profileListType = data
        viewModel = moreMatchesCarouselViewModel.get()
        val eventJourney = eventJourneyCompat.enrich(
            eventJourney = this.eventJourney.toTracking(),
            object : TrackableScreen {
                override fun getEventJourney(): TrackingEventJourney =
                     this@MoreMatchesCarouselViewHolder.eventJourney.toTracking()
                override fun getScreenID(): SCREEN =
                     SCREEN.MORE_MATCHES
                override fun getProfileType(): DetailProfileTypeConstants =
                     this@MoreMatchesCarouselViewHolder.profileListType.toDetailProfileType()
                override fun getTabID(): TAB =
                     this@MoreMatchesCarouselViewHolder.tab
            }
        )
        viewModel.handleAction(
            ProfileListEvent.Start(profileListType, eventJourney.toKmm())
        )

        adapter = MatchesListingAdapter(
            activity = activity,
            profileTypeConstants = profileListType,
            eventJourney = eventJourney.toKmm(),
            tab = tab,
            parentActionListener = parentActionListener,
            openProfilePage = openProfilePage,
            iPreferenceHelper = iPreferenceHelper,
            scrollListener = this,
            iRecentVisitorsEnhancementEnabledProvider = iRecentVisitorsEnhancementEnabledProvider
        )
        binding.rvItemList.adapter = adapter
        // Removing first keeps the listener registered once when setData or onViewAttached runs
        // again; adding it twice would fire each callback twice.
        binding.rvItemList.removeOnScrollListener(scrollListener)
        binding.rvItemList.addOnScrollListener(scrollListener)
    }

    fun startScrollViewTimer(callback: () -> Unit) {
        scrollViewTimer?.cancel()
        scrollViewTimer = FiveSecondCallbackTimer(callback).start()
    }

    fun startScrollPastTimer(callback: () -> Unit) {
        // Unlike startScrollViewTimer, this does not cancel a running timer, so several
        // scroll-past timers can be pending, and only the last one is kept for onViewDetached to
        // cancel.
        scrollPastTimer = OneSecondCallbackTimer(callback).start()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_see_all) {
            openProfileListing(profileListType)
        }
    }

    override fun onEvent(event: PhotoStatusUtils) {
    }

    override fun onViewAttached() {
        // Collection runs in the activity's lifecycleScope, so it lasts until onViewDetached
        // cancels scrollJob or the activity is destroyed.
        scrollJob = activity.lifecycleScope.launch {
            launch(Dispatchers.Main) {
                viewModel.state.collect { state ->
                    renderState(state)
                }
            }

            launch(Dispatchers.Main) {
                viewModel.events.collect {
                    // Null events are skipped; each non-null event is handled, then cleared in the
                    // view model.
                    it?.let { event ->
                        this@MoreMatchesCarouselViewHolder.onEvent(event)
                        viewModel.clearEvent()
                    }
                }
            }
        }
        binding.rvItemList.removeOnScrollListener(scrollListener)
        binding.rvItemList.addOnScrollListener(scrollListener)
    }

    override fun onViewDetached() {
        scrollJob?.cancel()
        scrollViewTimer?.cancel()
        scrollPastTimer?.cancel()
        binding.rvItemList.removeOnScrollListener(scrollListener)
    }

    /**
     * The adapter gets this holder as its scrollListener and reports bound positions, which are
     * forwarded to the view model.
     */
    override fun onPositionBound(index: Int) {
        viewModel.handleAction(ProfileListEvent.ListIsScrolledToPosition(index))
    }

    /**
     * EmptyState shows the loader, UpdateUI hides it and fills the carousel, and any other state
     * is ignored. Each update is launched on the Main dispatcher in the scope from scopeFor on the
     * root view.
     */
    override fun renderState(state: TabContentState) {
        when (state) {
            TabContentState.EmptyState -> {
                binding.root.scopeFor().launch(Dispatchers.Main) {
                    updateLoaderVisibility(true)
                }
            }
            is TabContentState.UpdateUI -> {
                binding.root.scopeFor().launch(Dispatchers.Main) {
                    updateLoaderVisibility(false)
                    if (state.displayableItem.isEmpty()) {
                        // An empty list hides the content as well, so neither loader nor carousel
                        // is shown.
                        binding.clContent.visibility = View.GONE
                        return@launch
                    }

                    state.tabInfo?.let { tabInfo ->
                        val msg = buildString {
                            append(tabInfo.title)
                            tabInfo.subtitle?.let {
                                append(" ($it)")
                            }
                        }
                        binding.txtTabTitle.text = msg
                        binding.txtViewAll.text = tabInfo.count
                    }

                    binding.btnSeeAll.visibility = if (state.showSeeAll) View.VISIBLE else View.GONE
                    adapter.setItems(state.displayableItem)
                }
            }
            else -> Unit
        }
    }

    /**
     * Ticks every 1000 ms over 5000 ms but ignores them; only onFinish matters, and cancel()
     * before the end stops the callback.
     */
    class FiveSecondCallbackTimer(private val callback: () -> Unit) :
        CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            callback()
        }
    }

    /**
     * Same as the five-second timer with a 1000 ms total, so the callback runs after about one
     * second unless cancelled.
     */
    class OneSecondCallbackTimer(private val callback: () -> Unit) :
        CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            callback()
        }
    }
}

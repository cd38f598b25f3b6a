/*
 * Shows one horizontal row of profiles for a list type, fed by a MoreMatchesViewModel that setData
 * takes from its provider on each bind. setData also builds the adapter and adds the scroll
 * listener. onViewAttached registers observers for the view model's items, screen state and count,
 * and onViewDetached removes them along with the scroll listener and both timers, so setData must
 * run before either. Items go to the adapter, screen states go first to the parent card listener,
 * and count models set the title. Scroll events mark profiles as viewed or scrolled past in
 * TrackingPreference and report each mark through the view model.
 */
package app.matches.minicard

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MoreMatchesBinding
import app.di3.InjectorHolder
import app.image.ProfileImageLoader
import app.matches.adapters.ProfileClickListener
import app.matches.count.CountModel
import icons.ProfileIcon
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import journeycompat.EventJourneyCompat
import trackingprefs.TrackingPreference
import app.ui.model.ListItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import app.profile.listing.EmptyState
import app.profile.listing.LoadedState
import app.profile.listing.LoadingState
import app.profile.listing.MoreMatchesAdapter
import app.profile.listing.MoreMatchesViewModel
import app.profile.listing.RetryState
import app.profile.listing.ScreenState
import app.profile.listing.ShimmerAdapter
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import contextual.photo.ContextualPhotoLauncher
import contextual.photo.launchFromResource
import javax.inject.Inject
import javax.inject.Provider

/**
 * View holder for a horizontal list of profiles of a single list type.
 */
class MoreMatchesViewHolder(
    val binding: MoreMatchesBinding,
    private val parentCardStateListener: ActionStateListener<ScreenState>,
    private val parentActionListener: ActionStateListener<ProfileState>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    private val profileClickListener: ProfileClickListener,
    val eventJourney: EventJourney,
    val tab: TAB
) : RecyclerView.ViewHolder(binding.root),
    IViewHolder<ProfileTypeConstants>,
    View.OnClickListener,
    ScrollListener {

    /**
     * setData calls get() on every bind and keeps the result in viewModel, so each binding
     * configures the instance it receives.
     */
    @Inject
    lateinit var moreMatchViewModel: Provider<MoreMatchesViewModel>

    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    @Inject
    lateinit var typeFinder: ProfileTypeFinder

    /**
     * Read on each items update; bucket B is one of the four conditions that hide the see-all
     * button.
     */
    @Inject
    lateinit var enhancedRVGatedExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    /**
     * Assigned in init from the view's context instead of being injected; its marks are checked
     * before any scroll event is tracked or scheduled.
     */
    lateinit var trackingPreference: TrackingPreference


    private lateinit var profileListType: ProfileTypeConstants
    /**
     * Derived from profileListType by typeFinder in setData and passed to the view model together
     * with the adapter type.
     */
    private var secondaryType: ProfileTypeConstants? = null
    private var adapterType: ProfileTypeConstants? = null

    /**
     * Both are first assigned in setData, so any observer, click, scroll or detach callback that
     * runs earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MoreMatchesViewModel
    private lateinit var adapter: MoreMatchesAdapter

    /**
     * viewTimer delays the scroll_view mark by 5 s and is cancelled as soon as scrolling resumes;
     * delayTimer delays the scroll_past mark by 1 s.
     */
    private var viewTimer: CountDownTimer? = null
    private var delayTimer: CountDownTimer? = null

    @Inject
    lateinit var eventJourneyCompat: EventJourneyCompat

    /**
     * The observers are kept in fields so that onViewDetached can remove the same instances that
     * observeForever registered.
     */
    private val itemsObserver = Observer<List<ListItem>> { items ->
        onItemsChanged(items)
    }

    private val countObserver = Observer<CountModel> { countModel ->
        onCountModel(countModel)
    }

    private val stateObserver = Observer<ScreenState?> { state ->
        onScreenState(state)
    }

    /**
     * On each scroll state change it finds the first visible child and the first completely
     * visible child, falling back to the last completely visible one. The idle state uses the
     * completely visible child for a view mark, and every other state uses the first visible child
     * for a past mark.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            var firstPosition: View? = null
            var absolutePosition: View?
            var absolutePositionTemp: View? = null

            ((recyclerView.getLayoutManager()) as LinearLayoutManager?)?.let {
                firstPosition = it.findViewByPosition(it.findFirstVisibleItemPosition())
                absolutePositionTemp = it.findViewByPosition(it.findFirstCompletelyVisibleItemPosition())
                // If no item fits fully, both completely-visible lookups return NO_POSITION,
                // findViewByPosition returns null, and no view mark is scheduled on idle.
                absolutePosition = absolutePositionTemp ?: it.findViewByPosition(it.findLastCompletelyVisibleItemPosition())
                absolutePositionTemp = absolutePosition
            }

            // When scrolling stops, the settled item has to stay in place for the full 5 s before
            // it counts as viewed.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                absolutePositionTemp?.let { absolutePositionTemp ->
                    //Stopped scrolling += viewed
                    val position = recyclerView.getChildAdapterPosition(absolutePositionTemp)
                    // getChildAdapterPosition returns NO_POSITION (-1) for a view that has no
                    // current adapter position, and indexing items with it would throw.
                    if (position < 0) return
                    val item = (recyclerView.adapter as MoreMatchesAdapter).items[position]

                    if (item is ProfileId) {
                        // A profile that is already marked as viewed is skipped before any timer
                        // starts.
                        if (trackingPreference.isMarked("scroll_view", item.id)) {
                            return
                        }

                        startViewTimer {
                            markScrolledView(item.id)
                        }
                    }
                }
            } else {
                // Any drag or fling cancels a pending view mark, so only an item left at rest for
                // 5 s is counted.
                viewTimer?.cancel()
                firstPosition?.let { view ->
                    //Scrolling += past
                    recyclerView.post {
                        val position = recyclerView.getChildAdapterPosition(view)
                        if (position < 0) return@post
                        val item = (recyclerView.adapter as MoreMatchesAdapter).items[position]

                        if (item is ProfileId) {
                            // A profile already marked as viewed or as scrolled past is not
                            // scheduled again.
                            if (trackingPreference.isMarked("scroll_view", item.id)) {
                                return@post
                            }
                            if (trackingPreference.isMarked("scroll_past", item.id)) {
                                return@post
                            }
                            startDelayTimer {
                                // The scroll_past check is repeated when the delay ends because
                                // more scroll events can schedule timers for the same profile
                                // before the first one fires.
                                if (trackingPreference.isMarked("scroll_past", item.id)) {
                                    return@startDelayTimer
                                }
                                "ID: ${item}.id"
                                markScrolledPast(item.id)
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        // Injection must happen first because the scroll listener and the data callbacks read the
        // injected fields.
        InjectorHolder.getInjector().inject(this)
        trackingPreference = TrackingPreference.getInstance(binding.root.context)
        // The main list is horizontal with 1200 as the layout manager's third argument and no item
        // animator; the icon strip shows a ShimmerAdapter with 4 dp spacing.
        binding.moreMatchesList.layoutManager =
            PreCachingLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, 1200)
        binding.moreMatchesList.itemAnimator = null
        binding.seeAllButton.setOnClickListener(this)

        binding.profileIconList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.profileIconList.addItemDecoration(
            SimpleItemDividerDecorator(
                PixelUtil.dpToPx(binding.root.context, 4),
                true
            )
        )
        binding.profileIconList.adapter = ShimmerAdapter()
    }

    /**
     * Every list goes to the adapter, but only a non-empty list switches to content, which shows
     * the list and see-all and hides loading and see-again; an empty list leaves the views
     * unchanged.
     */
    private fun onItemsChanged(items: List<ListItem>) {
        adapter.setItems(items)
        if (items.isNotEmpty()) {
            updateVisibility(content = true)
        }

        // The see-all button is hidden only when all of these hold: exactly one item, experiment
        // bucket B, RV gating enabled in preferences, and the recent_visitors list type.
        if (items.size == 1 && enhancedRVGatedExperiment.get() == ExperimentBucket.B && appPreferenceHelper.isRVGatingEnabled() && profileListType == ProfileTypeConstants.recent_visitors) {
            binding.seeAllButton.visibility = View.GONE
        }
    }

    /**
     * Loads the image with the gender from GenderEnum.getEnum, shows the view, and sends clicks to
     * the view model with the icon's id.
     */
    private fun bindProfileIcon(photo: CircleImageView, profileIcon: ProfileIcon) {
        ProfileImageLoader.load(
            photo,
            profileIcon.imageUrl,
            GenderEnum.getEnum(profileIcon.gender)
        )
        photo.visibility = View.VISIBLE
        photo.setOnClickListener {
            onProfileIconClicked(profileIcon)
        }
    }

    private fun onProfileIconClicked(profileIcon: ProfileIcon) {
        viewModel.onProfileIconClick(profileIcon.id)
    }

    /**
     * Fills the count and the caption from the loaded state; both become click targets that are
     * handled by onClick.
     */
    private fun bindCount(state: LoadedState) {
        binding.contentSection.photoGroup.countText.text = state.count.toString()
        binding.contentSection.photoGroup.countText.setOnClickListener(this)
        binding.contentSection.photoGroup.countText.visibility = View.VISIBLE
        binding.contentSection.seeAgainText.text = state.text
        binding.contentSection.seeAgainText.visibility = View.VISIBLE
        binding.contentSection.seeAgainText.setOnClickListener(this)
    }

    /**
     * Both branches set the same four views to the same values and differ only in order. For
     * example, content = true shows the list and see-all, and hides loading and see-again.
     */
    private fun updateVisibility(
        loading: Boolean = false,
        content: Boolean = false,
        seeAgain: Boolean = false
    ) {
        if (loading) {
            binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
            binding.moreMatchesList.visibility = if (content) View.VISIBLE else View.GONE
            binding.seeAllButton.visibility = if (content) View.VISIBLE else View.GONE
            binding.contentSection.seeAgainButton.visibility =
                if (seeAgain) View.VISIBLE else View.GONE
        } else {
            binding.moreMatchesList.visibility = if (content) View.VISIBLE else View.GONE
            binding.seeAllButton.visibility = if (content) View.VISIBLE else View.GONE
            binding.contentSection.seeAgainButton.visibility =
                if (seeAgain) View.VISIBLE else View.GONE
            binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the see-again section, which hides the list and see-all, and fills at most two photo
     * slots; icons after index 1 are ignored. The count appears only above 2, so a count of 3
     * shows "3" next to two photos.
     */
    private fun bindLoaded(state: LoadedState) {
        updateVisibility(seeAgain = true)
        state.profileIcons.forEachIndexed { index, icon ->
            when (index) {
                0 -> bindProfileIcon(binding.contentSection.photoGroup.imgvFirstPhoto, icon)
                1 -> bindProfileIcon(binding.contentSection.photoGroup.imgvSecondPhoto, icon)
                else -> {
                }
            }
        }
        if (state.count > 2) bindCount(state)
    }

    private fun onScreenState(state: ScreenState?) {
        // Null states are ignored. The parent card listener receives each state first, and a true
        // result skips the local branches. LoadingState with loading = true shows only the loading
        // view, and with loading = false shows the list. EmptyState goes back to the same listener
        // as a RetryState for this list type. refresh() runs after every non-null state, whether
        // or not it was handled.
        state?.let { screenState ->
            val actionTaken = parentCardStateListener.onActionStateReceived(screenState)
            if (!actionTaken) when (screenState) {
                is LoadingState -> updateVisibility(loading = screenState.loading, content = !screenState.loading)
                is LoadedState -> bindLoaded(screenState)
                is EmptyState -> parentCardStateListener.onActionStateReceived(RetryState(profileListType))
                else -> {}
            }
            viewModel.refresh()
        }
    }

    private fun onCountModel(countModel: CountModel) {
        // A title "A" with subtitle "5" becomes "A (5)"; a null subtitle leaves the title as it
        // is.
        val title = StringBuilder()
        title.append(countModel.title)
        countModel.subtitle?.let { title.append(" ($it)") }
        binding.titleText.text = title.toString()
        binding.captionText.text = countModel.caption
    }

    private fun markScrolledPast(profileId: String) {
        // The mark is stored locally first so that later scroll events skip this profile, and it
        // is then reported through the view model.
        trackingPreference.mark("scroll_past", profileId)
        viewModel.track("scroll_past", profileId)
    }

    private fun markScrolledView(profileId: String) {
        trackingPreference.mark("scroll_view", profileId)
        viewModel.track("scroll_view", profileId)
    }

    private fun observeViewModel() {
        // observeForever is not tied to any lifecycle, so each registration has to be undone in
        // onViewDetached. Exceptions such as an uninitialised viewModel are recorded to
        // Crashlytics and not rethrown.
        try {
            viewModel.items.observeForever(itemsObserver)
            viewModel.screenState.observeForever(stateObserver)
            viewModel.countModel.observeForever(countObserver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Builds a journey that describes this screen as MORE_MATCHES with the given type and this
     * tab. The returned listener forwards each resource to the outer listener, passes it to
     * launchFromResource with the activity's fragment manager, and always reports it as handled.
     * The context must be an AppCompatActivity, or the cast throws.
     */
    private fun createRelationshipListener(type: ProfileTypeConstants): ActionStateListener<Resource<ActionResponse>> {
        val trackable = object : TrackableScreen {
            override fun getEventJourney(): EventJourney =
                 this@MoreMatchesViewHolder.eventJourney
            override fun getProfileType(): ProfileTypeConstants? =
                 type
            override fun getScreenID(): SCREEN =
                 SCREEN.MORE_MATCHES
            override fun getTabID(): TAB =
                 tab
        }

        val journey = eventJourneyCompat.createJourney(
            eventJourney,
            trackable
        )

        return object : ActionStateListener<Resource<ActionResponse>> {
            override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
                relationshipListener.onActionStateReceived(state)
                launchFromResource(
                    state,
                    (binding.root.context as AppCompatActivity).supportFragmentManager,
                    binding.root.context as AppCompatActivity,
                    contextualPhotoLauncher,
                    journey.source
                )
                return true
            }
        }
    }

    override fun setData(data: ProfileTypeConstants) {
        // Pending timers are cancelled first so that a mark scheduled under the previous binding
        // cannot fire after rebinding. The scroll listener is added on every bind and is removed
        // only in onViewDetached.
        viewTimer?.cancel()
        delayTimer?.cancel()
        profileListType = data
        viewModel = moreMatchViewModel.get()
        secondaryType = typeFinder.toSecondaryType(profileListType)
        val listType = typeFinder.toAdapterType(profileListType)
        viewModel.setListTypes(listType, secondaryType)
        viewModel.setTab(tab)
        adapter = MoreMatchesAdapter(
            parentActionListener,
            createRelationshipListener(listType),
            profileClickListener,
            listType,
            eventJourney,
            this@MoreMatchesViewHolder,
            tab
        )
        adapterType = listType
        binding.moreMatchesList.adapter = adapter
        binding.moreMatchesList.addOnScrollListener(scrollListener)
    }

    /**
     * Each call restarts the full 5 s; onTick is empty, so only onFinish has any effect.
     */
    fun startViewTimer(callback: (() -> Unit)) {
        viewTimer?.cancel()
        viewTimer = object : CountDownTimer(5000, 1000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                callback()
            }

        }.start()
    }

    fun startDelayTimer(callback: (() -> Unit)) {
        // Runs the callback once after 1 s; the field holds only the most recently started timer,
        // which is the one that detach or rebind can cancel.
        delayTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                callback()
            }
        }.start()
    }

    override fun onClick(v: View?) {
        // Dispatches on the view id; a null view or any other id falls through with no action.
        when (v?.id) {
            R.id.btn_see_all -> {
                viewModel.onSeeAllClick()
            }
            R.id.tv_count -> {
                viewModel.onCountClick()
            }
        }
    }

    override fun onViewAttached() {
        observeViewModel()
    }

    /**
     * Undoes everything that attach and setData registered, so the LiveData stops calling this
     * holder while it is off screen.
     */
    override fun onViewDetached() {
        viewModel.items.removeObserver(itemsObserver)
        viewModel.screenState.removeObserver(stateObserver)
        viewModel.countModel.removeObserver(countObserver)
        binding.moreMatchesList.removeOnScrollListener(scrollListener)
        viewTimer?.cancel()
        delayTimer?.cancel()
    }

    override fun onPositionBound(index: Int) {
        viewModel.onPosition(index)
    }

}

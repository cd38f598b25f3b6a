/*
 * A RecyclerView adapter whose view types come from a delegates manager: profile cards, the
 * premium carousel, the refine row and an empty fallback. setItems replaces the rows and redraws
 * them all. The premium items are kept apart and only read back by getPremiumProfiles. The
 * carousel's single RecyclerView and its adapter are created lazily and shared by every carousel
 * row. Binding the refine row records the switch view that getSwitcherAnchor returns.
 */
package listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.adapter.BannerActionListener
import app.binding2.LayoutMatchesRefineDelegateBinding
import app.matches.adapters.ProfileCardDelegate2
import app.matches.adapters.ProfileCarouselAdapter
import app.matches.adapters.ProfileClickListener
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import app.ui.model.ListItem
import astrocta.AstroCtaActionListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.MatchesListView
import com.zalvara.android.feature.matches.revamp.PremiumProfileData
import com.zalvara.android.feature.matches.revamp.data.matchesRefine.MatchesRefineData
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalData2
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import experiments.ExperimentChecker

/**
 * The matches list's adapter: profile cards for the profile rows, the premium carousel's row (its
 * profiles through ProfileCarouselAdapter), the refine row, and an empty row for any other item. The listing's
 * callbacks are handed on to the cards.
 */
class NoEditConnectAction(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val viewModel: MatchesListView,
    private val parentActionListener: ActionStateListener<ProfileState>,
    profileClickListener: ProfileClickListener,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    astroCtaActionListener: AstroCtaActionListener,
    profileType: ProfileTypeConstants,
    eventJourney: EventJourney,
    private val experimentChecker: ExperimentChecker,
    private val openStackSwitcher: () -> Unit,
    private val openPmpBanner: () -> Unit,
    private val onPmpRequested: () -> Unit,
    private val profileActionCallback: ProfileActionCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told when the member takes an action on a profile of the list. */
    fun interface ProfileActionCallback {
        fun onProfileAction(action: ACTIONS, profileId: String)
    }

    /**
     * The rows every position refers to; only setItems replaces them.
     */
    private var items: List<ListItem> = emptyList()
    /**
     * Kept apart from the rows. Setting them does not notify or redraw anything.
     */
    private var premiumItems: List<ListItem> = emptyList()
    var refined = false
    /**
     * Read only when a refine row is bound and the item is My Matches. A change shows on that
     * row's next bind.
     */
    var myMatchesSubtitle: String? = null
    var refreshRequested = false
    /**
     * Overwritten on each refine-row bind. It is null when the last bound refine row was not My
     * Matches.
     */
    private var switcherAnchor: View? = null

    /** The premium carousel's list. */
    val carouselList: RecyclerView by lazy { RecyclerView(context) }

    /**
     * Created when the first carousel holder is made, showing featured profiles.
     */
    private val carouselAdapter by lazy { ProfileCarouselAdapter(context, profileClickListener, ProfileTypeConstants.featured) }

    /**
     * The manager checks delegates in the order they are added, so the card delegate is asked
     * first. The fallback is used only when no delegate claims the item.
     */
    private val delegatesManager = AdapterDelegatesManager<List<ListItem>>().apply {
        // The cast requires the context to be an AppCompatActivity; any other context throws here.
        addDelegate(
            ProfileCardDelegate2(
                context as AppCompatActivity, parentActionListener, relationshipListener, profileClickListener,
                profileType, eventJourney, astroCtaActionListener
            )
        )
        addDelegate(object : AdapterDelegate<List<ListItem>>() {
            override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is PremiumCarousalData2
            // The holder wraps the one shared carouselList, set up here as a horizontal list
            // backed by carouselAdapter. scrollCarouselTo acts on this same view.
            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(carouselList.apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = carouselAdapter
            }) {}
            override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
                // Binding only swaps the carousel adapter's items for the row's premium list.
                carouselAdapter.items = (items[position] as PremiumCarousalData2).premiumList
            }
        })
        // The listing's refine row: its title, and its refine, which the listing's banner callback opens (onActionClicked).
        addDelegate(object : AdapterDelegate<List<ListItem>>() {
            override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is MatchesRefineData
            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_matches_listing_refine_delegate, parent, false)) {}
            override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
                val item = items[position] as MatchesRefineData
                val binding = LayoutMatchesRefineDelegateBinding.bind(holder.itemView)
                // For My Matches the adapter's subtitle is used when it is set. Otherwise, as for
                // other listings, the item's own subtitle is used. Example: isMyMatches true and
                // myMatchesSubtitle null gives listingSubTitle.
                binding.textViewMatchesSubHeader.text = myMatchesSubtitle.takeIf { item.isMyMatches } ?: item.listingSubTitle
                // The tap reaches the listing only when parentActionListener is also a
                // BannerActionListener. The position is read at tap time.
                binding.linearLayoutMatchesRefine.setOnClickListener {
                    (parentActionListener as? BannerActionListener)?.onActionClicked(holder.bindingAdapterPosition, item, "", "")
                }
                // My Matches' switch to the stack (its parent switcher's execute).
                val switchView = holder.itemView.findViewById<View>(R.id.buttonSwitchView)
                switchView.visibility = if (item.isMyMatches) View.VISIBLE else View.GONE
                switchView.setOnClickListener { openStackSwitcher() }
                // The anchor follows the switch's visibility: it is the switch view for My
                // Matches, null otherwise.
                switcherAnchor = switchView.takeIf { item.isMyMatches }
            }
        })
        // Any unclaimed item gets a bare, empty View, so it takes a row with no content.
        setFallbackDelegate(object : AdapterDelegate<List<ListItem>>() {
            override fun isForViewType(items: List<ListItem>, position: Int) = true
            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {}
        })
    }

    fun getItems(): List<ListItem> = items

    fun setItems(items: List<ListItem>) {
        // The rows are copied, so later changes to the caller's list do not alter them unseen.
        // Every row is redrawn, with no diffing.
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    fun getPremiumProfiles(): List<PremiumProfileData> = premiumItems.filterIsInstance<PremiumProfileData>()

    fun setPremiumItems(items: List<ListItem>) {
        // No notify: the premium items are not rows of this list.
        premiumItems = ArrayList(items)
    }

    fun scrollCarouselTo(position: Int) = carouselList.scrollToPosition(position)

    /** The view the stack/list switcher tooltip points at: the refine row's switch; none while the list has no switcher. */
    fun getSwitcherAnchor(): View? = switcherAnchor

    /** A new photo changes every card's look, so all rows are bound again. */
    fun onPhotoUploaded() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    /**
     * The view type comes from the first delegate that claims the item at this position.
     */
    override fun getItemViewType(position: Int) = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(items, position, holder)

    /**
     * Forwarded so the delegates learn of attach and detach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = delegatesManager.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegatesManager.onViewDetachedFromWindow(holder)
}

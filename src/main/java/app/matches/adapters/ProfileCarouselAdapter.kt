/*
 * Carousel adapter that diffs ListItem lists on the shared background pool from
 * AsyncDifferFactory2 and renders them through two delegates: premium profile cards and a
 * load-more item. As a TrackableScreen it reports a fixed screen, tab and the profile type it was
 * built with.
 */
package app.matches.adapters

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import journeycompat.EventJourneyCompat
import javax.inject.Inject
import premium.carousel.PremiumCarouselAdapterDelegate

class ProfileCarouselAdapter(
    context: Context,
    profileClickListener: ProfileClickListener,
    private val profileType1: ProfileTypeConstants
) : AsyncListDifferDelegationAdapter<ListItem>(AsyncDifferFactory2.createAsyncDiffer(), AdapterDelegatesManager()), TrackableScreen {
    private var recyclerView: RecyclerView? = null

    @Inject
    lateinit var eventJourneyCompat : EventJourneyCompat

    override fun getProfileType(): ProfileTypeConstants = profileType1

    /**
     * Returns a new EventJourney on each call; no journey state is kept on the adapter.
     */
    override fun getEventJourney(): EventJourney =
         EventJourney()
    override fun getScreenID(): SCREEN =
         SCREEN.CAROUSEL
    override fun getTabID(): TAB =
         TAB.MATCHES

    init {
        // Must run before the next line, because eventJourneyCompat is lateinit and reading it
        // before injection throws UninitializedPropertyAccessException.
        InjectorHolder.injector.injectPremiumCarouselAdapterDelegate(this)
        // context is cast to Activity, so building this adapter with any other Context throws
        // ClassCastException.
        delegatesManager.addDelegate(PremiumCarouselAdapterDelegate(context as Activity, profileClickListener, profileType1,eventJourneyCompat.buildJourney(this.eventJourney, this)))
        delegatesManager.addDelegate(PremiumCarouselLoadMoreDelegate(context))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the attached RecyclerView in recyclerView.
        this.recyclerView = recyclerView
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Nothing to release when a carousel item is recycled
    }

}

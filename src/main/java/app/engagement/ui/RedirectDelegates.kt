/*
 * Builds two alternative delegates for the end-of-search redirection item: one inflates a
 * location-based banner, the other an end-of-search layout. Each builder inflates a layout
 * resource and wraps it in its view binding once per holder. On every bind, it sets a click
 * listener on the redirect view that hands the constants captured at creation to the caller. The
 * public functions only forward to the private builders.
 */
package app.engagement.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.binding2.EndOfSearchBinding
import app.binding2.LocationBannerBinding
import app.matches.ui.ProfileListItem
import app.matches.ui.ShowEndOfSearchListRedirection

object RedirectDelegates {

    fun locationBasedDelegate(
        constants: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants) -> Unit
    ): AdapterDelegate<List<ProfileListItem>> {
        // A null constants value is accepted here: the banner still shows, but its click does
        // nothing.
        return buildLocationBasedDelegate(constants, onRedirectClick)
    }

    fun endOfSearchDelegate(
        constants: ProfileTypeConstants,
        onRedirectClick: (ProfileTypeConstants) -> Unit
    ): AdapterDelegate<List<ProfileListItem>> {
        return buildEndOfSearchDelegate(constants, onRedirectClick)
    }

    private fun buildLocationBasedDelegate(
        constants: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants) -> Unit
    ): AdapterDelegate<List<ProfileListItem>> {
        // Both builders match the same item type, so if both are added to one delegates manager,
        // the one added first handles every redirection item.
        return adapterDelegateLayoutContainer<ShowEndOfSearchListRedirection, ProfileListItem>(
            layout = R.layout.layout_location_based_to_my_matches,
            on = { item, _, _ -> item is ShowEndOfSearchListRedirection },
            layoutInflater = ResourceViewInflater
        ) {
            // The constants are fixed when the delegate is built, so every row it shows redirects
            // with the same value, whatever the item holds.
            val binder = LocationBannerClickBinder(
                binding = LocationBannerBinding.bind(itemView),
                onRedirectClick = onRedirectClick,
                constants = constants
            )
            this.bind(binder)
        }
    }

    private fun buildEndOfSearchDelegate(
        constants: ProfileTypeConstants,
        onRedirectClick: (ProfileTypeConstants) -> Unit
    ): AdapterDelegate<List<ProfileListItem>> {
        return adapterDelegateLayoutContainer<ShowEndOfSearchListRedirection, ProfileListItem>(
            layout = R.layout.layout_end_of_search_list,
            on = { item, _, _ -> item is ShowEndOfSearchListRedirection },
            layoutInflater = LayoutViewInflater
        ) {
            // Binding throws if the inflated layout lacks the views that the binding class
            // requires.
            val binder = EndOfSearchClickBinder(
                binding = EndOfSearchBinding.bind(itemView),
                onRedirectClick = onRedirectClick,
                constants = constants
            )
            this.bind(binder)
        }
    }

    private class LocationBannerClickBinder(
        private val binding: LocationBannerBinding,
        private val onRedirectClick: (ProfileTypeConstants) -> Unit,
        private val constants: ProfileTypeConstants?
    ) : (List<Any>) -> Unit {
        override fun invoke(it: List<Any>) {
            // Re-set on each bind; with null constants the let block is skipped and the click does
            // nothing.
            binding.redirectView.setOnClickListener { constants?.let(onRedirectClick) }
        }
    }

    private class EndOfSearchClickBinder(
        private val binding: EndOfSearchBinding,
        private val onRedirectClick: (ProfileTypeConstants) -> Unit,
        private val constants: ProfileTypeConstants
    ) : (List<Any>) -> Unit {
        override fun invoke(it: List<Any>) {
            binding.redirectView.setOnClickListener { onRedirectClick(constants) }
        }
    }

    private object ResourceViewInflater : (ViewGroup, Int) -> View {
        override fun invoke(parent: ViewGroup, layoutId: Int): View {
            // The view is inflated with attachToRoot false, because RecyclerView adds item views
            // to itself; the parent is passed only so the layout root's params resolve.
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    }

    private object LayoutViewInflater : (ViewGroup, Int) -> View {
        override fun invoke(parent: ViewGroup, layoutId: Int): View {
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    }
}

/*
 * Declares one inject overload for each listing class: two adapters, two view holders, an epoxy
 * model, an item and two call-to-action views. The implementation fills each instance's
 * dependencies.
 */
package common

import app.dr.cta.ProfileCtaViewManager
import app.matches.carousel.MatchesListingAdapter
import app.matches.carousel.MoreMatchesCarouselViewHolder
import app.matches.minicard.MoreMatchesViewHolder
import app.profile.listing.MoreMatchesAdapter
import app.syvodex.SyvoDexItem
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel
import ui.cta.CtaFlowView

/**
 * Adapters, view holders and call-to-action views of the listings.
 */
interface CommonInjector {
    /**
     * Kotlin picks the overload from the argument's compile-time type, so the caller must hold the
     * concrete class.
     */
    fun inject(adapter: MatchesListingAdapter)
    fun inject(adapter: MoreMatchesAdapter)
    fun inject(viewHolder: MoreMatchesCarouselViewHolder)
    fun inject(viewHolder: MoreMatchesViewHolder)
    fun inject(item: SyvoDexItem)
    fun inject(model: MultiMoreMatchesModel)
    fun inject(view: CtaFlowView)
    fun inject(view: ProfileCtaViewManager)
}

/*
 * Adds a tappable "load more" card to a list of ListItem rows wherever an element is
 * PremiumCarousalLoadMoreData. The card has no bound data. Its view holder injects a
 * PageRepository and, on tap, checks the first page of matches before launching MatchesActivity2
 * for a result. The constructor context is used both to inflate and to start the activity, so it
 * has to be an AppCompatActivity.
 */
package app.matches.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalLoadMoreData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.di3.InjectorHolder
import profile.engagement.PageRepository
import app.ui.model.ListItem
import javax.inject.Inject

class PremiumCarouselLoadMoreDelegate(private val context: Context) : AdapterDelegate<List<ListItem>>() {
    /**
     * Throws ClassCastException at construction unless the context is an AppCompatActivity.
     */
    private val inflater: LayoutInflater = (context as AppCompatActivity).layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LoadMoreViewHolder(inflater.inflate(R.layout.item_premium_card_load_more, parent, false))
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is PremiumCarousalLoadMoreData
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @Inject
        lateinit var pageRepo: PageRepository

        /**
         * Injection runs before the click listener is set, so pageRepo is initialized by the time
         * any tap reaches onItemClick.
         */
        init {
            InjectorHolder.getInjector().inject(this)
            itemView.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(v: View) {
            // Only page 1 of the matches profile type is read, and a null page or a blank key
            // leaves the tap doing nothing.
            val page = pageRepo.getPage(ProfileTypeConstants.matches, 1)

            if (page?.key.isNullOrBlank().not())
                openMatches()
        }

        /**
         * The inner class reaches the delegate's context, which serves both as the Intent source
         * and as the Activity that starts the result request.
         */
        fun openMatches() {
            val intent = Intent(context, MatchesActivity2::class.java)
            intent.putExtra("profile_type", ProfileTypeConstants.featured.toString())
            intent.putExtra("from_listing", true)
            (context as Activity).startActivityForResult(intent, 2023)
        }
    }
}

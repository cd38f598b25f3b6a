package app.engagement.ui

import app.matches.ui.MatchesRefineData2
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R

/** The refine rows that `RefineDelegateSelector` picks by the listing's profile type. */
object RefineDelegateFactory {
    /** The near-me listing's own empty refine layout. */
    fun nearMeRefineDelegate(): AdapterDelegate<List<ProfileListItem>> = createEmptyRefineDelegate()

    /** A search by criteria is refined on its search form, so its listing's refine row is the empty one. */
    fun searchByCriteriaDelegate(): AdapterDelegate<List<ProfileListItem>> = emptyRefineDelegate()

    /** A row that takes the refine item and shows nothing. */
    fun emptyRefineDelegate(): AdapterDelegate<List<ProfileListItem>> =
        adapterDelegateLayoutContainer<MatchesRefineData2, ProfileListItem>(R.layout.empty_refine) { }
}

/*
 * An ArrayAdapter of place suggestions that writes each suggestion's text into the row's
 * text_view_title; its whole list is swapped by the search and never filtered here.
 */
package adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.nairshaadi.android.R
import places.PlaceSuggestion

/** The birth place search's suggestions under its field; the search itself filters them. */
class PlacesPredictionAdapter(context: Context, layout: Int) :
    ArrayAdapter<PlaceSuggestion>(context, layout, R.id.text_view_title) {

    /**
     * Replaces all suggestions, so one search's results are never merged with the last.
     */
    fun setItems(places: List<PlaceSuggestion>) {
        clear()
        addAll(places)
        notifyDataSetChanged()
    }

    /**
     * The !! turns a missing item into a throw instead of a null.
     */
    override fun getItem(position: Int): PlaceSuggestion = super.getItem(position)!!

    /**
     * Keeps nothing and publishes nothing, so typing leaves the list as setItems left it.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults()
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit
    }
}

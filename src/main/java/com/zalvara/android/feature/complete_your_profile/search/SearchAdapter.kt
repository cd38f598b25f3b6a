/*
 * Shows Search results as plain text rows and bolds the one whose text matches the current
 * selection, ignoring case. setResults replaces the list and then reports the first matching row's
 * position, so the caller can scroll to it. setSelection only restyles rows, and taps report the
 * tapped Search. Both listeners are optional and are read when used, so they can be set at any
 * time.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.complete_your_profile.search.models.Search

/**
 * The search drawer's results. The current selection is shown in bold; when results arrive, the
 * preselection listener is told where the selection sits. A tapped result goes to the selection
 * listener.
 */
class SearchAdapter : RecyclerView.Adapter<SearchAdapter.ResultViewHolder>() {

    interface PreselectionListener {
        fun scrollToPreselection(position: Int)
    }

    interface SearchSelectionListener {
        fun returnSearchResult(result: Search)
    }

    private var results: List<Search> = emptyList()
    private var selection: String? = null
    private var preselectionListener: PreselectionListener? = null
    private var selectionListener: SearchSelectionListener? = null

    fun setPreselectionListener(listener: PreselectionListener) {
        preselectionListener = listener
    }

    fun setSelectionListener(listener: SearchSelectionListener) {
        selectionListener = listener
    }

    /** The selected or typed text: what the "other" option returns. */
    fun currentQuery(): String = selection.orEmpty()

    fun setSelection(selection: String?) {
        this.selection = selection
        // Full refresh because the bold state of any row may change.
        notifyDataSetChanged()
    }

    fun setResults(searches: List<Search>?) {
        results = searches.orEmpty()
        notifyDataSetChanged()
        // The match ignores case, the first one wins among duplicates, and a null selection
        // matches nothing. E.g. selection "ibm" with results [Acme, IBM] gives position 1.
        val preselected = results.indexOfFirst { it.data.equals(selection, true) }
        // No callback when nothing matches (index -1).
        if (preselected >= 0) preselectionListener?.scrollToPreselection(preselected)
    }

    override fun getItemCount(): Int = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder =
        ResultViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val result = results[position]
        holder.text.text = result.data
        holder.text.setTypeface(null, if (result.data.equals(selection, true)) Typeface.BOLD else Typeface.NORMAL)
        // Reads the listener at tap time, so a listener set after binding still gets the tap.
        holder.text.setOnClickListener { selectionListener?.returnSearchResult(result) }
    }

    class ResultViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

/*
 * Fills a list with exactly five empty placeholder rows, independent of any data. Each row is
 * inflated from the placeholder binding and never bound, so recycled rows need no reset.
 */
package app.matches.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PlaceholderItemBinding

class PlaceholderAdapter : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {

    }

    /**
     * The count is fixed at five rows, and nothing in the adapter changes it.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        return PlaceholderViewHolder(
            PlaceholderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PlaceholderViewHolder(private val binding: PlaceholderItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

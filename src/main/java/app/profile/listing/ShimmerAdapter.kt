/*
 * Shows fixed shimmer placeholder rows that carry no data, so binding does nothing.
 */
package app.profile.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ShimmerItemBinding

class ShimmerAdapter : RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
    }

    /**
     * There are always four rows, whatever the data.
     */
    override fun getItemCount(): Int = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val view = ShimmerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShimmerViewHolder(view)
    }

    /**
     * Being inner, the holder keeps a reference to the adapter; the binding is stored but never
     * read here.
     */
    inner class ShimmerViewHolder(private val binding: ShimmerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

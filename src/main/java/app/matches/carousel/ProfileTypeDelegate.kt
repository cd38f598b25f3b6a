/*
 * Delegate that inflates a ProfileTypeItemBinding row for ProfileTypeConstants items, with a view
 * holder that keeps only the binding.
 */
package app.matches.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ProfileTypeItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileTypeDelegate : AdapterDelegate<List<ProfileTypeConstants>>() {

    inner class ProfileTypeViewHolder(
        private val binding: ProfileTypeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(
        items: List<ProfileTypeConstants>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    /**
     * attachToRoot is false so RecyclerView can add the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ProfileTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileTypeViewHolder(binding)
    }

    /**
     * The element type is already ProfileTypeConstants, so this accepts every position.
     */
    override fun isForViewType(items: List<ProfileTypeConstants>, position: Int): Boolean {
        return items[position] is ProfileTypeConstants
    }
}

/*
 * Renders the "hobbiesInterests" profile section and lets the viewer react to it with a
 * compliment. Each holder hooks its react button once, when it is created. A chosen reaction
 * becomes a ComplimentRequestData tagged with the hobbies-and-interests location and goes to the
 * onComplimentSelected callback. On every bind, the holder sets the section on the binding and
 * shows or hides the compliment container from the section's complimentSectionVisibility.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.ListItemHobbiesInterestsBinding
import app.compliments.ComplimentRequestData
import app.compliments.views.updateComplimentSection
import app.profile.listeners.ProfileActionListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import compliments.reaction.bindReactButton

class HobbiesInterestsDelegate(
    val context: Activity,
    private val actionListener: ProfileActionListener,
    private val onComplimentSelected: (ComplimentRequestData) -> Unit
) : AdapterDelegate<Section> {

    private val inflater = LayoutInflater.from(context)

    override fun getViewType(): Int = R.layout.list_item_delegate_hobbies_interests
    /**
     * The list has one element, so this matches only a section named exactly "hobbiesInterests".
     */
    override fun isForViewType(item: Section) = listOf("hobbiesInterests").contains(item.section)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemHobbiesInterestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HobbiesInterestsViewHolder(binding)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as HobbiesInterestsViewHolder).bind(item)
    }

    inner class HobbiesInterestsViewHolder(
        private val binding: ListItemHobbiesInterestsBinding
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        /**
         * Registered once per holder; the callback reads no item data, so a holder recycled onto
         * another section needs no rewiring.
         */
        init {
            binding.reactButton.bindReactButton(context) { reaction ->
                onComplimentSelected(
                    ComplimentRequestData(reaction, ComplimentLocation.HOBBIES_AND_INTEREST)
                )
            }
        }

        fun bind(data: Section) {
            binding.data = data
            // Runs on every bind because a recycled holder may still carry the previous section's
            // compliment visibility.
            binding.flComplimentContainer.updateComplimentSection(data.complimentSectionVisibility)
        }

        override fun clearResources() {

        }
    }
}

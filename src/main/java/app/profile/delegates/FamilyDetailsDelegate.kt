/*
 * Renders the profile section whose name is exactly "familyDetailsv3" as a data-bound list item.
 * The adapter picks this delegate through isForViewType. onCreateViewHolder inflates the layout
 * and builds a holder that wires the action listener into the binding once. On each bind, the
 * holder sets the section and the family-details preferences that match the section's gamified
 * flag.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.ListItemFamilyDetailsV3Binding
import app.profile.listeners.ProfileActionListener
import app.family.preferences.FamilyDetailsPreferences
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

class FamilyDetailsDelegate(
    private val context: Activity,
    private val actionListener: ProfileActionListener,
    val familyDetailsPreferences: FamilyDetailsPreferences
) : AdapterDelegate<Section> {
    /**
     * The layout resource id doubles as the view type, so it must differ from every other
     * delegate's id in the same adapter.
     */
    override fun getViewType(): Int = R.layout.list_item_delegate_family_details_v3
    override fun isForViewType(item: Section): Boolean {
        return item.section == "familyDetailsv3"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemFamilyDetailsV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyDetailsViewHolder(binding, actionListener)
    }

    /**
     * The cast holds only if the adapter passes back holders created by this delegate; any other
     * holder throws ClassCastException.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as FamilyDetailsViewHolder).bind(item)
    }

    /**
     * Declared inner so that bind can reach the delegate's familyDetailsPreferences.
     */
    inner class FamilyDetailsViewHolder(
        private val binding: ListItemFamilyDetailsV3Binding,
        private val listener: ProfileActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        /**
         * The listener does not depend on the item, so it is set once per holder rather than on
         * every bind.
         */
        init {
            binding.listener = listener
        }

        fun bind(data: Section) {
            binding.data = data
            // A recycled holder gets the preferences recomputed from the new section's isGamified
            // flag.
            binding.familyDetails = familyDetailsPreferences.forGamified(data.isGamified)
        }

        override fun clearResources() {

        }
    }

}

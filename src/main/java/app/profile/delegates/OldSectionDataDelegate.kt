/*
 * Matches eleven older v2 section names and renders all of them with one shared layout. The
 * adapter selects this delegate when a section's name is in the list, and onCreateViewHolder
 * inflates that layout. onBindViewHolder passes the section to a holder whose bind sets nothing on
 * the binding. As a result, every matched section shows the layout as it was inflated.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.ListItemOldSectionDataV3Binding
import app.profile.listeners.ProfileActionListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

class OldSectionDataDelegate(
    private val context: Activity,
    private val actionListener: ProfileActionListener
) : AdapterDelegate<Section> {
    override fun getViewType(): Int = R.layout.list_item_delegate_old_section_data_v3
    /**
     * The list is rebuilt on every call, and a name matches only on exact, case-sensitive
     * equality.
     */
    override fun isForViewType(item: Section): Boolean {
        return listOf(
            "matchingDatav2",
            "basicInfoAndLifestylev2",
            "contactDetailv2",
            "contactDetailPremiumv2",
            "backgroundDetailsv2",
            "astroDetailsv2",
            "familyDetailsv2",
            "educationAndCareerv2",
            "educationAndCareerPremiumv2",
            "partnerPreferencesComparisonv2",
            "interestsAndMorev2"
        ).contains(item.section)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOldSectionDataV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OldSectionDataViewHolder(binding, actionListener)
    }

    /**
     * The cast holds only for holders created by onCreateViewHolder; any other holder throws
     * ClassCastException.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as OldSectionDataViewHolder).bind(item)
    }

    inner class OldSectionDataViewHolder(
        private val binding: ListItemOldSectionDataV3Binding,
        private val listener: ProfileActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {


        fun bind(data: Section) {}

        override fun clearResources() {

        }
    }

}

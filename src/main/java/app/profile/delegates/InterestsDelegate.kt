/*
 * Renders the profile section named exactly "interestsAndMorev3" as a data-bound list item. The
 * adapter picks this delegate through isForViewType and creates a holder around the inflated
 * layout. On each bind, the holder only assigns the section to the binding and leaves all display
 * logic to the layout's binding expressions.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.ListItemInterestsV3Binding
import app.profile.listeners.ProfileActionListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

class InterestsDelegate(
    private val context: Activity,
    private val actionListener: ProfileActionListener
) : AdapterDelegate<Section> {

    private val tag = InterestsDelegate::class.java.simpleName

    override fun getViewType(): Int = R.layout.list_item_delegate_interests_v3

    override fun isForViewType(item: Section) = item.section == "interestsAndMorev3"

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with the parent's context and attachToParent false, because RecyclerView
        // attaches the item view itself.
        val binding = ListItemInterestsV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InterestsViewHolder(binding, actionListener)
    }

    /**
     * Holders that reach here must come from onCreateViewHolder above, or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as InterestsViewHolder).bind(item)
    }

    inner class InterestsViewHolder(
        private val binding: ListItemInterestsV3Binding,
        private val listener: ProfileActionListener
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        fun bind(data: Section) {
            binding.data = data
        }

        override fun clearResources() {

        }
    }

}

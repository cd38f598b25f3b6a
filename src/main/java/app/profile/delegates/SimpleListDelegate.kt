/*
 * Renders basic-details, both education-and-career variants and contact-detail sections with one
 * simple list layout. Each holder wires the action listener and profile tracker into its binding
 * once, at creation. Each bind sets the section, whether it is the contact section, and the
 * current result of isSelfProfile.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.SimpleListItemBinding
import app.profile.listeners.ProfileActionListener
import tracking.ProfileTracker
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

/**
 * When the caller omits isSelfProfile, the default lambda makes every bind set isSelfProfile to
 * false.
 */
class SimpleListDelegate(
    private val context: Activity,
    private val actionListener: ProfileActionListener,
    val isSelfProfile: () -> Boolean = { false },
    val iProfileTrack: ProfileTracker
 ) : AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SimpleListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SimpleListViewHolder(binding, actionListener)
    }

    override fun getViewType() = R.layout.list_item_delegate_simple_list_v3



    // This is an exact, case-sensitive match on four keys; any other section key is left for other
    // delegates.
    override fun isForViewType(item: Section) = listOf("basicDetailsv3", "educationAndCareerv3", "educationAndCareerPremiumv3", "contactDetailv3").contains(item.section)

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as SimpleListViewHolder).bind(item)
    }

    inner class SimpleListViewHolder(private val binding: SimpleListItemBinding, private val listener: ProfileActionListener) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            // These are set once per holder because the listener and tracker do not change between
            // binds.
            binding.listener = listener
            binding.profileTracker = iProfileTrack
        }
        override fun clearResources() {

        }
        fun bind(data: Section) {
            binding.data = data
            // Only "contactDetailv3" sets isContact to true; for example,
            // "educationAndCareerPremiumv3" gives false.
            binding.isContact = data.section == "contactDetailv3"
            // The lambda is evaluated at bind time, so a change in its result appears only when
            // the row is bound again.
            binding.isSelfProfile =isSelfProfile.invoke()


        }
    }
}

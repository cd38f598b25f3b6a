/*
 * Renders sections keyed "profileRequestsv3" or "profileRequestsv2" in one requests layout. The
 * holder attaches the action listener to its binding once in init. Each bind then sets the section
 * footer and a flag that says whether the gender stored in app preferences is male.
 */
package app.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.RequestsItemBinding
import app.profile.listeners.ProfileActionListener
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

/**
 * The listener passed here reaches every holder's binding through the holder constructor.
 */
internal class RequestsDelegate(private val actionListener: ProfileActionListener) : AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var binding = RequestsItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return RequestsViewHolder(binding, actionListener)
    }

    override fun getViewType(): Int {
        return R.layout.list_item_delegate_requests_v3
    }

    override fun isForViewType(item: Section): Boolean {
        // This is an exact, case-sensitive match, so both the v2 and v3 request sections share
        // this layout.
        return  listOf("profileRequestsv3", "profileRequestsv2").contains(item.section)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as RequestsViewHolder).bind(item)
    }

    inner class RequestsViewHolder(private val binding: RequestsItemBinding, private val listener: ProfileActionListener) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            // The listener is set once per holder because it does not change between binds.
            binding.listener = listener
        }

        override fun clearResources() {

        }
        fun bind(data: Section) {
            binding.footer = data.footer
            // The gender is read from preferences on each bind through the root view's context;
            // any stored value other than GenderEnum.MALE gives false.
            binding.isMale = AppPreferenceHelper.getInstance(binding.root.context).gender == GenderEnum.MALE
        }
    }
}

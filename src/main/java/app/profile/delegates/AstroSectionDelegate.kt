/*
 * Renders the astrology section, keyed "astroDetailsv3", through data binding. Each holder
 * receives the profile action listener once, when it is created. Each bind only replaces the bound
 * Section.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.AstroSectionBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import app.profile.listeners.ProfileActionListener

internal class AstroSectionDelegate(
    private val context: Activity,
    private val actionListener: ProfileActionListener,
) : AdapterDelegate<Section> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AstroSectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The same actionListener instance is shared by every holder this delegate creates.
        return AstroViewHolder(binding, actionListener)
    }

    override fun getViewType(): Int {
        return R.layout.list_item_delegate_astro_v3
    }

    override fun isForViewType(item: Section): Boolean {
        return item.section == "astroDetailsv3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as AstroViewHolder).bind(item)
    }

    inner class AstroViewHolder(
        private val binding: AstroSectionBinding,
        private val listener: ProfileActionListener,
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            // Set once in init, so the listener is fixed for the holder's lifetime across
            // recycles.
            binding.setListener(listener)
        }

        override fun clearResources() {

        }

        fun bind(data: Section) {
            // Data binding applies the new Section to the layout; nothing else needs resetting.
            binding.section = data
        }

    }
}

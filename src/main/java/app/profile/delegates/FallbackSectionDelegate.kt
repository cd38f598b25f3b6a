/*
 * Catch-all delegate that accepts every Section and renders an empty layout. It is meant for
 * sections no specific delegate claims. Creating, matching and binding each record a non-fatal
 * IllegalStateException to Crashlytics.
 */
package app.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.FallbackSectionBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

class FallbackSectionDelegate : AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FallbackSectionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // One report is recorded per holder created.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("onCreateViewHolder not found"))
        return FallbackViewHolder(binding)
    }

    override fun getViewType(): Int {
        return R.layout.profile_page_fallback_empty_section
    }

    override fun isForViewType(item: Section): Boolean {
        // Logs the section key and the whole item, and fires on every match check, not just on
        // binding.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("isForViewType not found ${item.section} $item"))
        // Matches every item, so it only works when checked after the specific delegates.
        return true
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as FallbackViewHolder).bind(item)
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("onBindViewHolder not found ${item.section} $item"))
    }

    inner class FallbackViewHolder(private val binding: FallbackSectionBinding): RecyclerView.ViewHolder(binding.root), IViewHolder{
        /**
         * Nothing is bound; the fallback layout stays empty.
         */
        fun bind(data: Section){

        }

        override fun clearResources() {
        }
    }
}

/*
 * Shows a loading placeholder for the "loadingStatev3" section and hides it once a size limit is
 * reached. On bind, it reads the section's "sectionSize" property. While that value is below five,
 * the loading view gets full width and wrapped height. Otherwise the view is squeezed to zero by
 * zero, which hides it without changing its visibility.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.ListItemLoadingStateV3Binding
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

class LoadingStateDelegate(
    private val context: Activity
) : AdapterDelegate<Section> {



    /**
     * Sections whose size is at or above this value collapse the loading view.
     */
    private val sectionSizeLimit = 5
    override fun getViewType(): Int = R.layout.list_item_section_loading_state_v3

    override fun isForViewType(item: Section): Boolean {
        return item.section == "loadingStatev3"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemLoadingStateV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingStateViewHolder(binding)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // Both lookups are forced: a missing properties map or "sectionSize" key throws
        // NullPointerException, and a non-numeric value throws NumberFormatException.
        val sectionSize = item.properties!!.get("sectionSize")!!.toInt()
        // The loading view is only shown while the section is below the size limit
        if (sectionSize < sectionSizeLimit) {
            // For example, sectionSize 3 is below 5, so the view gets MATCH_PARENT by
            // WRAP_CONTENT; sectionSize 5 takes the else branch.
            val paramsLinear = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            (viewHolder as LoadingStateViewHolder).binding.loadingView.layoutParams = paramsLinear
        } else {
            // Both branches assign fresh params, so a recycled holder never keeps the size from an
            // earlier bind.
            val paramsLinear2 = LinearLayout.LayoutParams(0, 0)
            (viewHolder as LoadingStateViewHolder).binding.loadingView.layoutParams = paramsLinear2
        }


    }

    inner class LoadingStateViewHolder(
        val binding: ListItemLoadingStateV3Binding
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {
        override fun clearResources() {

        }
    }
}

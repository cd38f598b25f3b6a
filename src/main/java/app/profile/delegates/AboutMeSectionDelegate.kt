/*
 * Renders the about-me profile section inside a list adapter. The adapter asks isForViewType, then
 * creates holders and binds Sections to them. Each holder wires its expand/collapse and
 * react-button listeners once, in init. bind only swaps the data and the compliment container's
 * visibility.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.AboutMeSectionBinding
import app.compliments.ComplimentRequestData
import app.compliments.views.updateComplimentSection
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import compliments.reaction.ReactButtonBinder
import app.profile.listeners.ProfileActionListener

internal class AboutMeSectionDelegate(
    val context: Activity,
    val actionListener: ProfileActionListener,
    private val onComplimentSelected: (ComplimentRequestData) -> Unit,
    private val onAboutMeExpanded: () -> Unit,
) : AdapterDelegate<Section> {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AboutMeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AboutMeViewHolder(binding)
    }

    override fun getViewType(): Int {
        // The layout resource id doubles as the view type, so it must differ from the other
        // delegates' ids.
        return R.layout.list_item_delegate_about_v3
    }

    override fun isForViewType(item: Section): Boolean {
        // Both section keys render with the same layout and holder.
        return item.section in listOf("aboutYourselfv3", "aboutYourselfv2")
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as AboutMeViewHolder).bind(item)
    }

    inner class AboutMeViewHolder(val binding: AboutMeSectionBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {
        /**
         * Listeners attach once per holder, not per bind, so recycled holders keep them;
         * toggleCount lives per holder.
         */
        init {
            // Arrow rotation flips between 90 and 270 degrees on every expand/collapse
            var toggleCount = 90
            binding.expandableLayout.onExpanded { isExpanded ->
                toggleCount = if (toggleCount == 90) 270 else 90
                binding.ivExpandArrow.animate().rotation(toggleCount.toFloat()).setDuration(300).start()
                // Tracking and the expand callback fire only on expand; collapse just restores the
                // label.
                if (isExpanded) {
                    actionListener.trackEvent("section_about_expanded")
                    binding.tvViewMore.text = context.getString(R.string.view_less)
                    onAboutMeExpanded.invoke()
                } else {
                    binding.tvViewMore.text = context.getString(R.string.view_more)
                }
            }

            with(binding.reactButton) {
                // Every compliment picked here is sent with the ABOUT_ME location, so the caller
                // can tell where it came from.
                ReactButtonBinder.bindReactButton(this, context) { selectedCompliment ->
                    onComplimentSelected(
                        ComplimentRequestData(selectedCompliment, ComplimentLocation.ABOUT_ME)
                    )
                }
            }
        }

        /**
         * Runs on every bind and recycle; it only resets the bound Section and the compliment
         * visibility.
         */
        fun bind(data: Section) {
            binding.section = data
            binding.flComplimentContainer.updateComplimentSection(data.complimentSectionVisibility)
        }

        override fun clearResources() {

        }
    }
}

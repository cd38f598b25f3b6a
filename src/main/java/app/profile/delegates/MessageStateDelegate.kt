/*
 * Renders the "imageTextv3" and "imageTextv2" sections as an expandable about-me text plus either
 * a gamified or a non-gamified view with an upgrade button. Each holder wires the expand callback
 * and the action listener once, when it is created. Every bind resolves icon drawables for the
 * section's entries, sets the section on the binding and switches which view is visible. It also
 * attaches an upgrade click handler that sends the footer's action data. The companion maps icon
 * names to drawables.
 */
package app.profile.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.ListItemMessageStateV3Binding
import app.profile.listeners.ProfileActionListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder

class MessageStateDelegate(
    val context: Activity,
    val actionListener: ProfileActionListener,
    private val onAboutMeExpanded: () -> Unit,
) : AdapterDelegate<Section> {

    override fun getViewType(): Int = R.layout.list_item_section_message_state_v3

    override fun isForViewType(item: Section): Boolean {
        return listOf(
            "imageTextv3",
            "imageTextv2",
        ).contains(item.section)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemMessageStateV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageStateViewHolder(binding, actionListener)
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as MessageStateViewHolder).bind(item)
    }

    inner class MessageStateViewHolder(
        val binding: ListItemMessageStateV3Binding,
        private val listener: ProfileActionListener,
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            // The callback captures this value, so each holder keeps its own angle across binds;
            // it alternates on every callback and is not derived from isExpanded.
            var rotationState = 90
            binding.aboutMeText.onExpanded { isExpanded ->
                // Flip the expand icon between its collapsed and expanded angles
                rotationState = if (rotationState == 90) 270 else 90
                binding.expandIcon.animate().rotation(rotationState.toFloat()).setDuration(300)
                    .start()

                // Expanding also sends a tracking event and calls onAboutMeExpanded; collapsing
                // only restores the label.
                if (isExpanded) {
                    actionListener.trackEvent("section_about_expanded")
                    binding.expandLabel.setText(context.getString(R.string.view_less))
                    onAboutMeExpanded()
                } else binding.expandLabel.text = context.getString(R.string.view_more)
            }
            binding.listener = listener
        }


        fun bind(data: Section) {
            // Icons are resolved before binding.data is assigned, so the layout sees the
            // drawables; a null list is skipped.
            data.data?.forEach {
                it.drawable = getIconRes(it.icon)
            }
            binding.data = data
            // For any section, exactly one of the two views is visible.
            binding.nonGamifiedView.visibility = if (data.isGamified) View.GONE else View.VISIBLE
            binding.gamifiedView.visibility = if (data.isGamified) View.VISIBLE else View.GONE
            // The handler is replaced on every bind, so a click uses the footer of the section now
            // shown; a missing footer sends null actionData.
            binding.upgradeButton.setOnClickListener {
                actionListener.onActionClicked(
                    action = "upgrade", actionData = data.footer?.actionData,
                    premiumfeature = null,
                    isTracking = true,
                    hashedURL = itemView.context.getString(R.string.btn_upgrade_now_tracking)
                )
            }
        }

        override fun clearResources() {

        }
    }

    companion object IconMapper {
        /**
         * Only "letter" maps to a drawable; any other name, or null, yields 0.
         */
        fun getIconRes(iconName: String?): Int {
            return when (iconName) {
                "letter" -> R.drawable.app_email
                else -> 0
            }
        }
    }
}

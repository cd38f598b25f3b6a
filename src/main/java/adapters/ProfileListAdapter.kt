/*
 * A RecyclerView adapter whose row count is clamped by both the list and the count, with every row
 * bound against that clamped count.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.matches.ui.ProfileListItem
import blurred.BlurredProfileRepository
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * The blurred avatars of the members who viewed the member's contact. Past the shown avatars the
 * last one reads "+N" for the rest of the count. Any tap asks to upgrade.
 */
class ProfileListAdapter(
    private val profileCount: Int,
    private val profiles: List<ProfileListItem>,
    private val onProfileClick: () -> Unit,
) : RecyclerView.Adapter<ProfileListAdapter.Holder>() {

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_blurred_profile_item, parent, false)
    ) {
        val avatar: ImageView = itemView.findViewById(R.id.blurred_avatar)
        val more: TextView = itemView.findViewById(R.id.blurred_more_count)
    }

    /**
     * The smaller of the list size and profileCount, with a negative count taken as zero; for
     * example, 3 profiles and a count of 10 give 3 rows.
     */
    override fun getItemCount() = minOf(profiles.size, maxOf(profileCount, 0))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // An item that is not a BlurredProfile, or that has a null gender, gets the female
        // placeholder.
        val profile = profiles[position] as? BlurredProfileRepository.BlurredProfile
        holder.avatar.setImageResource(
            if (profile?.gender == GenderEnum.MALE) R.drawable.wrapped_ic_male_round_placeholder
            else R.drawable.wrapped_ic_female_round_placeholder
        )
        // With 3 rows and a count of 10, rest is 7 and the last row shows +7; with 10 profiles and
        // a count of 3, rest is 0 and no row shows it.
        val rest = profileCount - itemCount
        val isLast = position == itemCount - 1
        holder.more.visibility = if (isLast && rest > 0) android.view.View.VISIBLE else android.view.View.GONE
        holder.more.text = "+$rest"
        holder.itemView.setOnClickListener { onProfileClick() }
    }
}

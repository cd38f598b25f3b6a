/*
 * Tells DiffUtil how to match profile list entries. Photo cards always match each other,
 * completion cards match by type, and everything else uses equals.
 */
package app.engagement.ui

import androidx.recyclerview.widget.DiffUtil
import app.completeprofile.MemberPhotoCard
import app.completeprofile.PhotoCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import app.matches.ui.ProfileListItem

class ProfileItemDiffCallback : DiffUtil.ItemCallback<ProfileListItem>() {

    override fun areItemsTheSame(oldItem: ProfileListItem, newItem: ProfileListItem): Boolean {
        if (isPromotionalItem(oldItem) && isPromotionalItem(newItem)) {
            return true
        }

        // If only one side is a completion card, equals decides.
        return when {
            oldItem is ICompleteYourProfileCardData && newItem is ICompleteYourProfileCardData ->
                oldItem.type == newItem.type
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: ProfileListItem, newItem: ProfileListItem): Boolean {
        // Two photo cards also count as unchanged, so no change is dispatched and the bound view
        // is not refreshed, even when a PhotoCardData replaces a MemberPhotoCard.
        if (isPromotionalItem(oldItem) && isPromotionalItem(newItem)) {
            return true
        }

        return when {
            // Only the type is compared, so a completion card whose other fields changed is not
            // rebound.
            oldItem is ICompleteYourProfileCardData && newItem is ICompleteYourProfileCardData ->
                oldItem.type == newItem.type
            else -> oldItem == newItem
        }
    }

    // Photo cards always count as the same item, whatever their content.
    private fun isPromotionalItem(item: ProfileListItem): Boolean {
        return item is PhotoCardData || item is MemberPhotoCard
    }
}

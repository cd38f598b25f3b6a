/*
 * Tells DiffUtil whether two list items are the same entry and whether their content matches. Both
 * checks use one order: any two SyleNoCard items match, then complete-profile items compare only
 * their type, and everything else falls back to equals.
 */
package app.matches.adapters

import androidx.recyclerview.widget.DiffUtil
import app.ui.model.ListItem
import com.zalvara.android.data.complete_your_profile.card_type_1.SyleNoCardData
import com.zalvara.android.data.complete_your_profile.card_type_2.SyleNoCardDataAlternate
import profile.completeyourprofile.CompleteProfileItem

class MatchesDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    private val tag = "MatchesDiffUtil"


    fun isSyleNoCard(item: ListItem): Boolean {
        return item is SyleNoCardData || item is SyleNoCardDataAlternate
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // For SyleNoCard, always treat as same item
        if (isSyleNoCard(oldItem) && isSyleNoCard(newItem)) {
            return true
        }
        // Complete-profile items are matched by their type only
        if (oldItem is CompleteProfileItem && newItem is CompleteProfileItem) {
            return oldItem.type == newItem.type
        }
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // For SyleNoCard, always treat as same content
        if (isSyleNoCard(oldItem) && isSyleNoCard(newItem)) {
            return true
        }
        // Because content compares only type, changed fields in a same-type complete-profile item
        // do not trigger a rebind.
        if (oldItem is CompleteProfileItem && newItem is CompleteProfileItem) {
            return oldItem.type == newItem.type
        }
        return oldItem == newItem
    }
}

/*
 * Builds the delegate that shows LargePhotoState items in a staggered grid. It inflates
 * LargePhotoBinding and spans adapter row 0 across the full width. It loads the url through the
 * given Glide RequestManager and reports button taps to actions as ItemClicked, carrying the row's
 * position at tap time.
 */
package member.photo.adapter

import action.PhotoAction
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import app.binding2.LargePhotoBinding
import dsl.BindingListAdapterDelegate
import app.ui.model.ListItem

fun largePhotoDelegate(
    actions: (PhotoAction) -> Unit,
    imageLoader: RequestManager,
): AdapterDelegate<List<ListItem>> = BindingListAdapterDelegate<LargePhotoState, LargePhotoBinding>(
    bindingInflater = LargePhotoBinding::inflate,
    predicate = { item, _, _ -> item is LargePhotoState },
    block = {
        bind { payloads ->
            // The first photo spans the full width of the grid
            if (adapterPosition == 0) {
                // This row needs a StaggeredGridLayoutManager; with any other layout manager the
                // hard cast throws ClassCastException.
                val p = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                p.isFullSpan = true
                itemView.layoutParams = p
            } else {
                // Holders are recycled, so one bound at row 0 may still be full-span, and clearing
                // that keeps the other rows in columns.
                val p = itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                if (p != null && p.isFullSpan) {
                    p.isFullSpan = false
                    itemView.layoutParams = p
                }
            }

            imageLoader.load(item.url)
                .fitCenter()
                .centerInside()
                .into(binding.photo)

            // A null status hides the badge too.
            binding.llLargeAwaitingStatus.isVisible = item.status == PhotoApprovalStatus.AWAITING_APPROVAL
            binding.button.setOnClickListener { actions.invoke(PhotoAction.ItemClicked(adapterPosition)) }
        }
    },
    createContext = { parent ->
        LayoutInflater.from(parent.context)
    }
)

/*
 * Builds the delegate for SmallPhotoState rows. It inflates SmallPhotoBinding, loads the url with
 * the given Glide RequestManager and sends button taps to actions as ItemClicked.
 */
package member.photo.adapter

import action.PhotoAction
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import app.binding2.SmallPhotoBinding
import dsl.BindingListAdapterDelegate
import app.ui.model.ListItem

fun smallPhotoDelegate(
    actions: (PhotoAction) -> Unit,
    imageLoader: RequestManager,
): AdapterDelegate<List<ListItem>> = BindingListAdapterDelegate<SmallPhotoState, SmallPhotoBinding>(
    bindingInflater = SmallPhotoBinding::inflate,
    predicate = { item, _, _ -> item is SmallPhotoState },
    block = {
        bind { payloads ->
            imageLoader.load(item.url)
                .fitCenter()
                .centerInside()
                .into(binding.photo)
            // Only AWAITING_APPROVAL shows the badge, and a null status hides it.
            binding.llSmallAwaitingStatus.isVisible = item.status == PhotoApprovalStatus.AWAITING_APPROVAL
            // adapterPosition is read at tap time, not at bind time, so the index follows later
            // list moves.
            binding.button.setOnClickListener { actions.invoke(PhotoAction.ItemClicked(adapterPosition)) }
        }
    },
    createContext = { parent ->
        LayoutInflater.from(parent.context)
    }
)

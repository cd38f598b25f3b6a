/*
 * Builds the delegate for the placeholder row shown for a ProfileSection whose section is
 * "loading". It only inflates the static loading layout and binds no item data.
 */
package app.profile.adapters

import android.view.LayoutInflater
import app.binding2.ListItemLoadingStateV3Binding
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

fun createLoadingDelegate(): AdapterDelegate<List<ProfileListItem>> {
    return adapterDelegateViewBinding<ProfileSection, ProfileListItem, ListItemLoadingStateV3Binding>(
            { layoutInflater, parent ->
                ListItemLoadingStateV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            on = { item, _, _ ->
                item is ProfileSection && (item.section == "loading")
            }
        ) {
            bind {
                // nothing to bind
            }
        }
}

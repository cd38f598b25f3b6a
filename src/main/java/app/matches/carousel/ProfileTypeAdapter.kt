/*
 * Adapter for a list of ProfileTypeConstants whose diff config the caller passes in; its one
 * delegate handles every item.
 */
package app.matches.carousel

import androidx.recyclerview.widget.AsyncDifferConfig
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileTypeAdapter(config: AsyncDifferConfig<ProfileTypeConstants>) : AsyncListDifferDelegationAdapter<ProfileTypeConstants>(config) {

    init {
        delegatesManager.addDelegate(ProfileTypeDelegate())
    }
}

package profiletype

import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import livebanner.ShaadiLiveBannerItem
import shaadilivefragment.ZalvaraLiveBannerFragment

/**
 * Shows the Zalvara Live banner card of a listing: the card holds a ZalvaraLiveBannerFragment,
 * added once under the listing's profile type as its tag.
 */
object ProfileTypeFragmentDelegate {
    fun create(profileType: ProfileTypeConstants, fragmentManager: FragmentManager): AdapterDelegate<List<ListItem>> =
        adapterDelegate<ShaadiLiveBannerItem, ListItem>(R.layout.item_stack_fragment_card) {
            itemView.id = View.generateViewId()
            bind {
                if (fragmentManager.findFragmentByTag(profileType.value) == null) {
                    fragmentManager.beginTransaction()
                        .replace(itemView.id, ZalvaraLiveBannerFragment(), profileType.value)
                        .commitAllowingStateLoss()
                }
            }
        }
}

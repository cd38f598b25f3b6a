/*
 * Builds a list adapter delegate that hosts a live real-time matches banner fragment for NoBanner
 * items. Each time the item's view is attached to the window, a new fragment gets the dismiss
 * action and replaces whatever sits in the binding's container through the given child fragment
 * manager, tagged with the profile type's value. The private function objects provide the inflater
 * and inflate ZalvaraLiveBannerBinding.
 */
package app.engagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding2.ZalvaraLiveBannerBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as AdapterDelegate2
import app.matches.ui.ProfileListItem
import app.shaadilive.ZalvaraLiveBannerDismissAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.ZalvaraLiveRealTimeMatchesBannerFragment
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

fun createZalvaraLiveBannerDelegate(
    profileTypeConstants:ProfileTypeConstants,
    childFragmentManager: FragmentManager,
    zalvaraLiveBannerDismissAction: ZalvaraLiveBannerDismissAction
): AdapterDelegate<List<ProfileListItem>> {
    return AdapterDelegate2<ProfileListBannerType.NoBanner, ProfileListItem, ZalvaraLiveBannerBinding>(
        ZalvaraLiveBinder,
        { item, _, _ -> item is ProfileListBannerType.NoBanner },
        block = {
            val tag = profileTypeConstants.value
            onViewAttachedToWindow {
                // A fresh fragment is built on every attach, so a recycled view that attaches
                // again gets a new instance instead of the old one.
                val zalvaraLifeFragment = ZalvaraLiveRealTimeMatchesBannerFragment()
                zalvaraLifeFragment.setDismissAction(zalvaraLiveBannerDismissAction)
                // The transaction is skipped if the container is not attached when this runs.
                if (binding.container.isAttachedToWindow) {
                    val transaction =
                        childFragmentManager.beginTransaction()
                    transaction.replace(binding.container.id, zalvaraLifeFragment, tag)
                    // Committing now runs the replace synchronously, and this variant does not
                    // throw if the host's state was already saved.
                    transaction.commitNowAllowingStateLoss()
                }
            }
        },
        layoutInflater = ZalvaraLiveInflater
        )
}

private object ZalvaraLiveInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object ZalvaraLiveBinder : (LayoutInflater, ViewGroup) -> ZalvaraLiveBannerBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ZalvaraLiveBannerBinding {
        return ZalvaraLiveBannerBinding.inflate(layoutInflater, parent, false)
    }
}

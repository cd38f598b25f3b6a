package albumpremiumisingv2

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.profile.photo_album.v2.AlbumFragment
import javax.inject.Inject

/**
 * Opens the premiumising photo album of a profile over the current screen; bannerType tells the
 * album whether the profile is locked until contact (its upgrade banner). Back returns.
 */
class PhotoAlbumPremiumisingV2Launcher @Inject constructor() {
    fun show(fragmentManager: FragmentManager, name: String, images: List<String>, bannerType: Boolean) {
        fragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                AlbumFragment.newInstance(bundleOf("Image_array" to images.toTypedArray(), "name" to name, "banner_type" to bannerType))
            )
            .addToBackStack("album_premiumising_v2")
            .commitAllowingStateLoss()
    }
}

package albumpremiumisation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.profile.photo_album.v2.AlbumFragment
import javax.inject.Inject

/** Opens the premiumised photo album of a profile over the current screen; back returns. */
class PhotoAlbumPremiumisationFragmentSelector @Inject constructor() {
    fun show(fragmentManager: FragmentManager, name: String, images: List<String>) {
        fragmentManager.beginTransaction()
            .add(android.R.id.content, AlbumFragment.newInstance(bundleOf("Image_array" to images.toTypedArray(), "name" to name)))
            .addToBackStack("album_premiumisation")
            .commitAllowingStateLoss()
    }
}

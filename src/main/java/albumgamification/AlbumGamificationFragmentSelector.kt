package albumgamification

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.profile.photo_album.v2.AlbumFragment
import javax.inject.Inject

/** Opens a profile's gamified photo album: the album screen over the current one, back returns. */
class AlbumGamificationFragmentSelector @Inject constructor() {
    fun show(fragmentManager: FragmentManager, name: String, images: List<String>) {
        fragmentManager.beginTransaction()
            .add(android.R.id.content, AlbumFragment.newInstance(bundleOf("Image_array" to images.toTypedArray(), "name" to name)))
            .addToBackStack("album_gamification")
            .commitAllowingStateLoss()
    }
}

/*
 * Combines an experiment bucket and a stored preference flag into two checks, exposed through the
 * three interfaces it implements.
 */
package app.album

import app.toggles.FeatureToggles
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class AlbumPremiumisationGate(
    private val appPreferenceHelper: IPreferenceHelper,
    private val albumPremiumisationLayer: ExperimentBucket,
) : FeatureToggles, profile.album.AlbumPremiumisationPort, app.photoalbum.PhotoAlbumPremiumisationUseCase {
    /**
     * Only bucket B counts as active; every other bucket reads as inactive.
     */
    override fun isActive(): Boolean = albumPremiumisationLayer == ExperimentBucket.B

    override fun isEnabled(): Boolean = appPreferenceHelper.canShowAlbumPremiumisationLayer()
}

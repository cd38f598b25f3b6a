package addons

import com.zalvara.android.feature.dr_addons.DrAddOnType
import javax.inject.Inject

/**
 * The add-on cards the daily-recommendation list slots between profiles. A card stands in the
 * list under its type's name as its id.
 */
class DrAddonUsecase @Inject constructor() {

    fun isDrAddon(profileId: String): Boolean = DrAddOnType.entries.any { it.name == profileId }
}

package menumodels

import android.view.View
import tracking.MenuTracker

/** The app's version, at the foot of the My Zalvara tab. */
class AstroStarItemModel(private val tracker: MenuTracker) : AstroStarItem() {

    private var appVersion = ""

    fun appVersion(version: String) = apply { appVersion = version }

    override fun title(view: View): CharSequence = appVersion
}

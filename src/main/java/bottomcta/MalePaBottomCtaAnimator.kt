package bottomcta

import android.view.View
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

/**
 * Moves a profile page's bottom CTA for a member in the male phone-verification flow. The counter
 * and the completed flow are shown on the CTA itself, so each brings it into view.
 */
object MalePaBottomCtaAnimator {
    private val helper get() = TabsAndBottomHelperSingleton.getInstance()

    fun showInitial(view: View) = helper.showBottomCTAUpDefault(view)

    fun show(view: View) = helper.showBottomBarWithAnimationDr(view)

    fun hide(view: View) = helper.hideBottomBarWithAnimationDr(view)

    fun showCounter(view: View) = show(view)

    fun showComplete(view: View) = show(view)
}

package bottomnav

import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

/**
 * Hides the home bottom navigation at once; showing it slides it back in.
 */
object BottomNavVisibility {
    fun hide() {
        TabsAndBottomHelperSingleton.getInstance().hideBottomBarWithAnimationInstant()
    }

    fun show() {
        TabsAndBottomHelperSingleton.getInstance().showBottomBarWithAnimation()
    }
}

package systembar

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/** Applies a status bar and a navigation bar style to a screen drawn edge to edge. */
object DailyRecommendation {
    fun applySystemBarStyles(activity: ComponentActivity, statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) {
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    }
}

/** A system bar style from its scrim colours in light and in dark theme. */
object MetaDataCreator {
    fun fromColors(lightScrim: Int, darkScrim: Int): SystemBarStyle = SystemBarStyle.auto(lightScrim, darkScrim)
}

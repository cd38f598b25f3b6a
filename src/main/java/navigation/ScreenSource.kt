package navigation

import androidx.fragment.app.Fragment

object ScreenSource {
    /** The screen that opened the fragment's activity, from its "source" extra; empty if none. */
    fun of(fragment: Fragment): String = fragment.activity?.intent?.getStringExtra("source").orEmpty()
}

/*
 * Adds an activity extension that closes the screen with a downward slide animation.
 */
package app.belnotra

import androidx.fragment.app.FragmentActivity

import com.nairshaadi.android.R

fun FragmentActivity.closeWithSlideOut() {
    finish()

    // Called after finish() so the closing activity leaves with the given enter and exit
    // animations.
    overridePendingTransition(
        R.anim.anim_stay,
        R.anim.slide_bottom
    )
}

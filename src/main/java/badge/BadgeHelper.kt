package badge

import android.view.View
import androidx.databinding.ViewDataBinding
import com.nairshaadi.android.R

/**
 * The onboarding badge of a super-connect (alneLix) layout: its onboarding button pops in.
 */
object BadgeHelper {

    fun showBadge(binding: ViewDataBinding) {
        val badge: View = binding.root.findViewById(R.id.btnAlneLixOnBoarding) ?: return
        badge.visibility = View.VISIBLE
        badge.scaleX = 0f
        badge.scaleY = 0f
        badge.animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
    }

    /**
     * Shows the super-connect tag over the photo state view, then moves it onto the name label
     * and fades it out; onEnd runs when it arrives.
     */
    fun showAlneLixTransition(from: View?, tag: View, target: View, onEnd: () -> Unit) {
        tag.visibility = View.VISIBLE
        tag.alpha = 1f
        from?.let { tag.x = it.x; tag.y = it.y }
        tag.animate().x(target.x).y(target.y).alpha(0f).setDuration(300L).withEndAction(onEnd).start()
    }
}

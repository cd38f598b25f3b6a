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
}

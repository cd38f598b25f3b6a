/*
 * Runs a staged success animation on a SuccessBinding: the background fades out while the progress
 * view fades in, then the progress view plays and is swapped for the success icon, whose animated
 * drawable starts. The AnimationLock is locked before anything moves. It is released only through
 * the drawable listener's delayed post, so callers can see the sequence as busy until then.
 */
package animation.success

import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import animator.ViewAnimatorBuilder
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener
import databinding.SuccessBinding
import app.relationship.cta3.AnimationLock

fun SuccessBinding.startSuccessAnimation(animationLock: AnimationLock, onComplete: () -> Unit) {
	// Mark this animation is started and it will be released in onAnimationHidden().
	animationLock.lock()

	// The rest of the sequence starts only from this onStop callback, so nothing after the fades
	// runs if the animator never stops.
	ViewAnimatorBuilder.animate(backgroundView).fadeOut().andAnimate(progressView).fadeIn().startDelay(50).duration(100).onStop {
		onAnimationHidden(this@startSuccessAnimation, animationLock, onComplete)
	}.start()
}

private fun onAnimationHidden(binding: SuccessBinding, animationLock: AnimationLock, onComplete: () -> Unit) {
	binding.backgroundView.visibility = View.INVISIBLE
	binding.progressView.playAnimation()
	ViewUtils.postDelayed(350) {
		binding.progressView.visibility = View.GONE
		binding.successIcon.visibility = View.VISIBLE

		// Any drawable that is not Animatable2Compat is cast to the platform Animatable2; a
		// drawable that is neither makes this cast throw.
		if (binding.successIcon.drawable is Animatable2Compat) {
			val drawable = binding.successIcon.drawable as Animatable2Compat
			drawable.setListener {
				ViewUtils.postDelayed(350) {
					animationLock.release()
				}
				// The delay here is 100 longer than the lock release's delay of 350, so onComplete
				// is scheduled after the release.
				ViewUtils.postDelayed(450) {
					onComplete()
				}
			}
			drawable.start()
		} else {
			val oldDrawable = binding.successIcon.drawable as Animatable2
			oldDrawable.setListener {
				ViewUtils.postDelayed(350) {
					animationLock.release()
				}
				ViewUtils.postDelayed(450) {
					onComplete()
				}
			}
			oldDrawable.start()
		}
	}
}

/*
 * Cross-fades a result view in over its progress and message views, then hides them and calls back
 * three seconds after the animation ends.
 */
package app.animation

import android.view.View
import animator.ViewAnimatorBuilder
import app.binding2.ResultViewBinding
import com.zalvara.android.utils.ViewUtils

fun ResultViewBinding.fadeToResult(onComplete: () -> Unit) {
    ViewAnimatorBuilder.animate(progressView, messageView)
        .duration(400)
        .fadeOut()
        .alpha(0f)
        .andWith(resultView)
        .duration(400)
        .fadeIn()
        .alpha(1f)
        .onEnd { showResultAndNotify(this, onComplete) }
        .start()
}

private fun showResultAndNotify(result: ResultViewBinding, onComplete: () -> Unit) {
    // GONE removes the faded views from layout, since alpha zero alone would leave them taking
    // space.
    result.progressView.visibility = View.GONE
    result.messageView.visibility = View.GONE
    result.resultView.visibility = View.VISIBLE

    ViewUtils.postDelayed(3000) {
        onComplete()
    }
}

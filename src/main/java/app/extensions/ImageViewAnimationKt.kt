/*
 * Cycles an ImageView through image resources in a coroutine tied to the lifecycle scope, then
 * shows an optional final image. The Job is returned so callers can stop the cycle. On
 * cancellation, a completion handler still puts the final image in place.
 */
package app.extensions

import android.widget.ImageView
import app.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ImageView.animateImageResources(
    drawableStates: IntArray,
    duration: Long = 100,
    finalDrawableRes: Int? = null,
    repeatCount: Int = 1,
    repeatForever: Boolean = false
): Job {
    // Launch a coroutine
    val job = lifecycleScope.launch {
        // repeatForever sets Int.MAX_VALUE cycles, so cancelling the returned Job is how the loop
        // ends. Example: 4 states at duration 100 take 400 ms per cycle.
        val totalCycles = if (repeatForever) Int.MAX_VALUE else repeatCount

        repeat(totalCycles) {
            drawableStates.forEach { state ->
                delay(duration)
                setImageResource(state)
            }
        }

        // Ensure the final drawable is set
        finalDrawableRes?.let { setImageResource(it) }
    }

    // Handle cancellation
    job.invokeOnCompletion { throwable ->
        if (throwable is CancellationException) {
            // Coroutine was canceled
            finalDrawableRes?.let { setImageResource(it) }
        }
    }

    return job
}

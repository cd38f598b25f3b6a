/*
 * Plays a list of drawables as a button background in a lifecycle-bound coroutine on the main
 * thread. It then sets the optional final drawable and calls onFinished. If the coroutine is
 * cancelled, the completion handler applies the final drawable and calls onFinished in its place.
 */
package app.extensions

import android.widget.Button
import app.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Button.animateButtonBackground(
    drawableStates: IntArray,
    duration: Long = 100,
    finalDrawableRes: Int? = null,
    repeatCount: Int = 1,
    repeatForever: Boolean = false,
    onFinished: () -> Unit
) {
    // First, launch the coroutine
    val job = lifecycleScope.launch(Dispatchers.Main) {
        // repeatForever sets Int.MAX_VALUE cycles, so the loop in practice ends only by
        // cancellation.
        val totalCycles = if (repeatForever) Int.MAX_VALUE else repeatCount

        // Example: 3 states, duration 100 and repeatCount 2 take 600 ms of frames. Then 100 ms
        // pass before the final drawable and 50 ms before onFinished.
        repeat(totalCycles) {
            drawableStates.forEach { state ->
                delay(duration)
                setBackgroundResource(state)
            }
        }

        delay(duration)
        finalDrawableRes?.let { setBackgroundResource(it) }
        delay(duration / 2)

        onFinished()
    }

    // Then register the completion handler on the created job
    job.invokeOnCompletion { throwable ->
        if (throwable is CancellationException) {
            // This executes only when the coroutine was canceled
            finalDrawableRes?.let { setBackgroundResource(it) }
            // On cancellation the block skips its own ending, so this is where onFinished runs
            // instead.
            onFinished()
        }
    }
}

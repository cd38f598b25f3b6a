package com.zalvara.android.utils.extensions

import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Runs [block] up to [times] times while it fails with an [IOException], waiting a little longer before each new
 * attempt; the last attempt's failure goes to the caller.
 */
suspend fun <T> retryIO(times: Int, block: suspend () -> T): T {
    var wait = 100L
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            delay(wait)
            wait *= 2
        }
    }
    return block()
}

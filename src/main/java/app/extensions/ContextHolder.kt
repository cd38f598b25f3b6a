/*
 * Wraps a Context so it can be passed around and read back through getContext.
 */
package app.extensions

import android.content.Context

class ContextHolder(private val context: Context) {

    fun getContext() = context
}

/*
 * Gets the LayoutInflater for a row from the parent view's context.
 */
package app.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal val InflaterFactory: (ViewGroup) -> LayoutInflater = { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}

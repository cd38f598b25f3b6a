/*
 * Gets a LayoutInflater from the given view group's context.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

val InflaterProvider: (ViewGroup) -> LayoutInflater = { viewGroup ->
    LayoutInflater.from(viewGroup.context)
}

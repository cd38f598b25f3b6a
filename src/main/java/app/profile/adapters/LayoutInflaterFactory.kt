/*
 * Gets a LayoutInflater from the parent view's context, for the adapter delegates to use.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

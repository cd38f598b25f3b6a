/*
 * Supplies a LayoutInflater built from the parent view's context to the string delegate.
 */
package app.meet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

/*
 * Inflates a StringItemBinding under the given parent without attaching it, as the view binding
 * factory for the string delegate.
 */
package app.meet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.StringItemBinding

object BindingInflater : (LayoutInflater, ViewGroup) -> StringItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): StringItemBinding {
        return StringItemBinding.inflate(layoutInflater, root, false)
    }
}

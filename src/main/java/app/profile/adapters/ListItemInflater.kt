/*
 * Inflates the subheader list-row binding against a parent without attaching it.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ListItemBinding

internal object ListItemInflater : (LayoutInflater, ViewGroup) -> ListItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ListItemBinding.inflate(inflater, parent, false)
}

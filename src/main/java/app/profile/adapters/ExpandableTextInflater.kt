/*
 * Inflates the expandable-text row binding against a parent without attaching it. The caller adds
 * the view.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ExpandableTextBinding

internal object ExpandableTextInflater : (LayoutInflater, ViewGroup) -> ExpandableTextBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ExpandableTextBinding.inflate(inflater, parent, false)
}

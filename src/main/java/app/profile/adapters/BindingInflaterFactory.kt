/*
 * Inflates a SectionHeaderBinding under the given parent without attaching it, leaving attachment
 * to the list adapter.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.SectionHeaderBinding

internal object BindingInflaterFactory : (LayoutInflater, ViewGroup) -> SectionHeaderBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): SectionHeaderBinding {
        return SectionHeaderBinding.inflate(layoutInflater, parent, false)
    }
}

/*
 * Inflates a SectionItemBinding under the parent without attaching it. Each section data row is
 * drawn from one of these.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.SectionItemBinding

internal object SectionInflaterFactory : (LayoutInflater, ViewGroup) -> SectionItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SectionItemBinding {
        return SectionItemBinding.inflate(inflater, parent, false)
    }
}

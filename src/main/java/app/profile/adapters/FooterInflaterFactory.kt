/*
 * Inflates a FooterBinding under the parent without attaching it, for the section footer delegate
 * to fill.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.FooterBinding

internal object FooterInflaterFactory : (LayoutInflater, ViewGroup) -> FooterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FooterBinding {
        return FooterBinding.inflate(inflater, parent, false)
    }
}

/*
 * Inflates one sub-section row binding into a parent without attaching it.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.SectionItemBinding

val SectionItemBindingFactory: (LayoutInflater, ViewGroup) -> SectionItemBinding = { inflater, parent ->
    SectionItemBinding.inflate(inflater, parent, false)
}

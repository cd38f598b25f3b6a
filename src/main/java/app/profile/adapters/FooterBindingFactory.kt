/*
 * Inflates the section footer view binding into a parent without attaching it to that parent.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.SectionFooterBinding

val FooterBindingFactory: (LayoutInflater, ViewGroup) -> SectionFooterBinding = { inflater, parent ->
    SectionFooterBinding.inflate(inflater, parent, false)
}

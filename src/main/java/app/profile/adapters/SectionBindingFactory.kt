/*
 * Inflates the profile section card binding into a parent without attaching it to that parent.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ProfileSectionBinding

val SectionBindingFactory: (LayoutInflater, ViewGroup) -> ProfileSectionBinding = { inflater, parent ->
    ProfileSectionBinding.inflate(inflater, parent, false)
}

/*
 * Inflates the comparison section binding unattached, which RecyclerView view holders require.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ProfileSectionBinding

internal object SectionInflater : (LayoutInflater, ViewGroup) -> ProfileSectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ProfileSectionBinding.inflate(inflater, parent, false)
}

/*
 * Builds the list adapter delegate that draws a profile page section as plain title and subtitle
 * text. The predicate chooses the sections, the setup block finds the two text views, and bind
 * fills them for each item.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import adapterdsl.LayoutListAdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

object StaticSectionDelegates {
    /** Sections that carry only a title and subtitle, no rows and no footer, shown as plain text. */
    fun staticSectionDelegate(): AdapterDelegate<List<ProfileListItem>> =
        LayoutListAdapterDelegate<ProfileSection, ProfileListItem>(
            R.layout.profile_page_static_section,
            { item, _, _ ->
                item is ProfileSection && item.data.isNullOrEmpty() && item.footer == null && !item.title.isNullOrEmpty()
            },
            {
                // Looked up outside bind, so the lookup is not repeated every time an item is
                // bound.
                val title = findViewById<TextView>(R.id.title)
                val subtitle = findViewById<TextView>(R.id.subtitle)
                bind {
                    title.text = item.title
                    subtitle.text = item.subtitle
                    // Set on every bind, since a recycled view keeps the last item's visibility; a
                    // null or empty subtitle hides the line.
                    subtitle.isVisible = !item.subtitle.isNullOrEmpty()
                }
            },
            { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
        )
}

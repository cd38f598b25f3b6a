/*
 * Renders the profile page's about-me section with a fixed layout and calls a callback each time
 * that section is bound, which is how the page learns the section is showing.
 */
package sectiondelegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.profile.listeners.ProfileActionListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section

/**
 * The profile page's "about yourself" section, which reports each time it comes into view: the
 * page offers its about-me nudge then.
 */
class AboutMeTrackingDelegate(
    context: Activity,
    actionListener: ProfileActionListener,
    private val onAboutMeVisible: () -> Unit,
) : AdapterDelegate<Section> {

    override fun getViewType(): Int = R.layout.profile_page_section_about_me

    /**
     * Claims only sections whose section string is exactly "aboutYourself", compared
     * case-sensitively.
     */
    override fun isForViewType(item: Section): Boolean = item.section == "aboutYourself"

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.profile_page_section_about_me, parent, false)
        ) {}

    /**
     * Binding fills no views and only fires the callback. RecyclerView rebinds an item when it
     * scrolls back into view, so the callback can run many times for one section.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) = onAboutMeVisible()
}

package com.zalvara.android.feature.profile.detail.sections

import android.content.Context
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import app.adapter.delegate.AdapterDelegate
import app.adapter.delegate.BaseDelegatedAdapter
import com.zalvara.android.feature.profile.detail.data.Section

/**
 * The profile page's sections, in their priority order, each drawn by the first of [delegates]
 * that takes it; a section that none takes (the You & Her comparison's matchingData) is not listed.
 */
class ProfileDetailAdapter(
    context: Context,
    private val delegates: List<AdapterDelegate<Section>>,
) : BaseDelegatedAdapter<Section>(context, delegates, null) {

    private val sections = SortedList(Section::class.java, object : SortedListAdapterCallback<Section>(this) {
        override fun compare(first: Section, second: Section): Int = first.priority.compareTo(second.priority)
        override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean = oldItem == newItem
        override fun areItemsTheSame(first: Section, second: Section): Boolean = first.section == second.section
    })

    override fun getItems(): SortedList<Section> = sections

    override fun getItemCount(): Int = sections.size()

    fun setSections(list: List<Section>) = sections.replaceAll(list.filter { section -> delegates.any { it.isForViewType(section) } })
}

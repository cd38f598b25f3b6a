/*
 * Makes the tab layout build each new tab as a PhonebookTabViewHolder around a freshly inflated
 * phonebook_tab_layout view.
 */
package com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import phonebooktabs.PhonebookTabViewHolder

class PhoneBookTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    override fun createTabFromPool(): TabLayout.Tab {
        // Each call inflates a new view with no parent rather than reusing one, so the view starts
        // detached from the tab strip.
        val view = View.inflate(context, R.layout.phonebook_tab_layout, null)
        return PhonebookTabViewHolder(view)
    }
}

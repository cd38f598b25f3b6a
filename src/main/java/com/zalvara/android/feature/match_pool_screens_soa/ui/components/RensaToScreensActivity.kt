package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R

/**
 * The match pool screens. A listing's or the stack's refine (pg_searchresults_id, with profile_type,
 * IsSearch, is_list_view_applied) shows the search's filter options (RensaToScreenFragment), whose
 * Apply ends the screen with 123; account settings opens the contact filter (SCREENNAME
 * CONTACTFILTER), the income range of the members who may contact the member (RensaToIncomeRangeFragment).
 */
class RensaToScreensActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val refine = intent.hasExtra("pg_searchresults_id")
        title = getString(if (refine) R.string.refine else R.string.contact_filter_title)
        if (savedInstanceState == null) {
            val screen = if (refine) RensaToScreenFragment().apply { arguments = intent.extras } else RensaToIncomeRangeFragment()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commit()
        }
    }

    companion object {
        /** Set while a refine opened from the matches stack waits for its results. */
        var pendingRefine = false
            private set

        fun setRefinePending(pending: Boolean) {
            pendingRefine = pending
        }
        /** Set when the pool is opened from a listing's list view. */
        var listViewApplied = false
    }
}

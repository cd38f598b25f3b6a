package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R

/** The match pool screens; account settings opens its contact filter (SCREENNAME CONTACTFILTER). */
class RensaToScreensActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.contact_filter_title)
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

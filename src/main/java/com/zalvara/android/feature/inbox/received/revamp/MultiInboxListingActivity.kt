/*
 * Hosts MultiInboxListingFragment, passing it the launching intent's extras as its arguments. The
 * toolbar_title extra becomes the screen's title.
 */
package com.zalvara.android.feature.inbox.received.revamp

import android.os.Bundle
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.matches.revamp.BaseActivity

class MultiInboxListingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.nairshaadi.android.R.layout.activity_multi_inbox_listing)
        val fragment = MultiInboxListingFragment().apply {
            arguments = intent.extras
        }
        setTitle(intent?.extras?.getString("toolbar_title"))
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one and adding again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(com.cometchat.pro.R.id.container, fragment)
            commit()
        }
    }

}

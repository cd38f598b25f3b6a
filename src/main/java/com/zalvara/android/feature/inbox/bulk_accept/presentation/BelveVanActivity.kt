package com.zalvara.android.feature.inbox.bulk_accept.presentation

import android.os.Bundle
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity

/**
 * Bulk accept of received requests, opened from the stacked inbox. It returns the number of
 * profiles accepted under "bulk_accepted_profile_count".
 */
class BelveVanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.activity_bulk_accept)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.bulk_accept_container, BelveVanFragment()).commit()
        }
    }
}

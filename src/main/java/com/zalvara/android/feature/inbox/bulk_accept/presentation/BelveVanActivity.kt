package com.zalvara.android.feature.inbox.bulk_accept.presentation

import android.os.Bundle
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Bulk accept of received requests, opened from the stacked inbox. It returns the number of
 * profiles accepted under "bulk_accepted_profile_count".
 */
class BelveVanActivity : BaseActivity() {

    /** The stack's redesigned bulk accept experiment: B shows the cards. */
    var redesignedBelveVanExperiment: ExperimentBucket = ExperimentBucket.A

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.activity_bulk_accept)
        if (savedInstanceState == null) {
            val fragment = if (redesignedBelveVanExperiment == ExperimentBucket.B) RedesignedBelveVanFragment() else BelveVanFragment()
            supportFragmentManager.beginTransaction().replace(R.id.bulk_accept_container, fragment).commit()
        }
    }
}

/*
 * Shows an accepted member's profile details while accept gating is on. It injects its
 * dependencies in onCreate and inflates its layout in onCreateView.
 */
package com.zalvara.android.feature.inbox.accepted.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.BaseFragment

/**
 * Profile details of an accepted member while accept gating is on.
 */
class AcceptGatingProfileDetailsFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so injected members are set before the view is created.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_accept_gating_profile_details_fragment, container, false)
}

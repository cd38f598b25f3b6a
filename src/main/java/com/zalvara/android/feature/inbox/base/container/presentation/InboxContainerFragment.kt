package com.zalvara.android.feature.inbox.base.container.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.BaseFragment

/**
 * The Accepted tab while accept gating splits accepted profiles by who accepted.
 */
class InboxContainerFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_inbox_container, container, false)
}

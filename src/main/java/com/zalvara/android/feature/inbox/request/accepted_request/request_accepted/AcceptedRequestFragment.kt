package com.zalvara.android.feature.inbox.request.accepted_request.request_accepted

import android.os.Bundle
import app.di3.InjectorHolder
import com.zalvara.android.feature.matches.BaseFragment

/**
 * Requests of the member's that were accepted.
 */
class AcceptedRequestFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }
}

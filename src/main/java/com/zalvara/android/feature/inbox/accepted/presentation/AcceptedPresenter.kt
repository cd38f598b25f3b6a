package com.zalvara.android.feature.inbox.accepted.presentation

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking
import core.dispatchers.CoroutineDispatchers

/** The accepted tab's presenter that the inbox module provides (`InboxModule.provideAcceptedPresenter`); no screen asks for it. */
class AcceptedPresenter(
    appCoroutineDispatchers: CoroutineDispatchers,
    preferenceHelper: IPreferenceHelper,
    tracking: AcceptGatingTracking,
)

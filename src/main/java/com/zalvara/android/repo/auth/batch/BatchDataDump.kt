package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse

/** The last dashboard batch answer, kept for the app's process once authentication loaded it. */
object BatchDataDump {
    @Volatile
    var response: DorvaNiaResponse? = null
}

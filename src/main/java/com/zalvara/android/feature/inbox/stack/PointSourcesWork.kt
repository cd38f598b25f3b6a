/*
 * Wraps one suspend step whose run only delegates to the view model's pointSourcesToFilteredOut.
 */
package com.zalvara.android.feature.inbox.stack

class PointSourcesWork(private val model: StackInboxViewModel) {

    suspend fun run() {
        model.pointSourcesToFilteredOut()
    }
}

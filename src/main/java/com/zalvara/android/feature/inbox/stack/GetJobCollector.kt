/*
 * Collects paged listing results for the stack inbox. Each emission, whatever its status, first
 * updates the view model's pagerShouldLoadChecker. The same resource then goes to onDataUpdate
 * along with the current listing type.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import kotlinx.coroutines.flow.FlowCollector

class GetJobCollector(private val model: StackInboxViewModel) : FlowCollector<Resource<PaginatedList<String>>> {

    override suspend fun emit(value: Resource<PaginatedList<String>>) {
        model.pagerShouldLoadChecker.update(value)
        model.onDataUpdate(model._state, value, model.getCurrentListingType())
    }
}

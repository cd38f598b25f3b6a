package com.zalvara.android.feature.inbox.base.container.presentation

import androidx.lifecycle.asFlow
import app.state.StateViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import core.dispatchers.CoroutineDispatchers
import count.ProfileCounts
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profiletype.ProfileTypeTitleMapper

/**
 * The Accepted tab's container under accept gating: one sub-tab a listing (accepted by them, accepted by me), each
 * titled by its listing's title and the count the counts store holds for it, kept up as the listings load.
 */
class ContainerPresenter(
    appCoroutineDispatchers: CoroutineDispatchers,
    private val profileListCountRepo: ProfileCounts,
    preferenceHelper: IPreferenceHelper,
    private val profileTypeTitleMapper: ProfileTypeTitleMapper,
) : StateViewModel<ContainerPresenter.ContainerState, Nothing, ContainerPresenter.ContainerAction>(
    ContainerState(), appCoroutineDispatchers
) {

    data class SubTab(val profileType: ProfileTypeConstants, val title: String, val count: Int) {
        /** "Accepted By Me (2)"; a listing with none shows its bare title. */
        val titleWithCount: String get() = if (count > 0) "$title ($count)" else title
    }

    data class ContainerState(val tabs: List<SubTab> = emptyList())

    sealed class ContainerAction {
        data class Start(val profileTypes: List<ProfileTypeConstants>) : ContainerAction()
    }

    private var countsJob: Job? = null

    override fun handleAction(action: ContainerAction) {
        when (action) {
            is ContainerAction.Start -> {
                val types = action.profileTypes
                setState(ContainerState(types.map { subTab(it, profileListCountRepo.getCount(it)?.total ?: 0) }))
                countsJob?.cancel()
                countsJob = scope.launch(dispatchers.mainImmediateDispatcher) {
                    profileListCountRepo.observeCounts(types).asFlow().collect { counts ->
                        setState(ContainerState(types.map { subTab(it, counts[it]?.total ?: 0) }))
                    }
                }
            }
        }
    }

    private fun subTab(profileType: ProfileTypeConstants, count: Int) =
        SubTab(profileType, profileTypeTitleMapper.titleOrDefault(profileType), count)
}

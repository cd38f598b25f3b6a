package com.zalvara.kmm.engagement.profile.profileAldaTix

import app.state.StateViewModel
import app.valueprop.PropVisibilityStore
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel.State.DRState.GalroLorType
import core.dispatchers.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch

/** What the daily recommendations screen and its pager tell their view model. */
sealed interface RenvaNiaAction {
    /** The member finished an add-on (a verification) from its card. */
    data class AddonCompleted(val type: GalroLorType.Type) : RenvaNiaAction
    /** An add-on came back completed from its own flow. */
    data class UpdateAddon(val type: GalroLorType.Type) : RenvaNiaAction
    object WelcomeLayerClosed : RenvaNiaAction
    object ContextualLayerClosed : RenvaNiaAction
}

/** The layers the daily recommendations screen shows over its pager. */
sealed interface RenvaNiaEvent {
    object ShowWelcomeLayer : RenvaNiaEvent
    object ShowValueProp : RenvaNiaEvent
    /** The notification permission layer. */
    object ShowContextualLayer : RenvaNiaEvent
    object Navigate : RenvaNiaEvent
    object ShowComplimentsOnboarding : RenvaNiaEvent
}

/**
 * The daily recommendations screen: which onboarding layer goes over it first, and which add-ons
 * the member has completed (their cards drop out of the list).
 */
class RenvaNiaViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val propVisibilityStore: PropVisibilityStore,
    private val preferenceHelper: IPreferenceHelper,
) : StateViewModel<Set<GalroLorType.Type>, RenvaNiaEvent, RenvaNiaAction>(emptySet(), dispatchers), IRenvaNiaViewModel {

    /** Picks the first layer due: the welcome, the tab's value prop, then the notification permission. */
    fun initialize() {
        scope().launch {
            when {
                propVisibilityStore.shouldShowWelcome() -> emitEvent(RenvaNiaEvent.ShowWelcomeLayer)
                propVisibilityStore.isPropShown(ProfileTypeConstants.daily_recommendations) -> emitEvent(RenvaNiaEvent.ShowValueProp)
                preferenceHelper.canShowNotificationPermissionNudge() -> emitEvent(RenvaNiaEvent.ShowContextualLayer)
            }
        }
    }

    fun dispatch(action: RenvaNiaAction) = add(action)

    override fun handleAction(action: RenvaNiaAction) {
        when (action) {
            is RenvaNiaAction.AddonCompleted -> setState(state.value + action.type)
            is RenvaNiaAction.UpdateAddon -> setState(state.value + action.type)
            RenvaNiaAction.WelcomeLayerClosed -> scope().launch { propVisibilityStore.clearPropShown() }
            RenvaNiaAction.ContextualLayerClosed -> preferenceHelper.setNewContextualLayerNotificationPermissionShown(true)
        }
    }
}

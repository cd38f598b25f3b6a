/*
 * Turns menu screen actions into one-shot navigation events or state changes. handleAction is the
 * single entry point. Most actions emit an event at once, OptionSelected goes through
 * handleOptionKey, and Start, ResultOk and VerifyProfile fetch the matches list through the use
 * case before setting Content. Suspending calls run in viewModelScope coroutines, so their results
 * arrive after handleAction returns and can land after events from later actions.
 */
package app.hamburgermenu

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.dashboard.revamped.data.local.DorvaNiaOptionKey
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.evvitix.helpers.arch.Status
import app.state.StateViewModel
import menudomain.HamburgerMenuUseCase
import core.dispatchers.CoroutineDispatchers
import bluetick.BlueTickFlowTracker
import auth.AuthRepository
import kotlinx.coroutines.launch

/**
 * Starts in Loading. Only Start, ResultOk or VerifyProfile moves it to Content.
 */
class HamburgerMenuViewModel(
    coroutineDispatcher: CoroutineDispatchers,
    private val authRepo: AuthRepository,
    private val blueTickVerificationFlowTracker: BlueTickFlowTracker,
    private val hamburgerMenuUseCase: HamburgerMenuUseCase
) : StateViewModel<HamburgerMenuState, HamburgerMenuEvent, HamburgerMenuAction>(
    HamburgerMenuState.Loading,
    coroutineDispatcher
) {

    /**
     * Maps one option to one event. Some keys share an event: RENEW_PREMIUM and UPGRADE_TO_PREMIUM
     * both emit Upgrade, and CONTACT_FILTER and ACCOUNT_SETTINGS both emit OpenSettings. Any key
     * not named here falls to else and is ignored.
     */
    private fun handleOptionKey(optionKey: DorvaNiaOptionKey) {
        when (optionKey) {
            // This is the only branch that suspends. The name is fetched in a coroutine, so
            // ViewProfilePreview is emitted later, not during this call.
            DorvaNiaOptionKey.VIEW_AND_EDIT_PROFILE -> viewModelScope.launch {
                val viewProfileName = hamburgerMenuUseCase.getViewProfileName()
                emitEvent(HamburgerMenuEvent.ViewProfilePreview(viewProfileName))
            }
            DorvaNiaOptionKey.DOWNLOAD_AND_SHARE_PROFILE -> emitEvent(HamburgerMenuEvent.DownloadBiodata)
            DorvaNiaOptionKey.RENEW_PREMIUM,
            DorvaNiaOptionKey.UPGRADE_TO_PREMIUM -> emitEvent(HamburgerMenuEvent.Upgrade)
            DorvaNiaOptionKey.MATCHES -> emitEvent(HamburgerMenuEvent.OpenMatches)
            DorvaNiaOptionKey.INBOX -> emitEvent(HamburgerMenuEvent.OpenRequests)
            DorvaNiaOptionKey.CHAT -> emitEvent(HamburgerMenuEvent.OpenConversations)
            DorvaNiaOptionKey.PARTNER_PREFERENCE -> emitEvent(HamburgerMenuEvent.OpenPreferences)
            DorvaNiaOptionKey.CONTACT_FILTER -> emitEvent(HamburgerMenuEvent.OpenSettings)
            DorvaNiaOptionKey.ACCOUNT_SETTINGS -> emitEvent(HamburgerMenuEvent.OpenSettings)
            DorvaNiaOptionKey.HELP_AND_SUPPORT -> emitEvent(HamburgerMenuEvent.OpenHelpSupport)
            DorvaNiaOptionKey.BE_SAFE_ONLINE -> emitEvent(HamburgerMenuEvent.OpenPrivacyTips)
            DorvaNiaOptionKey.RATE_THE_APP -> emitEvent(HamburgerMenuEvent.RateUs)
            DorvaNiaOptionKey.ASTRO_STAR -> emitEvent(HamburgerMenuEvent.OpenAstro)
            else -> {}
        }
    }

    override fun handleAction(action: HamburgerMenuAction) {
        when(action) {
            is HamburgerMenuAction.Back -> {
                emitEvent(HamburgerMenuEvent.OpenHome)
            }
            is HamburgerMenuAction.Logout -> {
                emitEvent(HamburgerMenuEvent.Logout)
            }
            is HamburgerMenuAction.LoadUserName -> {
                // The name goes out as an event and is not kept in state, so each LoadUserName
                // fetches it again.
                viewModelScope.launch {
                    val userName = hamburgerMenuUseCase.getUserName()
                    emitEvent(HamburgerMenuEvent.UserName(userName))
                }
            }
            is HamburgerMenuAction.Start, is HamburgerMenuAction.ResultOk -> {
                // No Loading is set first, so the current state stays until Content(matches)
                // replaces it. Repeated calls each start their own fetch, and the last one to
                // finish sets the state.
                viewModelScope.launch {
                    val matches = hamburgerMenuUseCase.getMatchesList()
                    setState(HamburgerMenuState.Content(matches))
                }
            }
            // The terms row is only tracked by the screen.
            is HamburgerMenuAction.TermsClicked -> Unit
            is HamburgerMenuAction.OpenCompliments -> {
                emitEvent(HamburgerMenuEvent.Compliments)
            }
            is HamburgerMenuAction.OptionSelected -> {
                handleOptionKey(action.optionKey)
            }
            is HamburgerMenuAction.BlueTickIconTapped -> {
                // Tracking runs on every tap, verified or not, with an empty third argument.
                blueTickVerificationFlowTracker.trackFlowEvent(
                    BlueTickEntryPoint.DorvaNiaHamburgerMenu,
                    "blue_tick_icon_tapped",
                    ""
                )
                // A tap from an unverified user is only tracked and emits no event.
                if (action.isVerified) {
                    emitEvent(HamburgerMenuEvent.OpenBlueTick)
                }
            }
            is HamburgerMenuAction.VerifyProfile -> {
                // Loading is set at once, before the request starts. If the status is anything
                // other than SUCCESS, the matches list is still fetched and Content replaces Loading.
                setState(HamburgerMenuState.Loading)
                // Unlike the other launches, this one runs on the IO dispatcher from dispatchers,
                // so setState is called from that dispatcher.
                viewModelScope.launch(dispatchers.ioDispatcher) {
                    // The view profile name is used as the profile id for the verification
                    // request.
                    val profileId = hamburgerMenuUseCase.getViewProfileName()
                    val result = authRepo.requestVerification(profileId)
                    when (result.status) {
                        // Only the status of the result is read, and both branches end with the
                        // same fetch and Content state.
                        Status.SUCCESS -> {
                            val matches = hamburgerMenuUseCase.getMatchesList()
                            setState(HamburgerMenuState.Content(matches))
                        }
                        else -> {
                            val matches = hamburgerMenuUseCase.getMatchesList()
                            setState(HamburgerMenuState.Content(matches))
                        }
                    }
                }
            }
        }
    }
}

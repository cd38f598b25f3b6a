/*
 * Decides whether the user may start a communication session with a teldetra and reports each
 * outcome as a one-off RequestState event. requestCommunication asks the listing repository for
 * permission on the io dispatcher. It then checks the shared session state holder. If no session
 * is running and the status is not "fail", it passes control to checkUserOnBoarding, which loads
 * the user's details and falls back to loadUserOnBoarding when the first fetch returns no data.
 * Results of unmatched types emit nothing. The nested factory builds each instance with a
 * caller-supplied scope, and close resets the listing repository's listing type.
 */
package teldetra.listing

import app.branolio.listing.TeldetraListingRepository
import app.configsync.ConfigRepository
import com.zaltedor.data.astrollogers.model.AllowCommunicationDetails
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.pagination.DetailsTypeConstant
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zaltedor.data.user_form_detail.model.UserDetails
import coroutine.AppCoroutineDispatchers2
import db.TeldetraDetailsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import io.ktor.http.HttpStatusCode
import presenter.Presenter.ViewModelFactory
import presenter.ViewModelBase
import resource.ApiDataResult
import resource.ApiErrorResult
import resource.ApiSuccessResult
import tracking.TrackerManager
import userdetail.UserDetailRepository
import wallet.WalletRepository

/**
 * The base class receives the same dispatchers and scope used by this class's launches, and it
 * starts from ViewState.InitialState.
 */
class CommunicationRequestViewModel(
    private val dispatchers: AppCoroutineDispatchers2,
    private val coroutineScope: CoroutineScope,
    logger: AppLogger,
    private val configRepository: ConfigRepository,
    private val teldetraListingRepository: TeldetraListingRepository,
    private val teldetraDetailsRepository: TeldetraDetailsRepository,
    private val userDetailRepository: UserDetailRepository,
    private val sessionStateHolder: CommunicationSessionStateHolder,
    private val walletRepo: WalletRepository,
    private val trackerManager: TrackerManager
) :
    ViewModelBase<CommunicationRequestViewModel.RequestState, CommunicationRequestViewModel.ViewState>(
        dispatchers,
        coroutineScope,
        ViewState.InitialState,
        logger
    ) {

    /**
     * Exposed by getUiState only as a read-only Flow, so collectors cannot push states into it.
     */
    private val uiState = MutableStateFlow(getInitialState())
    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors take each event.
     */
    private val events = MutableSharedFlow<RequestState>()

    override fun getCoroutineScope(): CoroutineScope {
        return coroutineScope
    }

    override fun getUiState(): Flow<ViewState> {
        return uiState
    }

    override fun getEvents(): Flow<RequestState> {
        // Wrapping with asSharedFlow stops callers from casting back and emitting events of their
        // own.
        return events.asSharedFlow()
    }

    override fun close() {
        super.close()
        // Runs after the base close, so the listing repository goes back to the plain teldetra
        // listing type once this view model is gone.
        teldetraListingRepository.applyListingType(ListingTypeConstant.TELDETRA_LISTING)
    }

    /**
     * Runs on the io dispatcher and emits at most one event. A failure emits GenericError, a
     * "fail" status emits NotAllowedToStartCommunication, and a running session emits one of two
     * session errors. Otherwise control passes on to the onboarding check.
     */
    fun requestCommunication(teldetra: Teldetra, mode: SessionRequestAction.Mode) {
        getCoroutineScope().launch(dispatchers.io()) {
            when (val teldetraRequestResultLoadingResource =
                teldetraListingRepository.fetchTeldetra(
                    teldetra.profile.id,
                    mode
                )) {
                is ApiErrorResult -> {
                    // The error result supplies its status code, message and exception unchanged.
                    events.emit(
                        RequestState.GenericError(
                            teldetraRequestResultLoadingResource.getStatusCode(),
                            teldetraRequestResultLoadingResource.getMessage(),
                            teldetraRequestResultLoadingResource.getException()
                        )
                    )
                }

                is ApiSuccessResult -> {
                    // Holds the status string and the communication details that are forwarded in
                    // later events.
                    val allowCommunicationDetails =
                        teldetraRequestResultLoadingResource.data.result
                    val communicationSessionState = sessionStateHolder.sessionState
                    // A new request goes ahead only when no session exists. Otherwise the running
                    // session's teldetra id picks which error is emitted.
                    if (communicationSessionState is CommunicationSessionStateHolder.SessionState.NoSession) {
                        // The status is lowercased before matching, so "FAIL" and "Fail" both
                        // count as refusal, while any other value, including an empty one,
                        // continues to the onboarding check.
                        when (allowCommunicationDetails.status.lowercase()) {
                            "fail" -> {
                                events.emit(
                                    RequestState.NotAllowedToStartCommunication(
                                        teldetra.profile.id,
                                        teldetra.profile.name,
                                        allowCommunicationDetails.communicationDetails
                                    )
                                )
                            }

                            else -> {
                                // This launches a separate coroutine, so this one ends without
                                // waiting for the user details.
                                checkUserOnBoarding(
                                    allowCommunicationDetails.communicationDetails,
                                    teldetra,
                                    mode
                                )
                            }
                        }
                    } else {
                        // A session is already running: with this teldetra or with another one
                        events.emit(
                            if (communicationSessionState.teldetraId == teldetra.profile.id) RequestState.InvalidSessionRequestError
                            else RequestState.MultipleRequestError
                        )
                    }

                }

                is ApiDataResult -> {
                    // The numeric code, turned into text, fills GenericError's message field, and
                    // the result's message property fills the exception field.
                    events.emit(
                        RequestState.GenericError(
                            teldetraRequestResultLoadingResource.getStatusCode(),
                            teldetraRequestResultLoadingResource.getCode().toString(),
                            teldetraRequestResultLoadingResource.message
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Launches without a dispatcher argument, so it runs on the scope's own dispatcher. The value
     * returned by fetchDetails is not kept here.
     */
    fun fetchTeldetraDetails(astroId: String) {
        getCoroutineScope().launch {
            teldetraDetailsRepository.fetchDetails(
                astroId,
                DetailsTypeConstant.TELDETRA_DETAIL
            )
        }
    }

    /**
     * Suspends, so callers must already be inside a coroutine. It reads the current config rather
     * than forcing a refresh.
     */
    suspend fun fetchConfig(): ConfigData {
        return configRepository.getConfig()
    }

    /**
     * Hands out the same dispatchers instance the view model launches its work on.
     */
    fun getDispatchers(): AppCoroutineDispatchers2 = dispatchers
    /**
     * Returns the tracker given at construction; this class does not call it itself.
     */
    fun getTrackerManager(): TrackerManager = trackerManager

    fun refreshTeldetraData(astroId: String, refreshData: Boolean) {
        getCoroutineScope().launch {
            // When refreshData is false, the details fetch runs in its own coroutine, so
            // syncWallet starts without waiting for it. When it is true, teldetra details are
            // not fetched.
            if (refreshData) configRepository.refreshConfig() else fetchTeldetraDetails(astroId)
            // The wallet sync runs whichever branch is taken, after the call above returns.
            walletRepo.syncWallet()
        }
    }

    /**
     * Fetches user details first. Non-null data goes straight into LoadUserOnBoarding, while null
     * data triggers a second attempt through loadUserOnBoarding. Both failure result types become
     * GenericError.
     */
    private fun checkUserOnBoarding(
        allowCommunicationDetails: AllowCommunicationDetails,
        teldetra: Teldetra,
        mode: SessionRequestAction.Mode
    ) {
        // Starts a new coroutine on io, apart from the one that called it.
        getCoroutineScope().launch(dispatchers.io()) {
            when (val userDetailApiResultLoadingResource =
                userDetailRepository.fetchUserDetails()) {
                is ApiErrorResult -> {
                    events.emit(
                        RequestState.GenericError(
                            userDetailApiResultLoadingResource.getStatusCode(),
                            userDetailApiResultLoadingResource.getMessage(),
                            userDetailApiResultLoadingResource.getException()
                        )
                    )
                }

                is ApiSuccessResult -> {
                    // For example, a successful fetch with data null skips the emit here and goes
                    // to loadUserDetails, so one request can make two user-detail calls.
                    if (userDetailApiResultLoadingResource.data != null) {
                        events.emit(
                            RequestState.LoadUserOnBoarding(
                                allowCommunicationDetails,
                                teldetra,
                                mode,
                                userDetailApiResultLoadingResource.data
                            )
                        )
                    } else {
                        // Fallback path: its own coroutine emits the final event.
                        loadUserOnBoarding(allowCommunicationDetails, teldetra, mode)
                    }
                }

                is ApiDataResult -> {
                    events.emit(
                        RequestState.GenericError(
                            userDetailApiResultLoadingResource.getStatusCode(),
                            userDetailApiResultLoadingResource.getCode().toString(),
                            userDetailApiResultLoadingResource.message
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Second source for user details. Unlike checkUserOnBoarding, it emits LoadUserOnBoarding even
     * when the data is null, since userDetails is nullable.
     */
    private fun loadUserOnBoarding(
        allowCommunicationDetails: AllowCommunicationDetails,
        teldetra: Teldetra,
        mode: SessionRequestAction.Mode
    ) {
        // Runs on io like the other request paths, and error mapping matches checkUserOnBoarding.
        getCoroutineScope().launch(dispatchers.io()) {
            when (val userDetailApiResultLoadingResource =
                userDetailRepository.loadUserDetails()) {
                is ApiErrorResult -> {
                    events.emit(
                        RequestState.GenericError(
                            userDetailApiResultLoadingResource.getStatusCode(),
                            userDetailApiResultLoadingResource.getMessage(),
                            userDetailApiResultLoadingResource.getException()
                        )
                    )
                }

                is ApiSuccessResult -> {
                    // The data may be null here, and it is passed through as is.
                    events.emit(
                        RequestState.LoadUserOnBoarding(
                            allowCommunicationDetails,
                            teldetra,
                            mode,
                            userDetailApiResultLoadingResource.data
                        )
                    )
                }

                is ApiDataResult -> {
                    // The same field mapping is used as in requestCommunication's ApiDataResult
                    // branch.
                    events.emit(
                        RequestState.GenericError(
                            userDetailApiResultLoadingResource.getStatusCode(),
                            userDetailApiResultLoadingResource.getCode().toString(),
                            userDetailApiResultLoadingResource.message
                        )
                    )
                }

                else -> {

                }
            }
        }
    }


    /**
     * The only state the view model starts in, which is given to the base class and returned by
     * getInitialState through uiState.
     */
    interface ViewState {
        data object InitialState : ViewState

    }

    /**
     * A sealed interface, so a `when` over these events can be exhaustive without an else branch.
     */
    sealed interface RequestState {
        data object Loading : RequestState
        /**
         * Carries the teldetra's id and name along with the refusal details from the permission
         * call.
         */
        data class NotAllowedToStartCommunication(
            val astroId: String,
            val teldetraName: String,
            val allowCommunicationDetails: AllowCommunicationDetails
        ) : RequestState {
            override fun toString(): String {
                return "NotAllowedToStartCommunication(astroId=$astroId, teldetraName=$teldetraName, allowCommunicationDetails=$allowCommunicationDetails)"
            }
        }

        /**
         * Bundles everything needed to carry on after the user details are known: permission
         * details, teldetra, requested mode and the possibly null user details.
         */
        data class LoadUserOnBoarding(
            val allowCommunicationDetails: AllowCommunicationDetails,
            val teldetra: Teldetra,
            val mode: SessionRequestAction.Mode,
            val userDetails: UserDetails?
        ) : RequestState {
            override fun toString(): String {
                return "LoadUserOnBoarding(allowCommunicationDetails=$allowCommunicationDetails, teldetra=$teldetra, mode=$mode, userDetails=$userDetails)"
            }
        }


        /**
         * Emitted when a session is running with a different teldetra.
         */
        data object MultipleRequestError : RequestState
        /**
         * Emitted when a session is already running with the same teldetra.
         */
        data object InvalidSessionRequestError : RequestState
        /**
         * The exception is nullable, so collectors must not assume a Throwable is present.
         */
        data class GenericError(
            val code: HttpStatusCode,
            val message: String,
            val exception: Throwable?
        ) :
            RequestState {
            /**
             * The string begins with "Error(" rather than the class name, which matters when
             * searching logs for this event.
             */
            override fun toString(): String {
                return "Error(code=$code, message=$message, exception=$exception)"
            }
        }


    }


    /**
     * Holds every dependency except the scope, so each call to create yields a fresh view model
     * bound to the given scope.
     */
    class CommunicationRequestViewModelFactory(
        private val appCoroutineDispatchers: AppCoroutineDispatchers2,
        private val logger: AppLogger,
        private val configRepository: ConfigRepository,
        private val teldetraListingRepository: TeldetraListingRepository,
        private val teldetraDetailsRepository: TeldetraDetailsRepository,
        private val userDetailRepository: UserDetailRepository,
        private val sessionStateHolder: CommunicationSessionStateHolder,
        private val trackerManager: TrackerManager,
        private val walletRepo: WalletRepository
    ) : ViewModelFactory {
        override fun create(coroutineScope: CoroutineScope): CommunicationRequestViewModel {
            // The arguments follow the constructor's order, where walletRepo comes before
            // trackerManager, which is the reverse of this factory's parameter list.
            return CommunicationRequestViewModel(
                appCoroutineDispatchers,
                coroutineScope,
                logger,
                configRepository,
                teldetraListingRepository,
                teldetraDetailsRepository,
                userDetailRepository,
                sessionStateHolder,
                walletRepo,
                trackerManager
            )
        }


        /**
         * Returns the same dispatchers passed to every view model this factory creates.
         */
        override fun getAppCoroutineDispatchers(): AppCoroutineDispatchers2 {
            return appCoroutineDispatchers
        }

        /**
         * Returns the same logger each created view model receives.
         */
        override fun getLogger(): AppLogger {
            return logger
        }

    }

}

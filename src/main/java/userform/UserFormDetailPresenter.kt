/*
 * Drives the user form of a session request. load fetches the terms link into a Terms state, and
 * submit posts the form and, on success, moves to Navigate with the request id, communication
 * details, session and extras. The place search sends suggestions and the picked place's
 * coordinates as one-off events. State is a StateFlow the screen observes, while errors and search
 * results go through a separate event flow. The last Terms state is kept in a field so a failed
 * submit can return to it.
 */
package userform

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zaltedor.data.astrollogers.model.AllowCommunicationDetails
import com.zalvara.android.utils.AppCoroutineDispatchers
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import logging.AppLogger
import mappers.SessionData
import places.BirthDetails
import places.PlaceSuggestion
import presenter.BasePresenter
import presenter.Presenter
import request.UserFormRequest
import result.ApiResult
import result.Success

/**
 * The user form of a session request: shows the terms, searches the birth place, and sends the
 * form; the server's answer (the request and its session) moves the screen on.
 */
class UserFormDetailPresenter(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    coroutineScope: CoroutineScope,
    logger: AppLogger,
    private val repository: UserFormRepository,
) : BasePresenter<UserFormDetailPresenter.Event, UserFormDetailPresenter.State>(
    appCoroutineDispatchers, coroutineScope, State.Initial, logger,
) {

    /**
     * These go through a flow with no replay, so an event emitted while nothing collects
     * initialEvents is lost.
     */
    sealed interface Event {
        data class ShowError(val message: String) : Event
        data object NoLocation : Event
        data class Suggestions(val places: List<PlaceSuggestion>) : Event
        data class Prefill(val details: BirthDetails) : Event
    }

    /**
     * Terms.termsShown is null only in the placeholder held before load answers, false right after
     * load, and whatever markTermsShown set after that.
     */
    sealed interface State {
        data object Initial : State
        data object Loading : State
        data class Terms(val termsShown: Boolean?, val url: String) : State
        data class Navigate(
            val allowCommunicationDetails: AllowCommunicationDetails,
            val requestId: String,
            val sessionData: SessionData,
            val extras: Map<String, String>,
        ) : State
    }

    private val mutableState = MutableStateFlow<State>(initialState)
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    /**
     * This placeholder, Terms(null, ""), is what a failed submit shows if load has not answered
     * yet.
     */
    private var terms = State.Terms(null, "")

    override val state: StateFlow<State> = mutableState

    override fun initialEvents(): Flow<Event> = events

    fun load() {
        mutableState.value = State.Loading
        coroutineScope.launch(appCoroutineDispatchers.io) {
            val answer = repository.termsUrl()
            if (answer !is Success) events.emit(Event.ShowError(answer.errorText()))
            // A failed terms call still ends in Terms, with termsShown false and an empty url,
            // after the error event.
            terms = State.Terms(false, (answer as? Success)?.data?.termsUrl.orEmpty())
            // A form sent before the terms came keeps its answer: the terms never replace Navigate.
            mutableState.update { if (it is State.Navigate) it else terms }
        }
    }

    /**
     * The held terms are always updated, but the visible state changes only while it shows Terms,
     * so Loading or Navigate is never replaced; a later load answer resets termsShown to false.
     */
    fun markTermsShown(shown: Boolean) {
        terms = terms.copy(termsShown = shown)
        if (mutableState.value is State.Terms) mutableState.value = terms
    }

    fun submit(request: UserFormRequest) {
        mutableState.value = State.Loading
        coroutineScope.launch(appCoroutineDispatchers.io) {
            val answer = repository.submit(request)
            if (answer is Success) {
                mutableState.value = State.Navigate(answer.data.communicationDetails, answer.data.requestId, answer.data.session, answer.data.extras)
            } else {
                // A failure goes back to the last held terms rather than Initial, and only then
                // signals the error.
                mutableState.value = terms
                events.emit(Event.ShowError(answer.errorText()))
            }
        }
    }

    fun onPlaceQuery(query: String) {
        coroutineScope.launch(appCoroutineDispatchers.io) {
            val answer = repository.places(query)
            events.emit(
                when {
                    answer !is Success -> Event.ShowError(answer.errorText())
                    // A search with no places is not an error: the screen gets NoLocation,
                    // otherwise each place is cut down to its description and placeId.
                    answer.data.isEmpty() -> Event.NoLocation
                    else -> Event.Suggestions(answer.data.map { PlaceSuggestion(it.description, it.placeId) })
                }
            )
        }
    }

    /** Fetches the picked place's coordinates and time zone. */
    fun onPlaceSelected(placeId: String) {
        coroutineScope.launch(appCoroutineDispatchers.io) {
            val answer = repository.place(placeId)
            // Coordinates and time zone stay strings as sent; a place without them prefills the
            // empty defaults of BirthPlace.
            events.emit(
                if (answer is Success) Event.Prefill(BirthDetails(answer.data.latitude, answer.data.longitude, answer.data.timezone))
                else Event.ShowError(answer.errorText())
            )
        }
    }

    /**
     * Only ApiError and ErrorResult carry a message; any other result, or a null message, gives
     * "", so ShowError can carry an empty text.
     */
    private fun ApiResult<*>.errorText() = when (this) {
        is result.ApiError -> message
        is result.ErrorResult -> message
        else -> null
    }.orEmpty()

    class Factory(
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
        private val logger: AppLogger,
        private val repository: UserFormRepository,
    ) : Presenter.ViewModelFactory {
        // Each call builds a new presenter bound to the given scope, which then runs its load,
        // submit and search coroutines.
        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> =
            UserFormDetailPresenter(appCoroutineDispatchers, coroutineScope, logger, repository)
    }
}

/** The user form's terms and its sending, on the api.url server (api/astro/{memberlogin}/user-form). */
class UserFormRepository(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) {
    /**
     * terms_url defaults to "", so an answer without it still decodes and load shows an empty
     * link.
     */
    @Serializable
    data class FormTerms(@SerialName("terms_url") val termsUrl: String = "")

    /** The server's answer to a sent form: the request it took and the session it opened. */
    @Serializable
    data class FormAnswer(
        @SerialName("request_id") val requestId: String,
        @SerialName("communication_details") val communicationDetails: AllowCommunicationDetails = AllowCommunicationDetails(),
        val session: SessionData = SessionData(),
        val extras: Map<String, String> = emptyMap(),
    )

    /** A place the birth place search offers, with its coordinates and time zone (hours from UTC). */
    @Serializable
    data class BirthPlace(
        val description: String,
        @SerialName("place_id") val placeId: String,
        val latitude: String = "",
        val longitude: String = "",
        val timezone: String = "",
    )

    /**
     * The member login is read on each call, so terms and submit use the session current at
     * request time.
     */
    private fun url() = apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/user-form"

    /**
     * The place search and lookup paths do not include the member login.
     */
    suspend fun places(query: String): ApiResult<List<BirthPlace>> = apiCall {
        gateway.client.get(apiDomains.apiUrl() + "api/astro/places") { parameter("query", query) }
    }

    suspend fun place(placeId: String): ApiResult<BirthPlace> = apiCall {
        gateway.client.get(apiDomains.apiUrl() + "api/astro/places/$placeId")
    }

    suspend fun termsUrl(): ApiResult<FormTerms> = apiCall { gateway.client.get(url()) }

    suspend fun submit(form: UserFormRequest): ApiResult<FormAnswer> = apiCall {
        // Ktor's parameter puts each field in the URL's query string rather than a body, and
        // leaves out any field whose value is null.
        gateway.client.post(url()) {
            parameter("dob", form.dob)
            parameter("tob_known", form.tobKnown)
            parameter("gender", form.gender)
            parameter("name", form.name)
            parameter("place", form.place)
            parameter("tob", form.tob)
            parameter("teldetra_id", form.teldetraId)
            parameter("mode", form.mode)
            parameter("latitude", form.latitude)
            parameter("longitude", form.longitude)
            parameter("timezone", form.timezone)
        }
    }
}

/*
 * Checks small shared helpers without any server. It covers a CompositeTracker that builds an
 * EventJourney from an ordered list of rules, and a map over a Success, an ApiError and an
 * ErrorResult. It also covers an EventObserver that forwards a LiveFlowContract's state and event
 * to a listener under a resumed lifecycle, and the parsing of timestamps.
 */
package shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state2.StateEventListener
import app.tracking2.EventJourney
import banner.AldaTixJourney
import banner.CompositeTracker
import banner.DefaultJourneyRule
import base.mvi.LiveFlowContract
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.helpers.network.State
import date.DateProviderImpl
import observer.EventObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiError
import result.ErrorResult
import result.Success

@RunWith(RobolectricTestRunner::class)
class SharedTypesTest {

    @Test
    fun journeyRulesPickTheFirstProviderThatHandlesTheScreen() {
        // The rule order here is AldaTixJourney first, then DefaultJourneyRule.
        val rules = CompositeTracker(listOf(AldaTixJourney(), DefaultJourneyRule()))
        val existing = EventJourney(journeyName = "push", referrerScreen = "notification")

        // For daily recommendations on the DR screen, the result is named daily5 and has no tab,
        // although the existing journey was named push and TAB.MATCHES was passed in.
        val dr = rules.create(existing, ProfileTypeConstants.daily_recommendations, SCREEN.DR, TAB.MATCHES, null)
        assertEquals("daily5", dr.journeyName)
        assertNull(dr.tabName)

        // For matches on the LISTING screen, the existing name push ends up as evtRef, and the tab
        // appears in trackingParams as "MATCHES".
        val matches = rules.create(existing, ProfileTypeConstants.matches, SCREEN.LISTING, TAB.MATCHES, null)
        assertEquals("push", matches.evtRef)
        assertEquals(ProfileTypeConstants.matches, matches.profileType)
        assertEquals("MATCHES", matches.trackingParams["tab_name"])
    }

    @Test
    fun mappingAResultKeepsItsStateAndDropsDataOnFailure() {
        // Mapping Success(2, 200) with times ten gives data 20 and keeps the SUCCESS state.
        val ok = Success(2, 200).map { it * 10 }
        assertEquals(20, (ok as Success).data)
        assertEquals(State.SUCCESS, ok.state)

        // The ApiError keeps its code 404 and the UNSUCCESSFUL state, but its data is null after
        // map, even though it held 2.
        val failed = ApiError(data = 2, code = 404, message = "gone").map { it * 10 }
        assertEquals(State.UNSUCCESSFUL, failed.state)
        assertNull(failed.data)
        assertEquals(404, (failed as ApiError).code)

        // On ErrorResult the state is read through state(), a function call, while the other two
        // results use a property.
        val crashed = ErrorResult<Int>(throwable = IllegalStateException("x")).map { it + 1 }
        assertEquals(State.ERROR, crashed.state())
    }

    @Test
    fun observerDeliversStatesAndEachEventOnce() {
        // Fake view model: resetEvent sets the event LiveData back to null.
        val states = MutableLiveData<String>()
        val events = MutableLiveData<String?>()
        val viewModel = object : LiveFlowContract<String, String> {
            override fun getState(): LiveData<String> = states
            override fun getEvent(): LiveData<String?> = events
            override fun resetEvent() { events.value = null }
        }
        val seen = mutableListOf<String?>()
        val screen = object : StateEventListener<String, String> {
            override fun setState(state: String) { seen += "state:$state" }
            override fun onEvent(event: String) { seen += "event:$event" }
        }
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // LiveData only delivers to observers whose owner is at least STARTED, so the owner is
        // moved to RESUMED before observing.
        owner.registry.currentState = Lifecycle.State.RESUMED

        EventObserver(screen, viewModel).observe(owner)
        states.value = "loaded"
        events.value = "toast"

        // Each value arrives at the listener at once and in the order it was set.
        assertEquals(listOf("state:loaded", "event:toast"), seen)
        // A null value means the delivered event was reset and will not be delivered again.
        assertNull(events.value)
    }

    @Test
    fun serverTimestampsReadWithOrWithoutOffset() {
        val dates = DateProviderImpl()
        // 1970-01-02T00:00:00Z is one day after the epoch: 24 × 3600 × 1000 = 86,400,000 ms.
        assertEquals(86_400_000L, dates.toEpochMillis("1970-01-02T00:00:00Z"))
        // Text that cannot be parsed gives 0 here, and toLocalTimestamp returns it unchanged.
        assertEquals(0L, dates.toEpochMillis("next week"))
        assertEquals("next week", dates.toLocalTimestamp("next week"))
    }
}

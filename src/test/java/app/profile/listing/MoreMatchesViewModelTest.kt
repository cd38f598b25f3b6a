/*
 * Feeds the more-matches view model a ProfileDetailRepository built as a dynamic proxy whose
 * observeProfile calls return one MutableLiveData per list type, so each test can push a listing
 * result by hand. After setListTypes, the items LiveData is observed so the model subscribes
 * through the proxy. Then answer sets a successful PaginatedList and drains the main looper. The
 * tests read the items, the count row's subtitle and the screen state, and drive refresh and the
 * click handlers.
 */
package app.profile.listing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tracking.EventTracker
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pager.PagerShouldLoadChecker
import profiledetail.ProfileDetailRepository
import profiletype.ProfileTypeTitleMapper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MoreMatchesViewModelTest {

    // The repository's listings by type; every other member of it answers nothing.
    private val listings = mutableMapOf<ProfileTypeConstants, MutableLiveData<Any>>()
    /**
     * Methods are matched by name prefix and keyed by their first argument, so every
     * observeProfile method asked for the same type gets one shared LiveData.
     */
    private val repo = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ProfileDetailRepository::class.java)
    ) { _, method, args ->
        if (method.name.startsWith("observeProfile")) listings.getOrPut(args[0] as ProfileTypeConstants) { MutableLiveData() } else null
    } as ProfileDetailRepository

    private val viewModel = MoreMatchesViewModel(repo, PagerShouldLoadChecker(), ProfileTypeTitleMapper(), object : EventTracker {
        override suspend fun invoke(data: Map<String, Any>) {}
    })

    /**
     * observeForever leaves the observer attached for the rest of the test; idling the main looper
     * lets pending posts arrive, and null means nothing was emitted.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    private fun answer(type: ProfileTypeConstants, ids: List<String>, total: Int) {
        // getValue throws if the model never asked for this type, which is why items is observed
        // before answering.
        listings.getValue(type).value = Resource.success(PaginatedList(ids, total))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rowShowsUnviewedProfilesAndTheirCount() {
        viewModel.setListTypes(ProfileTypeConstants.broader_unviewed, ProfileTypeConstants.broader_viewed)
        val items = viewModel.items
        // Observing makes the model subscribe through the proxy, which puts the type's LiveData
        // into listings before answer needs it.
        items.latest()
        answer(ProfileTypeConstants.broader_unviewed, listOf("A1", "B2"), 12)

        assertEquals(listOf(ProfileId("A1"), ProfileId("B2")), items.value)
        // The total from the answer (12 for two ids) is shown as the subtitle, not the number of
        // ids.
        assertEquals("12", viewModel.countModel.latest()?.subtitle)
        assertEquals(LoadingState(false), viewModel.screenState.latest())
    }

    @Test
    fun emptyListAsksTheParentToDropTheRowAndTapsOpenLists() {
        viewModel.setListTypes(ProfileTypeConstants.near_me, null)
        viewModel.items.latest()
        answer(ProfileTypeConstants.near_me, emptyList(), 0)
        assertEquals(EmptyState, viewModel.screenState.latest())

        viewModel.refresh()
        // refresh clears the screen state to null.
        assertNull(viewModel.screenState.latest())
        viewModel.onSeeAllClick()
        assertEquals(OpenMatchesState(ProfileTypeConstants.near_me), viewModel.screenState.latest())
        viewModel.onProfileIconClick("C3")
        // The opened profile carries the row's list type; the third value is null in this case.
        assertEquals(OpenProfileState("C3", ProfileTypeConstants.near_me, null), viewModel.screenState.latest())
    }
}

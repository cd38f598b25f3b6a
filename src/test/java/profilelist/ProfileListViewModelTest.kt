/*
 * Feeds counts into a ProfileCounts in experiment bucket A and reads the listing view model's
 * LiveData for those counts.
 */
package profilelist

import android.os.Looper
import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import count.Count
import count.ProfileCounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileListViewModelTest {

    private val counts = ProfileCounts(ExperimentBucket.A)
    /**
     * The view model reads this same counts object, so a setCount made in a test is what the view
     * model reports.
     */
    private val viewModel = ProfileListViewModel(counts)

    /**
     * Observes forever and runs the main looper's queued work so that posted values arrive, then
     * returns the last value seen, or null if none came.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun listingToolbarShowsTitleAndTotal() {
        counts.setCount(ProfileTypeConstants.near_me, Count(total = 12, new = 3))
        assertEquals(TitledCount("Near Me", 12), viewModel.getProfileCount(ProfileTypeConstants.near_me).latest())
    }

    @Test
    fun tabCountIsCappedAndNothingShowsForZero() {
        counts.setCount(ProfileTypeConstants.matches, Count(total = 250, new = 0))
        // A total of 250 is shown capped as "99+".
        assertEquals("99+", viewModel.tabCount(ProfileTypeConstants.matches, 2, showTotal = true).latest()?.displayCount)
        // The count has 0 new profiles, so countFor gives no display count.
        assertNull(viewModel.countFor(ProfileTypeConstants.matches, 2).latest()?.displayCount)
    }
}

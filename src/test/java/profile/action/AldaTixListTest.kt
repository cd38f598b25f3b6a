package profile.action

import app.di3.InjectorHolder
import app.start.SignedInMember
import app.start.idleUntil
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.detail.di.ProfileDetailInjector

/** The profile pager opened outside a listing pages through the daily recommendations: the server's profiles reach its list. */
@RunWith(RobolectricTestRunner::class)
class AldaTixListTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun dailyRecommendationsReachThePagersList() {
        val fragment = ProfileDetailsListFragment()
        (InjectorHolder.injector as ProfileDetailInjector).inject(fragment)
        val list = fragment.aldaTixViewModelProvider.get()
        list.initAldaTix()
        idleUntil { list.state.value is ConnectionTypes.Items }
        // The seed member's one daily recommendation.
        assertEquals(ConnectionTypes.Items(listOf(ProfileId("NS3003"))), list.state.value)
    }
}

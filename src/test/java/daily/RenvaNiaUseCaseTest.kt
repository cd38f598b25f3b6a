/*
 * Checks how today's recommendation list is counted, reviewed and skipped, first through the use
 * case directly and then through the view model built on it. Both tests share one DRRepo whose
 * source emits a loading result and then the current details, and nothing is counted until
 * checkAndRefresh has collected that flow. The view model's other dependencies are reflective
 * proxies that answer every call with null or false.
 */
package daily

import addons.DrAddonUsecase
import android.os.Looper
import app.alnelix.domain.AlneLixOnBoardingEligibility
import app.tracking2.EventJourney
import app.valueprop.PropVisibilityStore
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile
import compliments.visibility.ComplimentsFacade
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import meta.MetaKey2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.engagement.RenvaNiaActions
import profiledetail.ProfileDetailRepository
import result.ApiResult
import result.LoadingResult
import result.Success
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RenvaNiaUseCaseTest {

    /**
     * A var so the second test can replace the profile list before refreshing; c already carries a
     * CONNECT action.
     */
    private var details = RenvaNiaDetails(
        actionNotTaken = 2, remainingTime = 60_000, lastSyncedTime = 1,
        recommendedProfiles = listOf(
            RecommendedProfile(0, 0, "a"),
            RecommendedProfile(0, 0, "b"),
            RecommendedProfile(0, 0, "c", RecommendedProfile.Action.CONNECT),
        ),
    )

    private val stored = object : RenvaNiaActions {
        // Success(details) is built on each call, so it picks up whatever details holds at that
        // moment.
        override suspend fun fetchAldaTix() = flowOf<ApiResult<RenvaNiaDetails>>(LoadingResult(), Success(details))
        override suspend fun recordRecommendedAction(profileId: String, action: RecommendedProfile.Action, metaKey: MetaKey2) = Success(Unit)
        override suspend fun clearAldaTix() {}
    }

    private val repo = DRRepo(stored)
    /**
     * The proxy returns null from every method and is here only to satisfy the constructor.
     */
    private val useCase = RenvaNiaUseCase(
        repo,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileDetailRepository::class.java)) { _, _, _ -> null } as ProfileDetailRepository,
    )

    @Test
    fun todaysListCountsWhatIsLeftAndWhatIsSkipped() = runBlocking {
        repo.checkAndRefresh()
        // All three profiles count as left to view, c included, although actionNotTaken is 2.
        assertEquals(3, useCase.getRemainingItemsToBeViewed())
        assertEquals(60_000L, useCase.getNextRecommendationTime())

        useCase.updateReviewedCountStack(0)
        assertEquals(2, useCase.getRemainingItemsToBeViewed())

        useCase.onActionPerformed("b")
        // After the action on b, index 0 (a) may still be skipped, index 1 (b) already has an
        // action, and index 3 is past the end of the three-profile list.
        assertTrue(useCase.canMarkForSkip(0))
        assertFalse(useCase.canMarkForSkip(1))
        assertFalse(useCase.canMarkForSkip(3))
        // b was acted on and c already has CONNECT, so only a is left uncontacted.
        assertEquals(listOf("a"), repo.getAllNotContactedProfiles())

        useCase.markForSkip("c", EventJourney())
        assertEquals(0, useCase.getRemainingItemsToBeViewed())
        assertFalse(useCase.canReview())
    }

    /** An add-on card sits before b: the pager's list index of a profile picks the profile that is checked and reviewed. */
    @Test
    fun aProfileAfterAnAddOnIsCheckedAtItsPlaceInTheList() = runBlocking {
        details = details.copy(recommendedProfiles = listOf(
            RecommendedProfile(0, 0, "a"), RecommendedProfile(0, 0, "DR_ID_VERIFICATION"), RecommendedProfile(0, 0, "b"), RecommendedProfile(0, 0, "c"),
        ))
        // Every method of the proxied interface returns false, so each yes/no question put to
        // these dependencies comes back false.
        val answeringFalse = { type: Class<*> -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> false } }
        val viewModel = RenvaNiaViewModel(
            useCase, answeringFalse(IPreferenceHelper::class.java) as IPreferenceHelper, DrAddonUsecase(),
            answeringFalse(PropVisibilityStore::class.java) as PropVisibilityStore,
            answeringFalse(AlneLixOnBoardingEligibility::class.java) as AlneLixOnBoardingEligibility,
            answeringFalse(ComplimentsFacade::class.java) as ComplimentsFacade,
        )
        // Observing keeps the LiveData active so its state is computed; idling the looper
        // afterwards delivers the refreshed list.
        viewModel.state.observeForever { }
        repo.checkAndRefresh()
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onProfileActionPerformed("b", EventJourney())
        viewModel.resetLastActionPosition()
        // With the add-on at index 1, b sits at index 2 and c at index 3, so these indexes are
        // positions in the list, not profile counts.
        assertFalse(viewModel.canMarkAsSkip(2))
        assertTrue(viewModel.canMarkAsSkip(3))

        // c, the last profile, is shown: every card of the day has been reviewed.
        viewModel.setCurrentPosition(2)
        assertEquals(0, viewModel.getValueForTab())
    }
}

package daily

import app.tracking2.EventJourney
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import meta.MetaKey2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.engagement.RenvaNiaActions
import profiledetail.ProfileDetailRepository
import result.ApiResult
import result.LoadingResult
import result.Success
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RenvaNiaUseCaseTest {

    private val details = RenvaNiaDetails(
        actionNotTaken = 2, remainingTime = 60_000, lastSyncedTime = 1,
        recommendedProfiles = listOf(
            RecommendedProfile(0, 0, "a"),
            RecommendedProfile(0, 0, "b"),
            RecommendedProfile(0, 0, "c", RecommendedProfile.Action.CONNECT),
        ),
    )

    private val stored = object : RenvaNiaActions {
        override suspend fun fetchAldaTix() = flowOf<ApiResult<RenvaNiaDetails>>(LoadingResult(), Success(details))
        override suspend fun recordRecommendedAction(profileId: String, action: RecommendedProfile.Action, metaKey: MetaKey2) = Success(Unit)
        override suspend fun clearAldaTix() {}
    }

    private val repo = DRRepo(stored)
    private val useCase = RenvaNiaUseCase(
        repo,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileDetailRepository::class.java)) { _, _, _ -> null } as ProfileDetailRepository,
    )

    @Test
    fun todaysListCountsWhatIsLeftAndWhatIsSkipped() = runBlocking {
        repo.checkAndRefresh()
        assertEquals(3, useCase.getRemainingItemsToBeViewed())
        assertEquals(60_000L, useCase.getNextRecommendationTime())

        useCase.updateReviewedCountStack(0)
        assertEquals(2, useCase.getRemainingItemsToBeViewed())

        useCase.onActionPerformed("b")
        assertTrue(useCase.canMarkForSkip(0))
        assertFalse(useCase.canMarkForSkip(1))
        assertFalse(useCase.canMarkForSkip(3))
        assertEquals(listOf("a"), repo.getAllNotContactedProfiles())

        useCase.markForSkip("c", EventJourney())
        assertEquals(0, useCase.getRemainingItemsToBeViewed())
        assertFalse(useCase.canReview())
    }
}

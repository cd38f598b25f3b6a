/*
 * Robolectric tests of the engagement listings' repository as AppScope builds it, against the stub
 * server's data and the engagement database. Before each test the member's id, token and login are
 * written to preferences, and only then is AppScope built, so its repositories read them. Each
 * test triggers a refresh or fetch, then uses listing() to wait for the observed listing to reach
 * a given size. It then checks the ids, database rows, banners or cached ids.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.di3.AppScope
import app.tracking2.EventJourney
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile.Action
import entity.ProfileTypeItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import meta.MetaKey2
import profile.engagement.BannerPlacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiError
import result.Success
import server.StubServer
import java.io.File

/**
 * The engagement listings' repository as the app graph builds it, over the engagement database and
 * the stand-in server: today's recommendations and the listings they fill.
 */
@RunWith(RobolectricTestRunner::class)
class RenvaNiaRepositoryTest {

    /**
     * Started fresh for each test and stopped by stopServer after it.
     */
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var scope: AppScope

    @Before
    fun signIn() {
        server = StubServer.start(0, File("stubs/server/data"))
        AppPreferenceHelper(app).apply {
            setMemberId("NS1001")
            setAbcToken("abc-NS1001")
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "NS1001" })
        }
        // Built after the preferences are written, since the repositories it builds read the
        // signed-in member from them.
        scope = AppScope(app)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Waits up to ten seconds for the first listing result whose data holds exactly size items,
     * and returns those items. For example, size 0 waits for an empty listing. A listing that
     * never reaches the size ends in a timeout exception.
     */
    private suspend fun listing(type: ProfileTypeConstants, size: Int) = withTimeout(10_000) {
        scope.profileListRepository.observeListingResult(type).first { it.data?.data?.size == size }.data!!.data
    }

    /** Once the DR tab has today's set, its profiles, fetched from the server, fill the daily recommendations listing. */
    @Test
    fun todaysRecommendationsFillTheirListing() = runBlocking {
        scope.drRepo.checkAndRefresh()

        assertEquals(listOf("NS3003"), listing(ProfileTypeConstants.daily_recommendations, 1))
        // The recommended profile's details were stored in the database along with its id.
        assertEquals("Vivek Pillai", scope.engagementDatabase.profileDetailsDao.getProfile("NS3003")!!.basicInfo.displayName)
    }

    /** Only a recommended profile takes an action, once, and the untouched count follows it. */
    @Test
    fun actionsOnRecommendations() = runBlocking {
        val repository = scope.profileListRepository
        scope.drRepo.checkAndRefresh()
        val meta = MetaKey2("dr", EventJourney())

        // NS2002 is not among today's recommendations, so the action is refused with a 404.
        assertEquals(404, (repository.recordRecommendedAction("NS2002", Action.CONNECT, meta) as ApiError).code)
        assertTrue(repository.recordRecommendedAction("NS3003", Action.CONNECT, meta) is Success)
        // A second action on the same profile: the stored action stays CONNECT. The untouched
        // count, one recommendation before the first action, is 0 after it.
        repository.recordRecommendedAction("NS3003", Action.DECLINE, meta)
        val stored = scope.engagementDatabase.renvaNiaDao.loadRenvaNiaDetails()!!
        assertEquals(Action.CONNECT, stored.recommendedProfiles.single().action)
        assertEquals(0, stored.count)
    }

    /** The matches listing loads its next page while the server has one, and nothing more after the last. */
    @Test
    fun matchesLoadPageByPage() = runBlocking {
        // Eleven copies of NS3003 named NS501 to NS5011 are added, so the server holds twelve
        // matches. The first page takes ten: NS3003 and NS501 to NS509. The next page adds NS5010
        // and NS5011. A third load finds nothing more, and the size stays 12.
        val profiles = server.data().array("profiles")
        val template = profiles.first { it.asJsonObject.get("memberlogin").asString == "NS3003" }.asJsonObject
        (1..11).forEach { n -> profiles.add(template.deepCopy().apply { addProperty("memberlogin", "NS50$n") }) }
        val repository = scope.profileListRepository

        repository.fetchListingProfiles(ProfileTypeConstants.matches, isNewList = true)
        assertEquals(listOf("NS3003") + (1..9).map { "NS50$it" }, listing(ProfileTypeConstants.matches, 10))
        repository.loadProfilesList(ProfileTypeConstants.matches)
        assertEquals(listOf("NS5010", "NS5011"), listing(ProfileTypeConstants.matches, 12).takeLast(2))
        repository.loadProfilesList(ProfileTypeConstants.matches)
        assertEquals(12, listing(ProfileTypeConstants.matches, 12).size)
    }

    /** The matches' first page places the separator after the matches the server counts. */
    @Test
    fun matchesFirstPagePlacesItsSeparator() = runBlocking {
        scope.profileListRepository.fetchListingProfiles(ProfileTypeConstants.matches, isNewList = true)
        // Waits for the first page, which holds NS3003 alone, before reading the banners that page
        // placed.
        listing(ProfileTypeConstants.matches, 1)

        // The separator sits at position 1, after the single match.
        assertEquals(listOf(BannerPlacement(ProfileListBannerType.MatchesSeparator(ProfileTypeConstants.matches), 1)),
            scope.profileListBannerRepository.getProfileListBanners(ProfileTypeConstants.matches))
    }

    /** A profile taken out of some listings stays in the others. */
    @Test
    fun removingAProfileFromListings() = runBlocking {
        val repository = scope.profileListRepository
        scope.drRepo.checkAndRefresh()
        listing(ProfileTypeConstants.daily_recommendations, 1)
        // NS3003 is also saved under featured, so removing it from the daily recommendations still
        // leaves it in one listing.
        scope.engagementDatabase.profileTypeDao.saveProfileTypes(listOf(ProfileTypeItem(ProfileTypeConstants.featured.name, "NS3003", false)))

        repository.removeProfileFromTypes("NS3003", listOf(ProfileTypeConstants.daily_recommendations))

        assertEquals(emptyList<String>(), listing(ProfileTypeConstants.daily_recommendations, 0))
        // The profile stays cached because the featured listing still holds it.
        assertEquals(listOf("NS3003"), repository.getCachedProfileIds())
    }
}

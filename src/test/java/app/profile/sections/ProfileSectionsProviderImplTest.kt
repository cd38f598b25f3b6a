/*
 * The first test signs NS1001 in, builds the app scope, refreshes daily recommendations and waits
 * for the listing to hold exactly one profile. It then reads NS3003 from the engagement database
 * and compares the names of its stored sections in order. The second test builds
 * ProfileSectionsProviderImpl directly with the scope's member repository, a fixed native ad
 * banner, a false flag and new family and tracking helpers, and asks for the detail sections of a
 * null profile.
 */
package app.profile.sections

import affluence.FamilyAffluenceUseCase
import app.di3.AppScope
import app.family.preferences.FamilyDetailsPreferences
import app.tracking2.ServiceConfig
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import engagement.AdBanner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

/** The listings' profiles, as the app graph stores them, carry the page sections their builders make, in the listing's order. */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionsProviderImplTest {

    @Test
    fun recommendedProfileIsStoredWithItsListingSections() = runBlocking {
        val server = StubServer.start(0, File("stubs/server/data"))
        // The server is stopped in finally, so a timeout or a failed assertion still shuts it
        // down.
        try {
            val app = RuntimeEnvironment.getApplication()
            AppPreferenceHelper(app).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
                // Member info with the same login is stored alongside the id and token before
                // AppScope is built.
                setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "NS1001" })
            }
            val scope = AppScope(app)
            scope.drRepo.checkAndRefresh()
            // first skips emissions until one holds exactly one profile; withTimeout throws
            // TimeoutCancellationException after ten seconds.
            withTimeout(10_000) { scope.profileListRepository.observeListingResult(ProfileTypeConstants.daily_recommendations).first { it.data?.data?.size == 1 } }

            // !! fails the test if the refresh did not store the profile.
            val sections = scope.engagementDatabase.profileDetailsDao.getProfile("NS3003")!!.sections
            assertEquals(listOf("aboutYourself", "basicDetails"), sections.map { it.section })
        } finally {
            server.stop()
        }
    }

    @Test
    fun detailSectionsOfNoProfileAreEmptyWhileABannerIsShown() = runBlocking {
        val banner = object : AdBanner {
            override val content = AdBanner.Content("banner.png", "brand", "link", Type.NATIVE, "campaign", null, null, null)
        }
        val provider = ProfileSectionsProviderImpl(AppScope(RuntimeEnvironment.getApplication()).memberRepository, banner, { false },
            FamilyAffluenceUseCase(), FamilyDetailsPreferences(), ServiceConfig())

        assertTrue(provider.loadSections(null, ScreenType.Detail).isEmpty())
    }
}

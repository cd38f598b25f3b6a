/*
 * Runs the photo request from a daily recommendation card against a stub server whose data is
 * edited for each test. requestPhoto copies the seed data into a temporary folder and strips the
 * target profile's photos, plus the member's own photos when asked. It then starts the server,
 * stores the member and fills the daily recommendations. Next it loads the profile through the
 * profile page's view model, binds a daily recommendation card to that profile, sends the request
 * action and waits for a dialog. Each test's check receives the app scope and the dialog's
 * message, and inspects the stores with them.
 */
package profile.share

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di3.AppScope
import app.start.idleUntil
import app.tracking2.EventJourney
import com.google.gson.JsonParser
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import profileui.ProfileViewModel
import server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.data.preference.MemberPreferenceEntry
import java.io.File

/**
 * 'Request photo' on the daily recommendation's card of a member without a photo (NS3003 here): the request
 * service keeps the request and the profile reads photo_request_sent, there and in the engagement store; a
 * member without a photo of their own is asked to add one first, in the app's text for the refusal's short
 * code, and the stored status is put back.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoRequestTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * check runs inside the try, so the server is still up while the checks read the repository
     * and the database, and it is stopped afterwards even if a check fails.
     */
    private fun requestPhoto(memberHasPhoto: Boolean, check: (AppScope, String) -> Unit) {
        // The TemporaryFolder rule removes this copy after each test, so the edits to its json
        // files never reach the seed data.
        val dir = folder.newFolder("data").also { File("stubs/server/data").copyRecursively(it) }
        // In profiles.json the owner is the array element whose memberlogin is NS3003; first
        // throws if the seed holds no such profile.
        withoutPhotos(File(dir, "profiles.json")) { it.asJsonArray.first { p -> p.asJsonObject["memberlogin"].asString == "NS3003" } }
        // member.json's root object is the member, so the identity lambda hands the root to
        // withoutPhotos unchanged.
        if (!memberHasPhoto) withoutPhotos(File(dir, "member.json")) { it }
        val server = StubServer.start(0, dir)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
                setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "NS1001" })
            }
            // An AppScope built on the application gives the checks direct access to the
            // repositories and the engagement database.
            val scope = AppScope(RuntimeEnvironment.getApplication())
            runBlocking {
                // The daily recommendations are refreshed and their listing is awaited until it
                // holds exactly one profile, so the card acts on a filled listing.
                scope.drRepo.checkAndRefresh()
                // Thirty seconds, as idleUntil gives: a loaded machine answers slowly.
                withTimeout(30_000) { scope.profileListRepository.observeListingResult(ProfileTypeConstants.daily_recommendations).first { it.data?.data?.size == 1 } }
            }
            // The activity is built but never set up, so none of its lifecycle runs. It serves
            // only as the view model's owner and as the holder of the injected factory.
            val page = Robolectric.buildActivity(ProfileDetailActivity3::class.java, Intent().putExtra("profile_id", "NS3003")).get()
            InjectorHolder.injector.inject(page)
            val model = ViewModelProvider(page, page.viewModelFactory)[ProfileViewModel::class.java]
            model.loadProfile("NS3003", EventJourney())
            idleUntil { model.profileLiveData.value?.data != null }
            val profile = model.profileLiveData.value!!.data!!
            // The status before the request is photo_request, which the refusal test expects to
            // find again afterwards.
            assertEquals("photo_request", profile.photoDetails.status)

            // A separate, set-up FragmentActivity hosts the card, because the detail activity
            // above was never created.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val card = ProfileDetailsDrCardView2(activity)
            activity.setContentView(card)

            card.bind(activity, EventJourney(), Fragment())
            card.setProfile(profile)
            card.viewModel.onProfileAction("requestPhoto", null, null, true, "")
            // The request ends in a dialog whether it succeeds or is refused, so the dialog
            // appearing marks the moment the stores are read.
            idleUntil { ShadowDialog.getLatestDialog() != null }
            // The message comes from the dialog's android.R.id.message view, the standard message
            // text of an AlertDialog.
            check(scope, ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            server.stop()
        }
    }

    /**
     * Parses the file, removes "photos" from the object that owner picks inside the parsed tree,
     * and writes the whole tree back. The edit sticks because owner returns a node of that same
     * tree.
     */
    private fun withoutPhotos(file: File, owner: (com.google.gson.JsonElement) -> com.google.gson.JsonElement) {
        val json = JsonParser.parseString(file.readText())
        owner(json).asJsonObject.remove("photos")
        file.writeText(json.toString())
    }

    @Test
    fun photoIsRequestedFromTheCard() = requestPhoto(memberHasPhoto = true) { scope, message ->
        assertTrue(message, message.contains("Vivek Pillai"))
        // The profile repository and the engagement database's display status must both show the
        // sent request, the database in upper case.
        assertEquals("photo_request_sent", scope.profileDetailRepository.fetchProfile("NS3003")!!.photoDetails.status)
        assertEquals("PHOTO_REQUEST_SENT", runBlocking { scope.engagementDatabase.profileDetailsDao.getDisplayStatus("NS3003") })
    }

    @Test
    fun memberWithoutPhotoIsAskedToAddOneFirst() = requestPhoto(memberHasPhoto = false) { scope, message ->
        assertEquals("Add a photo so that Vivek Pillai can see you. Members with photos get more responses.", message)
        // Once the request is refused, both stores still hold photo_request, the status read
        // before the request.
        assertEquals("photo_request", scope.profileDetailRepository.fetchProfile("NS3003")!!.photoDetails.status)
        assertEquals("photo_request", runBlocking { scope.engagementDatabase.profileDetailsDao.getDisplayStatus("NS3003") })
    }
}

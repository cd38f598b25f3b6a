/*
 * Builds the member repository on real shared preferences and checks that login state and member
 * details follow what the preference helper stores, with no refresh step in between.
 */
package member

import org.robolectric.RuntimeEnvironment
import app.storage.PrefsKeyValueStore
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceMemberRepositoryTest {

    private val preferences = AppPreferenceHelper(RuntimeEnvironment.getApplication())
    private val member = PreferenceMemberRepository(preferences, PrefsKeyValueStore(RuntimeEnvironment.getApplication()))

    @Test
    fun signedInMemberIsReadFromTheStoredSessionAndDetails() {
        // Fresh preferences hold no session, so there is no member data at all.
        assertFalse(member.isLoggedIn())
        assertNull(member.data)

        preferences.setMemberId("NS1001")
        preferences.setAbcToken("abc-NS1001")
        // A member id plus a token is enough to count as logged in, before any member details
        // exist.
        assertTrue(member.isLoggedIn())
        // Login's member id and the member details' login id are one stored value.
        assertEquals("NS1001", member.data?.memberLoginId)
        assertFalse(member.isPremium())

        preferences.setMemberInfo(MemberPreferenceEntry().apply {
            memberLogin = "SH1001"
            displayName = "Asha Nair"
            // The flags are strings here; the repository reads TRUE and yes as premium and
            // verified.
            premiumStatus = "TRUE"
            phoneVerified = "yes"
        })
        assertEquals("SH1001", member.getMemberLogin())
        assertEquals("Asha Nair", member.getMemberName())
        assertTrue(member.isPremium())
        assertTrue(member.isPhoneVerified())
    }
}

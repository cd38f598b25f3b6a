/*
 * Checks that the member photo card takes the member's name from the details the preferences
 * store, read through the member entry port.
 */
package app.completeprofile

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import member.PreferenceMemberEntryPort
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The member's own photo card over the member details the preferences keep. */
@RunWith(RobolectricTestRunner::class)
class MemberPhotoCardTest {

    @Test
    fun theCardShowsTheMembersName() {
        val preferences = AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setMemberId("NS1001")
            setMemberInfo(MemberPreferenceEntry().apply { displayName = "Asha" })
        }
        // The card reads the name only through the port, which reads it from the preferences
        // written just above.
        assertEquals("Asha", MemberPhotoCard(PreferenceMemberEntryPort(preferences)).memberName)
    }
}

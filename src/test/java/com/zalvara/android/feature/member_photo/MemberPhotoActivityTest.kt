/*
 * Checks that MemberPhotoActivity lists the member's photo URL from the server. The stub data is
 * copied to a temp directory before the server starts on it. The member id and token are written
 * to AppPreferenceHelper instead of signing in. The test then builds the activity and polls the
 * RecyclerView adapter until items arrive.
 */
package com.zalvara.android.feature.member_photo

import androidx.recyclerview.widget.RecyclerView
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import member.photo.adapter.LargePhotoState
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.model.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File
import java.nio.file.Files

/** The member's photo screen shows the member's photos from the photo service, the profile photo first. */
@RunWith(RobolectricTestRunner::class)
class MemberPhotoActivityTest {

    @Test
    fun showsTheMembersPhotos() {
        // Because this is a copy, anything the server writes goes to the temp directory and not to
        // the shared stub data.
        val data = Files.createTempDirectory("memberphoto").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            // These are written before buildActivity, so they are in place when the screen starts
            // its load.
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val screen = Robolectric.buildActivity(MemberPhotoActivity::class.java).setup().get()
            @Suppress("UNCHECKED_CAST")
            val adapter = screen.findViewById<RecyclerView>(R.id.member_photos).adapter as AsyncListDifferDelegationAdapter<ListItem>
            idleUntil { adapter.itemCount > 0 }
            assertEquals(1, adapter.itemCount)
            // The URL is built from this run's server url, whose value can change between runs.
            assertEquals(server.url() + "photos/NS1001.png", (adapter.items[0] as LargePhotoState).url)
        } finally {
            // The server is stopped in finally, so a failed assertion does not leave it running.
            server.stop()
        }
    }
}

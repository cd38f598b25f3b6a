package com.zalvara.android.feature.profile.photo_album

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.di3.AppScope
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.android.feature.profile.detail.data.Profile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

/** A recommendation's photo opens the album as the daily recommendation's card opens it, with the profile's photos. */
@RunWith(RobolectricTestRunner::class)
class AlbumActivityTest {

    @Test
    fun albumShowsTheProfilesPhotos() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            var profile: Profile? = null
            AppScope(host.application).profileDetailRepository.getProfileById("NS3003").observeForever { profile = it }
            idleUntil { profile != null }
            val photos = profile!!.photoDetails.photos.mapNotNull { it.mediumImage }
            val album = Robolectric.buildActivity(AlbumActivity::class.java, Intent(host, AlbumActivity::class.java).apply {
                putExtra("Image_array", photos.toTypedArray())
                putExtra("cardMiniData", profile!!.toMiniData())
                putExtra("profile_type", "daily_recommendations")
            }).setup().get()

            assertEquals(1, photos.size)
            assertEquals(photos.size, album.findViewById<ZoomImageViewPager>(R.id.viewPager).adapter?.count)
        } finally {
            server.stop()
        }
    }
}

/*
 * Opens the gallery with two albums passed in the intent, answers its media queries from a content
 * provider registered under the media store authority, and taps the second album. The screen then
 * swaps in the photo-list fragment. The test reads that fragment's grid and checks both the chosen
 * album's name and the photo order the grid shows.
 */
package com.zalvara.android.feature.photo.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.GridView
import android.widget.ListView
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gallery lists the device albums; picking one shows its photos, newest first. */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /** The device's media store: two photos in "Camera", the older one first as DATE_ADDED orders them. */
    class Photos : ContentProvider() {
        /**
         * Returning true lets Robolectric finish setting up the provider.
         */
        override fun onCreate() = true
        /**
         * Rows come back only when the selection arguments are exactly the one value "Camera", so
         * a query for any other album gets an empty cursor. Each row's two values fill the columns
         * of the requested projection by position.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { if (args?.toList() == listOf("Camera")) { addRow(arrayOf(1L, "old.jpg")); addRow(arrayOf(2L, "new.jpg")) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun picksAnAlbumAndShowsItsPhotos() {
        // Registering under MediaStore.AUTHORITY sends the activity's media store queries to
        // Photos.
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
            .putExtra(GalleryActivity.galleryKey, arrayListOf(GalleryAlbum("Screenshots"), GalleryAlbum("Camera")))
        val screen = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        // The album ListView is the first child of the album layout.
        val albums = screen.findViewById<android.view.View>(R.id.fb_album_layout).let { (it as android.view.ViewGroup).getChildAt(0) as ListView }
        // One row for each album in the extras.
        assertEquals(2, albums.adapter.count)
        // Position 1 is "Camera", the only album the provider has photos for.
        albums.performItemClick(null, 1, 1)
        // The photo fragment replaces the album list in the same container, perhaps after posted
        // work, so the test waits for it.
        idleUntil { screen.supportFragmentManager.findFragmentById(R.id.fb_album_layout) is GalleryPhotoListFragment }
        // In the photo fragment's view, the grid is the second child.
        val grid = screen.supportFragmentManager.findFragmentById(R.id.fb_album_layout)!!.requireView().let { (it as android.view.ViewGroup).getChildAt(1) as GridView }
        assertEquals("Camera", screen.albumName)
        // The provider returns old.jpg first, so the reversed order here shows that the screen
        // lists the later-added photo first.
        assertEquals(listOf("new.jpg", "old.jpg"), (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as CommonPhotoUploadPojo).title })
    }
}

/*
 * Lets the user pick a device image album and then browse its photos, in one container that first
 * holds the album list and then the photo list. onCreate reads the album list and event details
 * from the launching intent and shows the album fragment. The user's album choice comes back
 * through onAlbumSelected, which starts AlbumPhotoLoader. The loader queries MediaStore off the
 * main thread, fills photoList, and then swaps in the photo list fragment on the back stack, so
 * back returns to the albums.
 */
package com.zalvara.android.feature.photo.gallery

import android.content.ContentUris
import android.database.Cursor
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.feature.base.BaseActivity
import gallery.OnAlbumSelectedListener

class GalleryActivity : BaseActivity(), OnAlbumSelectedListener {

    var albumName: String? = null
        private set
    private var photoList: ArrayList<CommonPhotoUploadPojo>? = null

    private val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
    private var galleryAlbums: ArrayList<GalleryAlbum>? = null
    var eventRef: String? = null
        private set
    var eventLocation: String? = null
        private set
    var isRegistration: Boolean = false
        private set

    /**
     * Pops the photo list fragment first, so back from an album's photos returns to the album
     * list; the activity closes only when the back stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }

    }

    override fun onAlbumSelected(selectedAlbumName: String?) {
        try {
            albumName = selectedAlbumName

            // A null or blank name gives nothing to query, so the picker closes instead of loading
            // an empty album.
            if (selectedAlbumName == null || selectedAlbumName.isBlank())
                finish()
            else {
                AlbumPhotoLoader().execute(selectedAlbumName)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            finish()
        }


    }

    override fun showSnackBar(message: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facebook_photo_albums)

        // A missing extra or one that is not an ArrayList makes this cast throw, so launchers must
        // put the album list under galleryKey.
        galleryAlbums = intent.getSerializableExtra(galleryKey) as ArrayList<GalleryAlbum>
        // These three extras are only kept here to be forwarded to the photo list fragment in
        // onPostExecute.
        eventRef = intent.getStringExtra("EVENT_REF")
        eventLocation = intent.getStringExtra("EVENT_LOC")
        isRegistration = intent.getBooleanExtra("IS_REGISTRATION", false)

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val args = Bundle()
        args.putSerializable("GALLERY_ALBUM", galleryAlbums)
        val albumFragment = GalleryAlbumfragment()
        albumFragment.arguments = args
        ft.add(R.id.fb_album_layout, albumFragment)
        ft.commit()
    }

    inner class AlbumPhotoLoader : AsyncTask<String, String, Void>() {

        override fun doInBackground(vararg albumName: String): Void? {
            try {
                // Selects images whose bucket display name equals the chosen album, reading only
                // the columns in projection, whose order the index lookups below rely on.
                val cursor: Cursor? = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} =?",
                    arrayOf(albumName[0]),
                    MediaStore.Images.Media.DATE_ADDED
                )

                if (cursor != null) {
                    val tempList = ArrayList<CommonPhotoUploadPojo>(cursor.count)
                    // Walk from newest to oldest, since the query is sorted by date added ascending
                    if (cursor.moveToLast()) {
                        // For photos added at times 10, 20 and 30, moveToLast lands on 30, so the
                        // list comes out 30, 20, 10; an empty cursor skips the loop and yields an
                        // empty list.
                        do {
                            val id = cursor.getLong(cursor.getColumnIndexOrThrow(projection[0]))
                            val title = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]))
                            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                            tempList.add(
                                CommonPhotoUploadPojo(
                                    title,
                                    uri.toString()
                                )
                            )
                        } while (cursor.moveToPrevious())
                    }
                    cursor.close()

                    // Building tempList first means photoList changes only after the whole cursor
                    // has been read.
                    if (photoList == null) {
                        photoList = arrayListOf()
                    }

                    photoList?.clear()
                    photoList?.addAll(tempList)
                    return null
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

            // On a null cursor or an exception, photoList keeps its previous contents (null on a
            // first load), and onPostExecute still opens the photo list with that value.
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            val args = Bundle()
            args.putSerializable("Gallery_PHOTO_LIST", photoList)
            args.putString("Album_name", albumName)

            args.putString("EVENT_REF", eventRef)
            args.putString("EVENT_LOC", eventLocation)
            args.putBoolean("IS_REGISTRATION", isRegistration)

            val fragment = GalleryPhotoListFragment()
            fragment.arguments = args
            // commitAllowingStateLoss lets the swap go through even if the activity's state was
            // saved while the query ran; the back stack entry is what onBackPressed pops.
            supportFragmentManager.beginTransaction().replace(R.id.fb_album_layout, fragment).addToBackStack(null).commitAllowingStateLoss()
        }
    }

    companion object {

        private const val GALLERY_INTENT_KEY = "INTENT_GALLERY"
        val galleryKey: String
            get() = GALLERY_INTENT_KEY
    }
}

package com.zalvara.android.feature.photo.my_album

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R

/** The photo album upload screen; account settings closes it when the member logs out. */
class UploadPhotoAlbumActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.upload_photo_album_title)
    }
}

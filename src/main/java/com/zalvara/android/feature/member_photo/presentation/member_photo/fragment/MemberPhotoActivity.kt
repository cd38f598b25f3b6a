package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R

/** The member's own photo screen that the cards' "add photo" prompts open, with their data as extras. */
class MemberPhotoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.upload_photo_album_title)
    }
}

package com.zalvara.android.feature.photo.profile_album

import androidx.appcompat.app.AppCompatActivity

/** Shows a profile photo full screen; the profile-detail graph injects it. */
class FullScreenImageActivity : AppCompatActivity()

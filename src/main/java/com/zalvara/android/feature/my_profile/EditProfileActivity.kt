package com.zalvara.android.feature.my_profile

import android.os.Bundle
import com.zalvara.android.feature.base.mvp.BaseActivity

/**
 * The member's own profile editor, opened from the menu, the dashboard and the profile page with
 * "EVENT_REF"/"EVENT_LOC" extras; callers read a RESULT_OK when the profile changed.
 */
class EditProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUp()
    }

    override fun setUp() = Unit
}

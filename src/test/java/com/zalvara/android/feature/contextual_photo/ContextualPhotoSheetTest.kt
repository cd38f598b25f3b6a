package com.zalvara.android.feature.contextual_photo

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import profile.detail.di.ProfileDetailInjector

/** After a connect, a member without a photo is asked to add one; Add Photo opens the member's photo screen. */
@RunWith(RobolectricTestRunner::class)
class ContextualPhotoSheetTest {

    @Test
    fun addPhotoOpensTheMembersPhotoScreen() {
        val page = ProfileDetailFragment2()
        (InjectorHolder.injector as ProfileDetailInjector).inject(page)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page.contextualPhotoLauncher.launchCaseDialog("NS2002", host.supportFragmentManager, host, "profile")
        ShadowLooper.idleMainLooper()

        val sheet = host.supportFragmentManager.findFragmentByTag("contextual_photo_dialog") as DialogFragment
        val view = sheet.requireView()
        assertEquals(host.getString(R.string.checklist_add_photo), view.findViewById<TextView>(R.id.contextual_photo_message).text.toString())
        view.findViewById<android.view.View>(R.id.contextual_photo_add).performClick()
        assertEquals(MemberPhotoActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}

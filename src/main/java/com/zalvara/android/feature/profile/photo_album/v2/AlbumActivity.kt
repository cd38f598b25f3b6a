/*
 * Shows a profile photo album by hosting an AlbumFragment in the layout's album container, and
 * hands that fragment's zoom pager to image detail code that asks for it. Leaving by back or the
 * home button sends the fragment's profile id back to the caller under "profile_id" with
 * RESULT_CANCELED. Nudge onboarding runs through NudgeOnBoardingFlow, which is given this
 * activity's setResult and finish.
 */
package com.zalvara.android.feature.profile.photo_album.v2

import ctaresult.ActionInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import result.ApiResult
import com.nairshaadi.android.R
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.photo.common.ImageDetailFragmentKt
import com.zalvara.android.tracking.metadata.SCREEN
import app.binding2.ActivityAlbum2Binding
import nudge.NudgeOnBoardingFlow
import nudge.NudgeOnBoardingHost
import app.feature.nudge.NudgeOnBoardingCoordinator

class AlbumActivity : BaseActivity(), NudgeOnBoardingHost, ImageDetailFragmentKt.ImageViewPagerProvider {
    private lateinit var binding: ActivityAlbum2Binding
    private var albumFragment: AlbumFragment? = null

    override fun getScreenID(): SCREEN = SCREEN.PROFILE_PHOTO

    override fun getImageViewPager(): ZoomImageViewPager? = albumFragment?.zoomPager

    /**
     * Also reached from finishWithResult, so every exit through back or home reports
     * RESULT_CANCELED with the id attached.
     */
    override fun returnProfileId(profileId: String) {
        intent.putExtra("profile_id", profileId)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finishWithResult()
            true
        } else super.onOptionsItemSelected(item)

    override fun onBackPressed() = finishWithResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_2)
        initAlbumFragment()
    }

    override fun onDestroy() {
        albumFragment = null
        super.onDestroy()
    }

    override fun runNudgeOnBoarding(
        result: ApiResult<ActionInfo>,
        profileId: String,
        nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator
    ) {
        // The flow gets this activity's own intent plus setResult and finish, so it sets the
        // result and closes this screen itself.
        NudgeOnBoardingFlow(intent, ::setResult, ::finish).run {
            start(result, profileId, nudgeOnBoardingLauncher)
        }
    }

    private fun finishWithResult() {
        // When the fragment has no profile id, nothing runs and the activity stays open.
        albumFragment?.profileId?.let {
            returnProfileId(it)
            overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
        }
    }

    private fun initAlbumFragment() {
        (supportFragmentManager.findFragmentById(binding.albumContainer.id) as? AlbumFragment)?.let {
            albumFragment = it.apply { setActionCallback(this@AlbumActivity) }
            return
        }
        albumFragment = AlbumFragment.newInstance(intent.extras ?: Bundle()).apply {
            setActionCallback(this@AlbumActivity)
        }
        supportFragmentManager.beginTransaction().apply {
            add(binding.albumContainer.id, albumFragment!!)
            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns.
            commitNow()
        }
    }
}

/*
 * Plays a single video full screen. onCreate hides the system bars, injects the experiment bucket
 * and then places one of two playback fragments into the container. Bucket B gets the fragment
 * with controls, which receives both the video URL and the thumbnail. Every other bucket gets the
 * plain playback fragment, which receives only the URL. Both intent extras are read lazily and
 * cached on first use.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zalvara.android.feature.zalvara_live.presentation.video_playback.fragment.ZalvaraLiveVideoPlaybackWithControls
import com.zalvara.android.feature.zalvara_live.presentation.video_playback.fragment.ZalvaraVideoPlaybackFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.activity.BaseActivity
import databinding.ActivityShaadiLiveEventBinding
import app.di3.InjectorHolder
import javax.inject.Inject

class ZalvaraVideoPlaybackActivity : BaseActivity<ActivityShaadiLiveEventBinding>() {

    private fun hideSystemBars() {
        // Does nothing when the decor view has no insets controller. Once hidden, the bars come
        // back only for a moment on a swipe.
        ViewCompat.getWindowInsetsController(window.decorView)?.let { windowInsetsController ->
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    private val thumbnailLazy by lazy {
        // A missing thumbnail extra becomes an empty string, while a missing videoURL extra below
        // stays null and is passed on as null to whichever fragment is chosen.
        intent?.getStringExtra("thumbnail") ?: ""
    }
    private val videoUrlLazy by lazy {
        intent?.getStringExtra("videoURL")
    }

    private fun getThumbnail(): String {
        return thumbnailLazy
    }
    @Inject
    lateinit var zalvaraLiveVideoPlayer: ExperimentBucket

    private fun getVideoUrl(): String? {
        return videoUrlLazy
    }

    private val TAG = "ZalvaraLiveCallLogActivity"

    companion object {}

    override fun getLayoutId() = com.nairshaadi.android.R.layout.activity_zalvara_live_event

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()

        // Injection must come before the bucket check below, because zalvaraLiveVideoPlayer is
        // lateinit.
        InjectorHolder.getInjector().inject(this)

        // Any bucket other than B, including A, takes the else branch. commitAllowingStateLoss
        // lets the replace go through even after state has been saved, at the cost of losing that
        // change if the state is later restored.
        if (zalvaraLiveVideoPlayer == ExperimentBucket.B) {
            supportFragmentManager.beginTransaction().replace(
                com.nairshaadi.android.R.id.fl_container,
                ZalvaraLiveVideoPlaybackWithControls.newInstance(
                    getVideoUrl(),
                    getThumbnail(),
                )
            ).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().replace(
                com.nairshaadi.android.R.id.fl_container,
                ZalvaraVideoPlaybackFragment.newInstance(
                    getVideoUrl(),
                )
            ).commitAllowingStateLoss()
        }

    }
}

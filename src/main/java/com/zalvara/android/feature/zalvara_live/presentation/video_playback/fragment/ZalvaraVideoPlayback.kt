/*
 * The base fragment reads the video URL argument, sets it on the VideoView, runs the prepare hook
 * and starts playback. The subclass uses the hook to show the thumbnail, add playback controls and
 * hide the thumbnail once the player is prepared.
 */
package com.zalvara.android.feature.zalvara_live.presentation.video_playback.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.nairshaadi.android.R

/** Plays the video of its "videoURL" argument full screen. */
open class ZalvaraVideoPlaybackFragment : Fragment(R.layout.fragment_zalvara_live_video_playback_with_controls) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, or a null one (newInstance accepts a null videoUrl), nothing is loaded
        // or played.
        val url = arguments?.getString("videoURL") ?: return
        view.findViewById<VideoView>(R.id.videoView).apply {
            setVideoURI(Uri.parse(url))
            // The hook runs after the URI is set and before start, so anything it attaches is in
            // place before playback begins.
            prepare(this)
            start()
        }
    }

    /**
     * The base player adds nothing.
     */
    protected open fun prepare(video: VideoView) = Unit

    companion object {
        fun newInstance(videoUrl: String?) = ZalvaraVideoPlaybackFragment().apply { arguments = bundleOf("videoURL" to videoUrl) }
    }
}

/** The player with playback controls, showing the "thumbnail" argument until the video starts. */
class ZalvaraLiveVideoPlaybackWithControls : ZalvaraVideoPlaybackFragment() {

    override fun prepare(video: VideoView) {
        // The view already exists here because the hook is called from onViewCreated.
        val thumbnail = requireView().findViewById<ImageView>(R.id.ivThumbnail)
        Glide.with(this).load(arguments?.getString("thumbnail")).into(thumbnail)
        video.setMediaController(MediaController(requireContext()).also { it.setAnchorView(video) })
        // The thumbnail covers the video until the player reports it is prepared.
        video.setOnPreparedListener { thumbnail.visibility = View.GONE }
    }

    companion object {
        /**
         * Stores the same "videoURL" key the base fragment reads, plus "thumbnail" for prepare.
         */
        fun newInstance(videoUrl: String?, thumbnail: String) = ZalvaraLiveVideoPlaybackWithControls().apply {
            arguments = bundleOf("videoURL" to videoUrl, "thumbnail" to thumbnail)
        }
    }
}

/*
 * Starts VideoPlaybackActivity from any Context. It puts the launcher Params into the intent
 * extras under the key "params" for the activity to read.
 */
package app.videoplayback

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.zaltedor.session_history.activity.video_playback.VideoPlaybackActivity

class VideoPlaybackLauncherImpl : VideoPlaybackLauncher {
    override fun Context.launch(params: VideoPlaybackLauncher.Params) {
        val intent = Intent(this, VideoPlaybackActivity::class.java)
        intent.putExtras(bundleOf("params" to params))
        startActivity(intent)
    }
}

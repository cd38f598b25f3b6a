package ctamanager

import android.content.Context
import app.dr.cta.ProfileCtaViewManager
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The call-to-action row under the photo album: the profile card's CTA scenes, reporting their
 * actions to the album screen. Nothing animates the album's row, so the rendered states are only
 * kept, the latest one each.
 */
class AlbumCtaManager(
    context: Context,
    scope: CoroutineScope,
    callback: ActionStateListener<ProfileState>?
) : ProfileCtaViewManager(context, scope, Channel(Channel.CONFLATED), callback) {

    override val screenName: String
        get() = "AlbumCtaManager"
}

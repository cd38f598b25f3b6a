/*
 * Builds the card scene for an invitation the member cancelled. It inflates the cancelled layout,
 * words the message by whether the invitation was a Super Connect, and wires the connect button.
 * Tapping the button takes the shared animation lock, asks the state to connect, then fades the
 * card to transparent and releases the lock when the fade ends.
 */
package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.CtaRevampQuareVanMemberCancelledBinding
import app.relationship.cta3.AnimationLock
import app.relationship.state.MemberCancelledState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * An invitation the member cancelled: it may be sent again. Connecting holds animLock while the scene
 * fades out.
 */
class MemberCancelledCtaFinder(
    private val animLock: AnimationLock,
    private val isSuper: Boolean = false
) : BaseRelationshipView.SceneFinder<MemberCancelledState> {

    /**
     * attachToRoot is false, so the inflated view is not added to sceneRoot here.
     */
    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate<CtaRevampQuareVanMemberCancelledBinding>(
            LayoutInflater.from(context), R.layout.layout_cta_revamp_inbox_card_member_cancelled, sceneRoot, false
        ).apply {
            tvMessage.text = if (isSuper) "You cancelled your Super Connect." else "You cancelled your invitation."
            connectButton.setOnClickListener {
                // The lock is taken before connect, so it is held from the state change until the
                // fade's end action releases it.
                animLock.lock()
                viewState.connect()
                root.animate().alpha(0f).withEndAction { animLock.release() }.start()
            }
        }
}

/*
 * Builds the card scene for an invitation the member declined, with a button to accept it after
 * all. The message fills the declined string with the pronoun "her" when the member is male and
 * "his" otherwise, plus " Super Connect" for a super invitation. Accepting takes the animation
 * lock, calls accept on the state and fades the card out, releasing the lock when the fade ends.
 */
package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.CtaRevampQuareVanMemberDeclinedBinding
import app.relationship.cta3.AnimationLock
import app.relationship.state.MemberDeclinedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * An invitation the member declined: it may still be accepted. Accepting holds animLock while the
 * scene fades out.
 */
class MemberDeclinedCtaFinder(
    private val isMale: Boolean,
    private val animLock: AnimationLock,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberDeclinedState> {

    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate<CtaRevampQuareVanMemberDeclinedBinding>(
            LayoutInflater.from(context), R.layout.layout_cta_revamp_inbox_card_member_declined, sceneRoot, false
        ).apply {
            // For example, a male member with a Super Connect fills the placeholder with "her
            // Super Connect", and a female member with a plain invitation gets "his".
            tvMessage.text = context.getString(R.string.inbox_msg_you_declined_invitation,
                (if (isMale) "her" else "his") + if (isSuper) " Super Connect" else "")
            acceptButton.setOnClickListener {
                // The lock is taken before accept, so it is held from the state change until the
                // fade's end action releases it.
                animLock.lock()
                viewState.accept()
                root.animate().alpha(0f).withEndAction { animLock.release() }.start()
            }
        }
}

package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AccessDefaultBinding
import app.binding2.AccessFreeBinding2
import app.binding2.AccessLockedBinding
import app.relationship.state.ProfileContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * Scene for a member who contacted the viewer: accept the request, decline it, or see their contact.
 * As the profile card's AccessCtaViewFactory does, a VIP gets the locked layout (ignore in place of
 * decline) whatever its access type, FREE_ACCESS the free layout and every other access type the
 * default one.
 */
internal class FreeAccessSceneFinder(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileContactedState> {
    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        return when {
            viewState.isVip -> AccessLockedBinding.inflate(inflater, sceneRoot, false).apply {
                contactButton.setOnClickListener { viewState.onContact() }
                ignoreButton.setOnClickListener { viewState.ignore() }
                acceptButton.setOnClickListener { viewState.accept() }
            }
            viewState.accessType == AccessType.FREE_ACCESS -> AccessFreeBinding2.inflate(inflater, sceneRoot, false).apply {
                contactButton.setOnClickListener { viewState.onContact() }
                declineButton.setOnClickListener { viewState.decline() }
                acceptButton.setOnClickListener { viewState.accept() }
            }
            else -> AccessDefaultBinding.inflate(inflater, sceneRoot, false).apply {
                contactButton.setOnClickListener { viewState.onContact() }
                declineButton.setOnClickListener { viewState.decline() }
                acceptButton.setOnClickListener { viewState.accept() }
            }
        }
    }
}

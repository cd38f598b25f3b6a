/*
 * Chooses and fills the data-binding layout for a profile the user has not yet contacted, based on
 * the state's access type. Each branch inflates a layout detached from sceneRoot, gives it the
 * state, and attaches a click listener that plays the sound before calling connect. Attaching the
 * returned binding is left to the caller.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindings.CtaGatedBinding
import bindings.CtaNotContactedBinding
import app.relationship.state.NotContactedState
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.SoundUtils

class AccessCtaViewFactory : BaseRelationshipView.SceneFinder<NotContactedState> {

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        // RECENTLY_JOINED and CONNECT_GATED share the gated layout. Every other access type falls
        // through to the not-contacted layout.
        if (viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
            // Passing false means inflate does not add the view to sceneRoot.
            val root = CtaGatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            root.viewState = viewState
            root.listener = object : CtaClickListener {
                override fun onClick() {
                    // creating the sound helper plays the connect sound
                    SoundUtils(context, R.raw.connect_button_sound)
                    viewState.connect()
                }
            }
            return root
        } else {
            val root = CtaNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            root.viewState = viewState
            root.listener = object : CtaClickListener {
                override fun onClick() {
                    // creating the sound helper plays the connect sound
                    SoundUtils(context, R.raw.connect_button_sound)
                    viewState.connect()
                }
            }
            return root
        }

    }
}

/*
 * Builds the connect call-to-action for a premium member who has not yet made contact. The binding
 * gets the state to display and a click listener that reacts when the CTA is pressed.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectCtaBinding
import app.relationship.state.NotContactedPremiumState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import com.zalvara.android.utils.SoundUtils

class ConnectCtaFactory : SceneFinder<NotContactedPremiumState> {
    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding =
            ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
                // The listener captures both context and viewState from this call, so each
                // inflated view acts only on the state it was built for.
                this.listener = object : CtaClickListener {
                    override fun onClick() {
                        // A SoundUtils is built with the connect button sound resource before
                        // connect() is called on the state.
                        SoundUtils(context, R.raw.connect_button_sound)
                        viewState.connect()
                    }
                }
            }
}

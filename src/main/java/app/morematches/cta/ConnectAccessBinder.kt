/*
 * Builds the connect call-to-action for a not-contacted state and picks the layout by the state's
 * access type. Recently joined and connect-gated members get the access-specific layout, and every
 * other type gets the plain connect layout. In both branches a click creates the connect sound
 * helper first and then calls connect on the state.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.ConnectAccessCtaBinding
import binding.ConnectCtaBinding
import app.cta.state.NotContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.SoundUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class ConnectAccessBinder : ViewBinder<NotContactedState> {

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Restricted access types get their own connect layout
        return when (viewState.accessType) {
            // Example: accessType CONNECT_GATED inflates ConnectAccessCtaBinding, while any type
            // not listed here falls to else and inflates ConnectCtaBinding.
            AccessType.RECENTLY_JOINED, AccessType.CONNECT_GATED -> {
                ConnectAccessCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        connectButton.setOnClickListener {
                            SoundUtils(context, R.raw.connect_button_sound)
                            viewState.connect()
                        }
                    }
            }

            else -> {
                // Both layouts expose a connectButton, so the click handler is the same in each
                // branch.
                ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        connectButton.setOnClickListener {
                            SoundUtils(context, R.raw.connect_button_sound)
                            viewState.connect()
                        }
                    }
            }
        }


    }
}

/*
 * Builds the plain connect call-to-action for a not-contacted state without looking at its access
 * type; the manager uses it for premium users. A click creates the connect sound helper and then
 * asks the state to connect.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.ConnectCtaBinding
import app.cta.state.NotContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.SoundUtils

class ConnectButtonBinder : ViewBinder<NotContactedState> {

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        return ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                connectButton.setOnClickListener {
                    SoundUtils(context, R.raw.connect_button_sound)
                    viewState.connect()
                }
            }
    }
}

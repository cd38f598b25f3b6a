/*
 * Inflates the member-accepted CTA layout for a MemberAcceptedState and wires each button to one
 * of the state's actions. isPremiumUser selects the VIP layout.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CtaBinding
import app.binding2.CtaVipBinding
import app.cta.state.MemberAcceptedState
import app.ui.core.ViewBinder

class CtaViewFactory(private val isMale: Boolean) : ViewBinder<MemberAcceptedState> {

    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        // The premium layout has three buttons: send message, hide and ignore. The standard layout
        // has the same three plus block.
        return if (viewState.isPremiumUser) {
            // attachToRoot is false, so the caller adds the returned root to the scene.
            CtaVipBinding.inflate(LayoutInflater.from(context), sceneRoot, /*attachToRoot*/ false).apply {
                firstButton.setOnClickListener { viewState.sendMessage() }
                secondButton.setOnClickListener { viewState.hide() }
                thirdButton.setOnClickListener { viewState.ignore() }
            }
        } else {
            CtaBinding.inflate(LayoutInflater.from(context), sceneRoot, /*attachToRoot*/ false).apply {
                fourthButton.setOnClickListener { viewState.block() }
                fifthButton.setOnClickListener { viewState.sendMessage() }
                sixthButton.setOnClickListener { viewState.hide() }
                seventhButton.setOnClickListener { viewState.ignore() }
            }
        }

    }


}

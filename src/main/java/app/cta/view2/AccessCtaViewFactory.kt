/*
 * Inflates one of three access call-to-action layouts for a ProfileContactedState and wires its
 * buttons to the state's actions. The VIP flag is checked before the access type, so a VIP viewer
 * always gets the locked layout. Otherwise FREE_ACCESS picks the free layout and any other access
 * type falls to the default one. No state is kept between calls.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AccessDefaultBinding
import app.binding2.AccessFreeBinding2
import app.binding2.AccessLockedBinding
import app.cta.state.ProfileContactedState
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class AccessCtaViewFactory(private val isMale: Boolean) : ViewBinder<ProfileContactedState> {

    override fun createBinding(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // isVip wins over accessType, so a VIP state whose access type is FREE_ACCESS still gets
        // the locked layout.
        if (viewState.isVip) {
            // attachToRoot is false, so sceneRoot only supplies layout params and the caller adds
            // the returned root.
            return AccessLockedBinding.inflate(LayoutInflater.from(context), sceneRoot, /*attachToRoot*/ false)
                .apply {
                    contactButton.setOnClickListener { viewState.contact() }
                    // Only the locked layout offers ignore; the free and default layouts offer
                    // decline in that place.
                    ignoreButton.setOnClickListener { viewState.ignore() }
                    acceptButton.setOnClickListener { viewState.accept() }
                }
        } else {
            return when (viewState.accessType) {
                AccessType.FREE_ACCESS -> {
                    AccessFreeBinding2.inflate(LayoutInflater.from(context), sceneRoot, /*attachToRoot*/ false)
                        .apply {
                            contactButton.setOnClickListener { viewState.contact() }
                            declineButton.setOnClickListener { viewState.decline() }
                            acceptButton.setOnClickListener { viewState.accept() }
                        }
                }
                else -> {
                    AccessDefaultBinding.inflate(LayoutInflater.from(context), sceneRoot, /*attachToRoot*/ false)
                        .apply {
                            contactButton.setOnClickListener { viewState.contact() }
                            declineButton.setOnClickListener { viewState.decline() }
                            acceptButton.setOnClickListener { viewState.accept() }
                        }
                }
            }

        }
    }

}

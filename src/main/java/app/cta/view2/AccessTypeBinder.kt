/*
 * Builds the call-to-action view for a ProfileContactedState and wires its buttons to the state's
 * actions. createBinding picks one of three layouts and gives each one three buttons. Each click
 * handler forwards to a single state method: contact(), decline(), accept() or ignore(). Every
 * listener captures the viewState passed to createBinding, so a new state needs a new
 * createBinding call before clicks reach it.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AccessTypeBinding
import app.binding2.FreeAccessBinding2
import app.binding2.ProfileContactedBinding2
import app.cta.state.ProfileContactedState
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class AccessTypeBinder(private val isMale: Boolean) : ViewBinder<ProfileContactedState> {
    /**
     * isVip is checked before accessType. A VIP state whose accessType is FREE_ACCESS therefore
     * still gets AccessTypeBinding, not FreeAccessBinding2.
     */
    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding =
        if (viewState.isVip) {
            // attachToParent is false, so sceneRoot only supplies layout params. The returned root
            // is not added to sceneRoot here.
            AccessTypeBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                noInterestLayout.setOnClickListener {
                    onDismissClick(viewState, it)
                }

                backInHalfButton.setOnClickListener {
                    onSkipClick(viewState, it)
                }

                freeAccessMybutButton.setOnClickListener {
                    onAcceptFreeClick(viewState, it)
                }
            }
        } else {
            // Only FREE_ACCESS gets its own layout. Any other accessType value falls to the else
            // branch and gets ProfileContactedBinding2.
            when (viewState.accessType) {
                AccessType.FREE_ACCESS -> {
                    FreeAccessBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        solidButton.setOnClickListener {
                            onDeclineFreeClick(viewState, it)
                        }

                        shadedButton.setOnClickListener {
                            onLaterFreeClick(viewState, it)
                        }

                        outlineButton.setOnClickListener {
                            onConfirmFreeClick(viewState, it)
                        }
                    }
                }

                else -> {
                    ProfileContactedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            buttonFirst.setOnClickListener {
                                onCancelClick(viewState, it)
                            }

                            buttonSecond.setOnClickListener {
                                onLaterClick(viewState, it)
                            }

                            buttonThird.setOnClickListener {
                                onSubmitClick(viewState, it)
                            }
                        }
                }
            }
        }

    /**
     * In the default layout, the three buttons map in order to contact(), decline() and accept().
     */
    private fun onSubmitClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.accept()
    }

    private fun onCancelClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.contact()
    }

    private fun onLaterClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.decline()
    }

    /**
     * Only the VIP layout reaches ignore(). Its other two buttons reuse contact() and accept(),
     * like the other layouts.
     */
    private fun onDismissClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.contact()
    }

    private fun onSkipClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.ignore()
    }

    private fun onAcceptFreeClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.accept()
    }

    /**
     * In the FREE_ACCESS layout, the solid button ends in contact() and the shaded button in
     * decline(), whatever the handler names suggest.
     */
    private fun onDeclineFreeClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.contact()
    }

    private fun onLaterFreeClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.decline()
    }

    /**
     * The outline button's handler and onAcceptFreeClick both end in accept(), the same as
     * onSubmitClick.
     */
    private fun onConfirmFreeClick(
        viewState: ProfileContactedState,
        view: View,
    ) {
        viewState.accept()
    }
}

/*
 * Builds a layout for a MemberDeclinedState with one button, and that button calls accept() on the
 * state passed to createBinding.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.SingleActionBinding
import app.cta.state.MemberDeclinedState
import app.ui.core.ViewBinder

class SingleActionBinder(private val isMale: Boolean) : ViewBinder<MemberDeclinedState> {
    override fun createBinding(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // The layout is inflated against sceneRoot without being attached. The caller adds the
        // returned root.
        return SingleActionBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            singleCta.setOnClickListener {
                onAcceptClick(viewState, it)
            }
        }
    }

    private fun onAcceptClick(
        viewState: MemberDeclinedState,
        view: View,
    ) {
        viewState.accept()
    }
}

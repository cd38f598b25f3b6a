/*
 * Inflates the banner for a hidden member with a single dismiss button, whose tap calls dismiss on
 * that same MemberHiddenState. The binding is returned unattached, and nothing else about the
 * layout is set here.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.SimpleCtaBinding
import app.cta.state.MemberHiddenState
import app.ui.core.ViewBinder

class SimpleCtaViewFactory : ViewBinder<MemberHiddenState> {

    override fun createBinding(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        return SimpleCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                dismissButton.setOnClickListener {
                    onDismissClick(viewState, it)
                }
            }
    }

    private fun onDismissClick(viewState: MemberHiddenState, it: View) {
        viewState.dismiss()
    }
}

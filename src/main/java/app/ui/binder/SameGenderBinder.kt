/*
 * Shows the event profile header with the literal text "Same Gender" for SameGenderState, with no
 * click handling.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.EventProfileBinding
import app.cta.state.SameGenderState
import app.ui.core.ViewBinder

class SameGenderBinder : ViewBinder<SameGenderState> {

    override fun createBinding(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        // The view is created unattached; sceneRoot only supplies layout params.
        val binding = EventProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.label.text = "Same Gender"
        return binding
    }
}

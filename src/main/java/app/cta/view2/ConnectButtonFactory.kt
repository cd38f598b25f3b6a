/*
 * Inflates the hidden-member layout and ties its notify button to the state's sendNotification,
 * returning the binding for the caller to place.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MemberHiddenBinding
import app.cta.state.MemberHiddenState
import app.ui.core.ViewBinder

class ConnectButtonFactory : ViewBinder<MemberHiddenState> {
  override fun createBinding(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
    // Passing false inflates against sceneRoot's layout params without attaching, so the caller
    // adds the root view.
    val binding = MemberHiddenBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.btnNotify.setOnClickListener {
      viewState.sendNotification()
    }
    return binding
  }
}

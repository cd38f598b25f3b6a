package app.connect

import androidx.databinding.ViewDataBinding
import app.relationship.ui.MutableStateFlowFactory

/**
 * Entry animation of the connect card, the same as a call-to-action scene's.
 */
object ConnectAnimator {

    fun animateConnectCard(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)
}

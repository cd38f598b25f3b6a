package app.cta.animation

import androidx.databinding.ViewDataBinding
import app.relationship.ui.MutableStateFlowFactory

/**
 * Entry animations of the contact and reminder cards that show a tip: each comes in as a
 * call-to-action scene does.
 */
object TooltipHelper {

    fun animate(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)

    fun animateFreeContact(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)

    fun animatePaidContact(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)
}

package app.cta.animation

import androidx.databinding.ViewDataBinding
import app.relationship.ui.MutableStateFlowFactory

/**
 * Entry animations of the contact cards: each card comes in as a call-to-action scene does.
 */
object AnimationHelper {

    fun animateContactCard(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)

    fun animateAlternateCard(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)

    fun animateContactButtons(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)

    fun animateIn(binding: ViewDataBinding) = MutableStateFlowFactory.animateCtas(binding)
}

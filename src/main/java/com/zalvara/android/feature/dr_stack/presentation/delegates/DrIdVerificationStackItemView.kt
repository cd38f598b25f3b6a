/*
 * Shows an ID verification card in a stack. Its action button sends ActionClick to the view model,
 * and its dismiss button calls onStackItemDismiss. States go whole to the data binding. A
 * ShowIdOptionDialog event opens the ID option dialog on the hosting activity's fragment manager.
 * Listeners are wired from the init block during construction, while viewModel and
 * onStackItemDismiss are assigned later, so both are read only when a click or callback arrives.
 */
package com.zalvara.android.feature.dr_stack.presentation.delegates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bindings.LayoutDrIdVerificationStackItemBinding
import com.nairshaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout
import idoption.IdOptionDialogLauncher
import idverification.IdVerificationEvent
import idverification.IdVerificationState
import idverification.ShowIdOptionDialog
import idverificationviewmodel.IdVerificationActions
import idverificationviewmodel.IdVerificationViewModel
import stackitem.MetaDataCreator
import app.state2.StateEventListener

class DrIdVerificationStackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout<LayoutDrIdVerificationStackItemBinding>(context, attrs, defStyleAttr),
    MetaDataCreator,
    StateEventListener<IdVerificationState, IdVerificationEvent> {

    init {
        setUpView()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dr_id_verification_stack_item
    }

    lateinit var viewModel: IdVerificationViewModel
    lateinit var onStackItemDismiss: () -> Unit

    private fun showDialog() {
        IdOptionDialogLauncher.show(
            (context as AppCompatActivity).supportFragmentManager,
            "daily5"
        )
    }

    private fun onActionClick(view: View) {
        viewModel.handleAction(IdVerificationActions.ActionClick)
    }

    private fun onDismissClick(view: View) {
        onStackItemDismiss()
    }

    private fun setUpView() {
        binding.actionButton.setOnClickListener(::onActionClick)
        binding.dismissButton.setOnClickListener(::onDismissClick)
    }

    override fun onStackItemShown() {
        viewModel.handleAction(IdVerificationActions.Dismiss)
    }

    override fun setState(state: IdVerificationState) {
        // The whole state is passed to the generated binding, which decides what the layout shows.
        binding.setState(state)
    }

    override fun onEvent(event: IdVerificationEvent) {
        when (event) {
            is ShowIdOptionDialog -> {
                showDialog()
            }
        }
    }
}

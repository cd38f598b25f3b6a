/*
 * Shows an email verification card in a stack. The owner assigns viewModel,
 * drConfirmEmailCtaViewParentAction and onStackItemDismiss, then must call init. init sets up the
 * confirm button with the parent action and wires the dismiss, confirm and keyboard Done
 * listeners. Both confirm paths hide the keyboard and send SubmitEmail with the input's text to
 * the view model. Its states return through setState: binding states go straight to the data
 * binding, while form states also toggle the button's loading indicator and mark it verified on
 * success.
 */
package com.zalvara.android.feature.dr_stack.presentation.delegates

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import bindings.LayoutDrEmailVerificationStackItemBinding
import com.nairshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.view.BaseFrameLayout
import confirmemailcta.DrParentAction
import emailverification.DrEmailVerificationActions
import emailverification.DrEmailVerificationBindingState
import emailverification.DrEmailVerificationEvent
import emailverification.DrEmailVerificationFormState
import emailverification.DrEmailVerificationSuccessState
import emailverification.DrEmailVerificationViewModel
import emailverification.DrEmailVerificationViewState
import stackitem.MetaDataCreator
import app.state2.StateEventListener

class DrEmailVerificationStackItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<LayoutDrEmailVerificationStackItemBinding>(context, attrs, defStyleAttr),
    MetaDataCreator,
    StateEventListener<DrEmailVerificationViewState, DrEmailVerificationEvent> {

    override fun getLayoutId(): Int {
        return R.layout.layout_dr_email_verification_stack_item
    }

    override fun onStackItemShown() {
        viewModel.handleAction(DrEmailVerificationActions.StackItemShown)
    }

    lateinit var viewModel: DrEmailVerificationViewModel
    /**
     * Handed to the confirm button in setUpView, so it must be assigned before init is called.
     */
    lateinit var drConfirmEmailCtaViewParentAction: DrParentAction
    /**
     * Invoked by the dismiss button; how the item is removed is up to whoever assigns it.
     */
    lateinit var onStackItemDismiss: () -> Unit

    override fun setState(state: DrEmailVerificationViewState) {
        // A state that is neither a binding state nor a form state is ignored.
        if (state is DrEmailVerificationBindingState) {
            binding.setBindingState(state)
        } else if (state is DrEmailVerificationFormState) {
            applyState(state)
        }
    }

    override fun onEvent(event: DrEmailVerificationEvent) {

    }

    private fun bindListeners() {
        binding.apply {
            confirmEmailCta.setOnClickListener(::onConfirmClick)
            emailInput.setOnEditorActionListener(::onEditorAction)
        }
    }

    private fun onConfirmClick(view: View) {

        // The text is not checked here, so an empty or blank input is submitted as well.
        submitEmail(binding.emailInput.text.toString())
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Only the Done action submits and returns true; other IME actions return false, so their
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitEmail(view.text.toString())
            handled = true
        }
        return handled
    }

    private fun applyState(state: DrEmailVerificationFormState) {
        binding.setFormState(state)
        // The indicator is shown or hidden on every form state, so a later state with isLoading
        // false clears a spinner left by an earlier one.
        if (state.isLoading) {
            binding.confirmEmailCta.showLoading()
        } else {
            binding.confirmEmailCta.hideLoading()
        }

        // A success state goes through the same loading toggle first and then also marks the
        // button as verified.
        if (state is DrEmailVerificationSuccessState) {
            binding.confirmEmailCta.showVerified()
        }

    }

    private fun onDismissClick(view: View) {
        onStackItemDismiss()
    }

    private fun submitEmail(email: String) {
        // Runs for both the confirm button and the Done key, so either path closes the keyboard
        // before the action is sent.
        ZalvaraUtils.hideKeyboard(binding.root)
        viewModel.handleAction(DrEmailVerificationActions.SubmitEmail(email))
    }

    private fun setUpView() {
        binding.confirmEmailCta.setUp(
            context,
            drConfirmEmailCtaViewParentAction
        )
        binding.dismissButton.setOnClickListener(::onDismissClick)

    }

    fun init() {
        setUpView()
        bindListeners()
    }
}

/*
 * A card that lets the user resend a confirmation email or edit the address. Dependencies are
 * injected during construction. bind then gets an activity-scoped view model, starts observing it,
 * stores the parent callback and asks for a refresh. Button clicks and the public action methods
 * become view-model actions. Each rendered state is pushed into the data binding. A resend success
 * state hands the binding and a click lock to ResendHelper, whose callback tells the parent the
 * flow is complete.
 */
package com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.nairshaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout

import confirmemail.DrConfirmEmailActions
import confirmemail.DrConfirmEmailEvent
import confirmemail.DrConfirmEmailState
import confirmemail.DrConfirmEmailViewModel
import confirmemail.ResendSuccessState

import confirmemailcta.DrParentAction
import confirmemailcta.ResendHelper

import app.binding2.DrConfirmEmailCtaBinding

import app.di3.InjectorHolder

import app.relationship.cta3.AnimationLock

import app.state2.StateEventListener

import observer.EventObserver

import javax.inject.Inject

/**
 * The view is also the listener that its EventObserver calls with every state and event from the
 * view model.
 */
class DrConfirmEmailCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<DrConfirmEmailCtaBinding>(context, attrs, defStyle),
    StateEventListener<DrConfirmEmailState, DrConfirmEmailEvent> {

    /**
     * Filled by injectDependencies during init, so the factory is set before bind reads it to
     * build the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the latest state given to render and is replaced on each call.
     */
    private var state: DrConfirmEmailState? = null

    /**
     * One instance lives as long as the view and is handed to ResendHelper.showSuccess on every
     * resend success.
     */
    private val lock: AnimationLock = ClickLock()

    lateinit var viewModel: DrConfirmEmailViewModel

    lateinit var parentAction: DrParentAction

    private val TAG: String = "DrConfirmEmailCtaView"

    lateinit var actions: DrConfirmEmailActions

    /**
     * Injection runs first, so viewModelFactory is set before setupViews or any later call can
     * read it.
     */
    init {
        injectDependencies()
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        binding.resendButton.setOnClickListener { resendEmail() }
        binding.editButton.setOnClickListener { editEmail() }
    }

    private fun setupObservers() {

    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().injectConfirmEmailCtaView(this)
    }


    // binds viewmodel
    fun bind(
        context: Context?,
        parentAction: DrParentAction
    ) {

        // viewmodel from input context
        if (context != null && context is AppCompatActivity) {
            // The ViewModel is scoped to the activity, so every CTA view bound to the same
            // activity shares one instance and its state; each view observes it only while the
            // screen holding it (a fragment's view, else the activity) lives.
            viewModel = ViewModelProvider(context, viewModelFactory)[DrConfirmEmailViewModel::class.java]
            EventObserver(this, viewModel).observe(findViewTreeLifecycleOwner() ?: context)
        }

        this.parentAction = parentAction
        // Every bind asks the view model for fresh state, which reaches render through the
        // observer started above.
        viewModel.handleAction(DrConfirmEmailActions.Action.Refresh)
    }

    /** The daily recommendations stack's name for [bind]. */
    fun setUp(context: Context?, parentAction: DrParentAction) = bind(context, parentAction)

    fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    /** The address was saved: the card says the mail was sent. */
    fun showVerified() {
        binding.sentView.visibility = View.VISIBLE
    }






    override fun render(state: DrConfirmEmailState) {
        TAG
        "render: $state"
        this.state = state
        binding
            .setState(state)

        // Only a resend success does more than update the binding. The callback reads
        // parentAction, which bind sets, only when the helper invokes it.
        if (state is ResendSuccessState) {
            ResendHelper.showSuccess(
                binding,
                lock
            ) { parentAction.onComplete() }
        }
    }


    override fun getLayoutId(): Int = R.layout.view_dr_confirm_email_cta

    override fun onEvent(event: DrConfirmEmailEvent) {
        TAG
        "event: $event"
    }


    /*
        --------------------------------
        region actions
        --------------------------------
    */

    fun resendEmail() {
        // These actions go to the activity-scoped view model, so they reach the state shared by
        // every CTA bound in the same activity.
        viewModel.handleAction(DrConfirmEmailActions.Action.ResendEmail)
    }

    fun editEmail() {
        viewModel.handleAction(DrConfirmEmailActions.Action.EditEmail)
    }


    fun refresh() {
        // Also called by the email verification fragment whenever its form state is not in edit
        // mode.
        viewModel.handleAction(DrConfirmEmailActions.Action.Refresh)
    }




    /*
        --------------------------------
        endregion actions
        --------------------------------
    */
    private class ClickLock : AnimationLock {
        /**
         * A plain flag: lock sets it and release clears it whatever its current value, and nothing
         * else changes it.
         */
        private var locked: Boolean = false

        override fun isLocked() = locked
        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
        }
    }
}

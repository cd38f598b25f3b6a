/*
 * Shows a registration step card with dismiss, primary and secondary buttons, and renders the
 * state pushed to it through setState. Construction injects dependencies and wires the buttons,
 * which forward taps to itemClickListener, so taps do nothing while it is null. The view model is
 * not created in init. bindViewModel must be called with an AppCompatActivity context to get
 * MalePaStatusUsecase from the factory and start an EventObserver tied to that activity's
 * lifecycle. Only after that can selectPage dispatch actions.
 */
package com.zalvara.android.feature.registration.presentation.reg2_step.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.nairshaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout

import profile.callbacks.ProfileActionListener
import databinding.ViewReg2StepBinding
import app.di3.InjectorHolder
import observer.EventObserver
import reg2step.MalePaStatusUsecase
import reg2step.Reg2Actions
import reg2step.Reg2StepEvent
import reg2step.Reg2StepState
import app.state2.StateEventListener

import javax.inject.Inject

class Reg2StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<ViewReg2StepBinding>(context, attrs, defStyleAttr),
    StateEventListener<Reg2StepState,
            Reg2StepEvent> {

    private val tag = "Reg2StepViewView"

    @Inject
    lateinit var actions: Reg2Actions

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewViewModel: MalePaStatusUsecase
    private var state: Reg2StepState? = null



    override fun getLayoutId(): Int = R.layout.view_reg2_step

    override fun getTAG(): String = tag

    var itemClickListener: ProfileActionListener? = null


    init {
        injectDependencies()
        initViewState()
        setupClickListeners()
    }


    /**
     * Dispatches a PageSelected action, and throws if bindViewModel has not yet set viewViewModel.
     */
    fun selectPage(page: Int) {
        val action = Reg2Actions.PageSelected(page)
        viewViewModel.dispatch(action)
    }

    /**
     * Hands the state to the data binding for rendering and keeps a copy in the state field.
     */
    override fun setState(state: Reg2StepState) {
        binding.setState(state)
        this.state = state

    }

    override fun onEvent(event: Reg2StepEvent) {
    }

    private fun initViewState() {
    }

    private fun setupClickListeners() {
        binding.btnDismiss.setOnClickListener {
            itemClickListener?.onDismiss()
        }
        binding.btnPrimaryAction.setOnClickListener {
            itemClickListener?.onPrimaryAction()
        }
        binding.btnSecondaryAction.setOnClickListener {
            itemClickListener?.onSecondaryAction()
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * Any other context, or null, leaves viewViewModel unset and registers no observer. Because
     * the provider is scoped to the activity, repeated calls from the same activity get the same
     * view model instance.
     */
    fun bindViewModel(context: Context?) {
        if (context is AppCompatActivity) {
            viewViewModel =
                ViewModelProvider(
                    context,
                    viewModelFactory
                ).get(MalePaStatusUsecase::class.java)
            EventObserver(this, viewViewModel).observe(context as LifecycleOwner)
        }
    }
}

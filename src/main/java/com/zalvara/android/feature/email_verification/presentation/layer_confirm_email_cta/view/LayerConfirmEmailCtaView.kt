/*
 * A frame layout that injects its dependencies when built, wires a confirm and a cancel button,
 * and turns each tap into an action dispatched to a view model scoped to the hosting activity.
 * bindViewModel must run before any tap, because both click handlers dispatch through the lateinit
 * viewModel. EventObserver links the view model back to this view: each state it hands to setState
 * is stored and rendered into the binding, and events are ignored.
 */
package com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.nairshaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout
import confirmemail.BlueTickViewModel
import confirmemail.ConfirmEmailCtaState
import confirmemail.EmailCtaEvent
import confirmemail.EventListingUiState
import databinding.LayerConfirmEmailCtaBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import observer.EventObserver
import app.state2.StateEventListener

class LayerConfirmEmailCtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseFrameLayout<LayerConfirmEmailCtaBinding>(context, attrs, defStyleAttr),
    StateEventListener<ConfirmEmailCtaState, EmailCtaEvent> {

    /**
     * Injection runs before the listeners are attached. The listeners only read viewModel when a
     * tap happens, so it can still be unset here.
     */
    init {
        injectDependencies()
        setUpViews()
        setUpListeners()
    }

    private val logTag = "LayerConfirmEmailCtaView"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var actions: BlueTickViewModel

    lateinit var viewModel: EventListingUiState

    private var state: ConfirmEmailCtaState? = null

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun setUpViews() {

    }

    private fun setUpListeners() {
        binding.confirmButton.setOnClickListener { onConfirmClick() }
        binding.cancelButton.setOnClickListener { onCancelClick() }
    }

    /**
     * If context is null or not an AppCompatActivity, viewModel is not assigned here. The dispatch
     * below then works only if an earlier call set it; otherwise reading the lateinit throws
     * UninitializedPropertyAccessException.
     */
    fun bindViewModel(context: Context?) {
        context?.apply {
            if (this is AppCompatActivity) {
                // ViewModelProvider keyed on the activity returns one shared EventListingUiState
                // instance for every view bound to that activity.
                viewModel = ViewModelProvider(this, viewModelFactory)[EventListingUiState::class.java]
                EventObserver(this@LayerConfirmEmailCtaView, viewModel).observe(this)
            }
        }
        // Binding ends by sending Cancel, the same action the cancel button sends.
        viewModel.dispatch(BlueTickViewModel.Action.Cancel)
    }

    override fun setState(state: ConfirmEmailCtaState) {
        this.state = state
        binding.render(state)
    }

    override fun getLayoutId(): Int = R.layout.view_layer_confirm_email_cta

    override fun getTAG(): String = logTag

    fun onConfirmClick() {
        viewModel.dispatch(BlueTickViewModel.Action.Confirm)
    }

    fun onCancelClick() {
        viewModel.dispatch(BlueTickViewModel.Action.Cancel)
    }

    override fun onEvent(event: EmailCtaEvent) {
    }
}

/*
 * Shows the ID verification success screen: its view model is seeded with the host's selected ID
 * type and source, and the view then renders each UiState the view model pushes. The lifecycle
 * order matters. onAttach captures the host only if the activity implements DigitalIdIntroView,
 * and onCreate injects the factory before the lazy view model is first read. onViewCreated then
 * sends Initialize and attaches the state observer. Effects are only logged and never acted on.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.nairshaadi.android.R
import com.evvitix.helpers.fragment.BaseFragment
import app.binding2.AnimatedViewHolder
import app.digitalid.DigitalIdIntroView
import app.state2.StateEventListener
import app.di3.InjectorHolder
import observer.EventObserver
import ui.animation.fadeIn
import idverification.Effect
import idverification.IdVerificationSuccessViewModel
import idverification.UiState
import idverification.VerificationAction
import javax.inject.Inject

class IdVerificationSuccessFragment : BaseFragment<AnimatedViewHolder>(),
    StateEventListener<UiState, Effect> {

    override val TAG: String = "IdVerificationSuccessFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var host: DigitalIdIntroView? = null
    fun getIdVerificationHost() = host

    /**
     * viewModels is lazy and factoryProducer reads viewModelFactory on first access, so touching
     * viewModel before injection in onCreate would throw on the uninitialized lateinit.
     */
    val viewModel by viewModels<IdVerificationSuccessViewModel>(factoryProducer = { viewModelFactory })

    override fun getLayoutId(): Int = R.layout.fragment_id_verification_success

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the context does not implement DigitalIdIntroView, host stays null, and initView
        // then skips Initialize and the intro call.
        if (context is DigitalIdIntroView) host = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before bindState, so Initialize is dispatched before the observer is
        // attached.
        initView()
        bindState()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun bindState() {
        val eventObserver = EventObserver(
            fragment = this@IdVerificationSuccessFragment,
            stateIntentConsumer = viewModel
        )
        // Uses the view's lifecycle owner rather than the fragment's, so observation is tied to
        // the view's lifetime.
        eventObserver.observe(viewLifecycleOwner)
    }

    private fun initView() {
        host?.let {
            viewModel.onAction(
                VerificationAction.Initialize(
                    idType = it.selectedIdOption,
                    source = it.source ?: "daily5"
                )
            )
        }
        // The block given to fadeIn reports ClosedAction first and then asks the host, if any, to
        // show the digital ID intro.
        binding.fadeIn {
            viewModel.onAction(VerificationAction.ClosedAction)
            getIdVerificationHost()?.showDigitalIdIntro()
        }
    }

    override fun setState(state: UiState) {
        log("render: $state")
        binding.render(state)
    }

    override fun onEvent(event: Effect) {
        log("event: $event")
    }

}

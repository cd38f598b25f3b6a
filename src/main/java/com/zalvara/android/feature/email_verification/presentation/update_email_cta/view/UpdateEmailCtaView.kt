/*
 * A frame layout for editing and updating an email. It injects its dependencies when built, and
 * its edit, update and cancel buttons each dispatch one action to an activity-scoped view model.
 * bind must run first: it sets viewModel and the parentAction callback, starts EventObserver so
 * states flow back into setState, and sends an initial Edit. Each state is stored and rendered,
 * and a ResultSuccess state also plays the fade-to-result animation and then hands control back to
 * the parent through parentAction.
 */
package com.zalvara.android.feature.email_verification.presentation.update_email_cta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.animation.Callback
import app.animation.fadeToResult
import com.nairshaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout
import app.binding2.ResultViewBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import observer.EventObserver
import app.state2.StateEventListener
import updateemail.BatchApi
import updateemail.EmailCtaState
import updateemail.EventJourney
import updateemail.MalePaStatusUsecase
import updateemail.ResultSuccess

class UpdateEmailCtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseFrameLayout<ResultViewBinding>(context, attrs, defStyleAttr),
    StateEventListener<EmailCtaState, EventJourney> {

    init {
        injectDependencies()
        setUpViews()
        setUpListeners()
    }

    private val logTag = "UpdateEmailCtaView"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var actions: MalePaStatusUsecase

    lateinit var viewModel: BatchApi

    private var state: EmailCtaState? = null

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun setUpViews() {

    }

    private fun setUpListeners() {
        binding.editButton.setOnClickListener { onEditClick() }
        binding.updateButton.setOnClickListener { onUpdateClick() }
        binding.cancelButton.setOnClickListener { onCancelClick() }
    }

    fun onUpdateClick() {
        viewModel.dispatch(MalePaStatusUsecase.Action.Update)
    }

    /**
     * Assigned only in bind. setState reads it when a ResultSuccess arrives, so such a state must
     * not reach this view before bind has run.
     */
    lateinit var parentAction: Callback
    /**
     * With a null or non-AppCompatActivity context, viewModel stays unset unless an earlier call
     * assigned it. In that case the dispatch at the end throws on the lateinit access.
     */
    fun bind(context: Context?, parentAction: Callback) {
        context?.apply {
            if(this is AppCompatActivity) {
                viewModel = ViewModelProvider(this, viewModelFactory)[BatchApi::class.java]
                EventObserver(this@UpdateEmailCtaView, viewModel).observe(this)
            }
        }

        this.parentAction = parentAction
        // Binding ends by dispatching Edit, the same action the edit button sends.
        viewModel.dispatch(MalePaStatusUsecase.Action.Edit)
    }

    override fun setState(state: EmailCtaState) {
        this.state = state
        binding.render(state)

        // Only ResultSuccess goes beyond rendering. parentAction.call() runs inside the
        // fadeToResult callback rather than straight away.
        if(state is ResultSuccess) {
            binding.fadeToResult {
                parentAction.call()
            }
        }
    }

    fun onCancelClick() {
        viewModel.dispatch(MalePaStatusUsecase.Action.Cancel)
    }

    fun onEditClick() {
        viewModel.dispatch(MalePaStatusUsecase.Action.Edit)
    }

    override fun getLayoutId(): Int = R.layout.view_update_email_cta

    override fun getTAG(): String = logTag

    override fun onEvent(event: EventJourney) {
    }
}

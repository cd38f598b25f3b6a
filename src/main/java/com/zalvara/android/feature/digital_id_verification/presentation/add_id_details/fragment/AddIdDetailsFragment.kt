/*
 * Runs the screen where the user enters an ID number and name for the selected ID type. Clicks
 * become actions sent to AddIdDetailsViewModel. The fragment renders states through setState and
 * handles one-off events through onEvent, mostly by calling the hosting AadhaarVerificationView.
 * Call order matters: onAttach captures the host, onCreate injects dependencies, and onViewCreated
 * initializes the view model, attaches the observer and binds clicks. In the registration flow for
 * India, the back arrow is hidden, skip is shown, and the end of the success animation goes to the
 * view model instead of the host.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import animation.success.AnimationCallback
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import databinding.FragmentAddIdDetailsBinding
import app.di3.InjectorHolder
import idoption.IdOptionDialogLauncher
import idoption.IdOptionListener
import idverification.AadhaarLaunchEvent
import idverification.adddetails.ConnectQueue as AddIdDetailsAction
import idverification.AddIdDetailsState
import idverification.adddetails.AddIdDetailsViewModel
import idverification.CompleteVerificationEvent
import idverification.CompositeTracker
import idverification.adddetails.GenericState
import idverification.LoadedState
import idverification.adddetails.NavigateBackEvent
import idverification.adddetails.NavigateNextEvent
import idverification.adddetails.OpenCameraEvent
import idverification.adddetails.OpenGalleryEvent
import idverification.ProgressState
import idverification.ResetFormEvent
import idverification.ShowAddIdDetailsEvent
import idverification.ThreadFactoryWrapper
import javax.inject.Inject
import javax.inject.Provider
import app.state2.StateEventListener
import observer.StateObserver
import app.digitalid.AadhaarVerificationView

class AddIdDetailsFragment : BaseFragment<FragmentAddIdDetailsBinding>(), StateEventListener<CompositeTracker, ThreadFactoryWrapper> {

    /**
     * This is set only when the attaching context implements AadhaarVerificationView. Otherwise it
     * stays null and every host?. call is silently skipped.
     */
    var host: AadhaarVerificationView? = null
        private set
    private val logTag = "AddIdDetailsFragment"
    
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var prefs: IPreferenceHelper
    @Inject lateinit var idVerificationInRegFlowExperiment: Provider<ExperimentBucket>

    /**
     * Read once from the arguments. If the arguments or the "is_reg_flow" key are missing, it is
     * false.
     */
    private val isRegFlowArg: Boolean by lazy {
        arguments?.getBoolean("is_reg_flow") ?: false
    }

    /**
     * The factory is lateinit and injected in onCreate, so touching viewModel before
     * injectDependencies runs throws UninitializedPropertyAccessException.
     */
    val viewModel: AddIdDetailsViewModel by viewModels { viewModelFactory }

    /**
     * This callback is given to submitButton.setup. It sends Success to the view model in the
     * India registration flow; in every other case it asks the host to show verification success.
     */
    private val animationCallback = object : AnimationCallback {
        override fun onAnimationEnd() {
            if (isRegFlow && isRegFlowIndia) {
                viewModel.handleAction(AddIdDetailsAction.Success)
            } else {
                host?.showVerificationSuccess()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AadhaarVerificationView) {
            this.host = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which reads viewModel, prefs and the experiment
        // provider.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize is sent to the view model before the observer is attached in observeEvents.
        setupInitialState()
        observeEvents()
        bindClickListeners()
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_id_details

    override val TAG: String get() = logTag

    override fun setState(state: CompositeTracker) {
        log("render: $state")
        // State subtypes other than these two are ignored.
        when (state) {
            is AddIdDetailsState -> renderGenericState(state)
            is ProgressState -> renderProgressState(state)
        }
    }

    override fun onEvent(event: ThreadFactoryWrapper) {
        log("event: $event")
        // Camera and gallery events are received but trigger nothing here.
        when (event) {
            is OpenCameraEvent,
            is OpenGalleryEvent -> { }
            is ResetFormEvent -> resetForm()
            is NavigateNextEvent -> host?.showSelectIdLayer()
            is AadhaarLaunchEvent -> host?.launchAadhaarWebview(
                event.url,
                event.name,
                event.transactionId,
                event.successUrl,
                event.failUrl
            )

            is NavigateBackEvent -> host?.goBack()
            // These two branches have no is, so they match singleton values by equality.
            CompleteVerificationEvent -> host?.showCompleteVerificationLayer()
            ShowAddIdDetailsEvent -> host?.showAddIdDetailsLayer()
        }
    }

    /**
     * The fields are cleared before the dialog opens. A choice made in the dialog then
     * reinitializes the view model through onIdOptionSelected.
     */
    fun resetForm() {
        clearFields()
        showIdOptionDialog()
    }

    private fun setupInitialState() {
        // Both checks must pass. Outside the India registration flow, the layout's default
        // visibility of back and skip stays unchanged.
        if (isRegFlow) {
            if (isRegFlowIndia) {
                getBinding().ivBack.visibility = View.GONE
                getBinding().skipButton.visibility = View.VISIBLE
            }
        }
        host?.let {
            val selectedId = it.selectedIdOption
            // When the host has no source, "daily5" is used. The same default appears in
            // onIdOptionSelected and showIdOptionDialog.
            val source = host?.source ?: "daily5"
            viewModel.handleAction(
                AddIdDetailsAction.Initialize(
                    idType = selectedId,
                    source = source
                )
            )
        }

        getBinding().submitButton.setup(
            context = context,
            callback = animationCallback
        )
    }

    /**
     * This runs on every AddIdDetailsState render, so each listener is replaced rather than added.
     * The full-name listener is set only for GenericState.
     */
    private fun bindFocusListeners(state: AddIdDetailsState) {
        getBinding().cardNumberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                context?.let {
                    // The hint turns grey_18 when the field gains focus. Losing focus does not
                    // change it back.
                    getBinding().cardNumberLayout.hintTextColor =
                        ColorStateList.valueOf(
                            it.resources.getColor(
                                R.color.grey_18,
                                it.theme
                            )
                        )
                }
            }
        }

        if (state is GenericState) {
            getBinding().fullNameInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    context?.let {
                        getBinding().fullNameLayout.hintTextColor =
                            ColorStateList.valueOf(
                                it.resources.getColor(
                                    R.color.grey_18,
                                    it.theme
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * Each click only forwards an action to the view model, except submit, which also reads the
     * inputs.
     */
    private fun bindClickListeners() {
        getBinding().submitButton.setOnClickListener {
            onSubmitClicked(it)
        }

        getBinding().cameraButton.setOnClickListener {
            onCameraClicked(it)
        }

        getBinding().galleryButton.setOnClickListener {
            onGalleryClicked(it)
        }

        getBinding().ivBack.setOnClickListener {
            onBackClicked(it)
        }

        getBinding().skipButton.setOnClickListener {
            onSkipClicked(it)
        }
    }

    private fun onCameraClicked(view: View) {
        viewModel.handleAction(AddIdDetailsAction.CameraCta)
    }

    private fun onGalleryClicked(view: View) {
        viewModel.handleAction(AddIdDetailsAction.GalleryCta)
    }

    private fun onBackClicked(view: View) {
        viewModel.handleAction(AddIdDetailsAction.BackCta)
    }

    private fun onSkipClicked(view: View) {
        viewModel.handleAction(AddIdDetailsAction.Skip)
    }

    private fun onSubmitClicked(view: View) {
        // The keyboard is hidden before the action is sent. The ID type comes from the view model,
        // not from the host.
        ZalvaraUtils.hideKeyboard(view)
        viewModel.handleAction(
            AddIdDetailsAction.VerifyCta(
                idType = viewModel.getCurrentSelectedId(),
                number = getBinding().cardNumberInput.text.toString(),
                name = getBinding().fullNameInput.text.toString()
            )
        )
    }

    private fun renderGenericState(state: AddIdDetailsState) {
        getBinding().setIdDetailsState(state)
        bindFocusListeners(state = state)
    }

    /**
     * Loading is shown or hidden from isLoading. LoadedState also triggers showSuccess, and in the
     * India registration flow it reveals the profile-verified text.
     */
    private fun renderProgressState(state: ProgressState) {
        getBinding().setProgressState(state)
        if (state.isLoading) {
            getBinding().submitButton.showLoading()
        } else {
            getBinding().submitButton.hideLoading()
        }
        if (state is LoadedState) {
            getBinding().submitButton.showSuccess()
            if (isRegFlow && isRegFlowIndia) {
                getBinding().profileVerifiedText.visibility = View.VISIBLE
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeEvents() {
        // The observer is tied to the view lifecycle, so its lifetime follows the fragment's view,
        // not the fragment itself.
        StateObserver(this, viewModel).observe(viewLifecycleOwner)
    }

    private val isRegFlow: Boolean
        get() = isRegFlowArg

    /**
     * This is true only when the experiment bucket is B and the member's country is exactly
     * "India". Both values are read again on every access.
     */
    private val isRegFlowIndia: Boolean
        get() = idVerificationInRegFlowExperiment.get() == ExperimentBucket.B && prefs.memberInfo.country == "India"

    /**
     * The host's selection is updated first, then the view model is reinitialized with the new
     * type and the same source fallback.
     */
    private fun onIdOptionSelected(selectedIdOption: IdOption) {
        host?.selectIdOption(selectedIdOption)
        val source = host?.source
            ?: "daily5"
        viewModel.handleAction(
            AddIdDetailsAction.Reinitialize(
                idType = selectedIdOption,
                source = source
            )
        )
    }

    private fun clearFields() {
        getBinding().fullNameInput.setText("")
        getBinding().cardNumberInput.setText("")
        // Focus is cleared after the text is emptied, so the focused-state hint colour is not
        // applied again at this point.
        getBinding().fullNameInput.clearFocus()
        getBinding().cardNumberInput.clearFocus()
    }

    /**
     * Nothing happens when the context is not an AppCompatActivity, so no option can be chosen and
     * the form stays cleared.
     */
    private fun showIdOptionDialog() {
        (context as? AppCompatActivity)?.let { activity ->
            IdOptionDialogLauncher.show(
                activity.supportFragmentManager,
                host?.source ?: "daily5",
                object : IdOptionListener {
                    override fun onOptionSelected(selectedIdOption: IdOption) {
                        onIdOptionSelected(selectedIdOption)
                    }
                }
            )
        }
    }
}

/*
 * Shows a bottom sheet where the user picks an ID type to verify. It forwards loads, radio picks,
 * verify taps and back presses to VerifyLayerViewModel, and reacts to the events that come back.
 * The static show methods pack the layer type and event reference into the arguments. They keep
 * the callback, and for show() the launcher, in companion fields that the shown instance reads.
 * Each time it is checked, the reg-flow argument and the experiment check decide which of two
 * option layouts is visible and which one the radio getters and the key listener use.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.AddIdDetailsActivity
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.android.utils.text.CenteredImageSpan
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.state2.StateEventListener
import app.binding2.LayoutBinding
import app.di3.InjectorHolder
import idoption.IdOptionListener
import observer.EventObserver
import verifylayer.CloseEvent
import verifylayer.ResultEvent
import verifylayer.SelectOptionEvent
import verifylayer.VerifyLayerAction
import verifylayer.VerifyLayerEvent
import verifylayer.VerifyLayerState
import verifylayer.VerifyLayerViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements StateEventListener so that the EventObserver built in observeEvents can hand it state
 * and events.
 */
class SelectIdToVerifyLayerFragment : BottomSheetDialogFragment(), StateEventListener<VerifyLayerState, VerifyLayerEvent> {

    private val tag = "SelectIdToVerifyLayerFragment"

    /**
     * Assigned in onCreateView, so the radio getters and setState must not run before the view
     * exists.
     */
    private lateinit var binding: LayoutBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A Provider, so each call of isVerifyExperimentEnabled reads the bucket again rather than
     * keeping one value.
     */
    @Inject
    lateinit var idVerificationInRegFlowExperiment: Provider<ExperimentBucket>
    @Inject lateinit var prefs: IPreferenceHelper

    /**
     * A missing flag reads as false. showWithoutLauncher() passes no is_reg_flow, so its layers
     * always use the default layout and the startActivityForResult path.
     */
    private val regFlowArgument by lazy { arguments?.getBoolean("is_reg_flow") ?: false }

    // Set in the arguments by the show methods, so a layer the system restores still has them
    private val layerType by lazy { SelectToVerifyLayerType.valueOf(requireArguments().getString("layer_type")!!) }
    private val eventReference by lazy { requireArguments().getString("event_reference")!! }

    /**
     * Scoped to this fragment and built from the injected factory, so it must not be read before
     * onCreate has run the injection.
     */
    val viewModel: VerifyLayerViewModel by viewModels { viewModelFactory }

    // The registration-flow layout is used only when both the reg flow and the experiment apply
    private val aadhaarRadioId: Int get() = if (isRegFlow() && isVerifyExperimentEnabled()) binding.regFlowOptions.aadhaarOption.id else binding.defaultOptions.aadhaarOption.id
    private val dlRadioId: Int get() = if (isRegFlow() && isVerifyExperimentEnabled()) binding.regFlowOptions.dlOption.id else binding.defaultOptions.dlOption.id
    private val panRadioId: Int get() = if (isRegFlow() && isVerifyExperimentEnabled()) binding.regFlowOptions.panOption.id else binding.defaultOptions.panOption.id
    private val voterRadioId: Int get() = if (isRegFlow() && isVerifyExperimentEnabled()) binding.regFlowOptions.voterOption.id else binding.defaultOptions.voterOption.id
    /**
     * This getter is read once in setupRadioListener, so the listener goes on whichever group
     * matches the layout chosen then.
     */
    private val optionsGroup: RadioGroup get() = if (isRegFlow() && isVerifyExperimentEnabled()) binding.regFlowOptions.optionsGroup else binding.defaultOptions.optionsGroup

    companion object {

        // Shared between the static show methods and the shown instance
        private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
        private var sharedCallback: IdOptionListener? = null

        /**
         * True from initView until onDismiss. While it is true, either show method returns without
         * showing a layer or replacing the stored callback and launcher.
         */
        private var layerShowing = false

        @JvmStatic
        fun show(
            fragmentManger: FragmentManager,
            layerType: SelectToVerifyLayerType,
            eventReference: String,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            callback: IdOptionListener?
        ) {
            val layer = SelectIdToVerifyLayerFragment()
            val args = Bundle()
            // Only this path sets the flag, so only show() can get the reg-flow layout and
            // back-key handling.
            args.putBoolean("is_reg_flow", true)
            args.putString("layer_type", layerType.name)
            args.putString("event_reference", eventReference)
            layer.arguments = args
            // The arguments are built first, but the layer is shown only when no other layer is
            // open.
            if (!layerShowing) {
                sharedCallback = callback
                this.activityResultLauncher = activityResultLauncher
                layer.show(fragmentManger, "layer_select_id_to_verify")
            }
        }

        @JvmStatic
        fun showWithoutLauncher(
            fragmentManger: FragmentManager,
            layerType: SelectToVerifyLayerType,
            eventReference: String,
            callback: IdOptionListener?
        ) {
            val layer = SelectIdToVerifyLayerFragment()
            val args = Bundle()
            args.putString("layer_type", layerType.name)
            args.putString("event_reference", eventReference)
            layer.arguments = args
            if (!layerShowing) {
                sharedCallback = callback
                layer.show(fragmentManger, "layer_select_id_to_verify")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is created, which is why it runs in onCreate.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.ContextualPhotoUploadBottomSheetTheme
        )
        // Injection runs here, before onViewCreated reads viewModel, prefs and the experiment
        // provider.
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the shared flag lets the next show call open a new layer.
        layerShowing = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeEvents()
        setupClickListeners()
        if (isRegFlow() && isVerifyExperimentEnabled()) {
            attachKeyListener()
        }
    }

    // Consumes the back key; the back action is reported once the key is released
    private fun attachKeyListener() {
        // Returning true for both key-down and key-up stops the dialog's default back handling.
        // The layer then stays open until an event from the view model calls dismiss.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    viewModel.onAction(VerifyLayerAction.ActionBack(eventReference))
                }
                true
            } else {
                false
            }
        }
    }

    private fun observeEvents() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed.
        EventObserver(this, viewModel).observe(viewLifecycleOwner)
    }

    private fun initView() {
        // Runs before any listener is set, so the visible group matches the group the radio
        // getters return.
        updateLayoutVisibility()
        layerShowing = true
        // layerType and eventReference come from the arguments that the show methods set.
        viewModel.onAction(VerifyLayerAction.ActionLoad(layerType, eventReference))
        binding.privacyAssuranceText.text =
            createSpannableWithBadge(resources.getString(R.string.id_privacy_assurance))
    }

    private fun setupClickListeners() {
        setupRadioListener()
        binding.actionButton.setOnClickListener {
            // Only the event reference is sent; the selected option is not part of this action.
            viewModel.onAction(VerifyLayerAction.ActionVerify(eventReference))
        }
    }

    private fun setupRadioListener() {
        // When the check is cleared, checkedId is -1 and getOptionForId returns null, so no action
        // is sent.
        optionsGroup.setOnCheckedChangeListener { _, checkedId ->
            getOptionForId(checkedId)?.let {
                viewModel.onAction(VerifyLayerAction.ActionSelectOption(layerType, eventReference, it))
            }
        }
    }

    private fun openAddIdDetails(option: IdOption) {
        // The option travels as its enum name, and the event reference goes in as the source
        // extra.
        val intent = Intent(context, AddIdDetailsActivity::class.java)
        intent.putExtra("source_extra", eventReference)
        intent.putExtra("id_option_extra", option.name)
        if (isRegFlow() && isVerifyExperimentEnabled()) {
            intent.putExtra("is_reg_flow", true)
            // The launcher is set only by show(), which is also the only path that puts
            // is_reg_flow in the arguments. A layer the system restores in a new process has no
            // launcher, and starts the screen from the host activity as below.
            activityResultLauncher?.launch(intent) ?: activity?.startActivityForResult(intent, 258)
        } else {
            // Started through the host activity, so the result goes to the activity's
            // onActivityResult and not to this fragment.
            activity?.startActivityForResult(intent, 258)
        }
    }

    private fun isRegFlow(): Boolean = regFlowArgument

    private fun isVerifyExperimentEnabled(): Boolean {
        // Both must hold: bucket B and a member country exactly equal to "India". For example,
        // bucket A gives false whatever the country.
        return idVerificationInRegFlowExperiment.get() == ExperimentBucket.B &&
            prefs.getMemberInfo().country == "India"
    }

    private fun updateLayoutVisibility() {
        if (isRegFlow() && isVerifyExperimentEnabled()) {
            // Only one option group is visible at a time, and it matches the group the radio
            // getters read.
            binding.defaultOptions.root.visibility = View.GONE
            binding.regFlowOptions.root.visibility = View.VISIBLE
        } else {
            binding.defaultOptions.root.visibility = View.VISIBLE
            binding.regFlowOptions.root.visibility = View.GONE
        }
    }

    private fun getOptionForId(checkedId: Int): IdOption? {
        // Each branch reads a getter, so IDs come from the group in use. For example, a checked ID
        // equal to regFlowOptions.panOption.id in the reg layout gives PAN, and an unknown ID
        // gives null.
        return when (checkedId) {
            aadhaarRadioId -> IdOption.AADHAAR
            voterRadioId -> IdOption.VOTER
            panRadioId -> IdOption.PAN
            dlRadioId -> IdOption.DL
            else -> null
        }
    }

    // The 12-character placeholder at the start is replaced by the verify badge image
    private fun createSpannableWithBadge(string: String): Spannable {
        // The backslashes stop Kotlin from reading the placeholder as a template. For input "X"
        // the text is "$SpanHolder$ X", startIndex is 0, and the span covers indices 0 to 12,
        // leaving the space visible.
        val text = "\$SpanHolder\$ $string"
        val startIndex = text.indexOf("\$SpanHolder\$")

        val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(text)
        // Without a context, the text comes back with no span, so the placeholder shows as plain
        // text.
        context?.let {
            // The non-null assertion throws if the drawable cannot be loaded.
            val drawable = ContextCompat.getDrawable(it, R.drawable.ic_verify_badge_black)!!
            // A 2dp margin is converted to pixels for the image span.
            val drawableMargin = ScreenUtils.dpToPx(2f)
            val imageSpan = CenteredImageSpan(drawable, drawableMargin)
            spannable.setSpan(
                imageSpan,
                startIndex,
                startIndex + 12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    override fun onEvent(event: VerifyLayerEvent) {
        // Every event type dismisses the layer. The view model's state then goes no further than
        // the binding.
        when (event) {
            is SelectOptionEvent -> {
                dismiss()
                // The callback may be null, for example when a show method was passed null, and is
                // then skipped. It runs before the details screen is started.
                sharedCallback?.onOptionSelected(event.option)
                openAddIdDetails(event.option)
            }
            is ResultEvent -> {
                dismiss()
                // A result reports the option to the callback but opens no screen.
                sharedCallback?.onOptionSelected(event.option)
            }
            is CloseEvent -> {
                dismiss()
            }
        }
    }

    override fun setState(state: VerifyLayerState) {
        // State is handed straight to the binding, which decides how it is drawn.
        binding.setState(state)
    }
}

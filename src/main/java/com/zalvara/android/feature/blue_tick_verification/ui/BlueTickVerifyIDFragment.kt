/*
 * Shows a screen where the user picks one of three ID proof chips, types a name and an ID number,
 * and sends them to an injected view model for verification. The screen then redraws itself from
 * the view model's state flow. Every way out of the screen is reported as a fragment result under
 * "BLUE_TICK_EXIT_REASON". The entry point argument decides two things: whether Skip or Close is
 * shown, and whether a successful check first opens a thank-you dialog. Analytics go through
 * trackEvent from IBlueTickAnalytics.
 */
package com.zalvara.android.feature.blue_tick_verification.ui

import bluetick.BlueTickDisclaimerConfig
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.nairshaadi.android.R
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IdVerificationViewModelImpl
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import databinding.ThankYouDialogBinding
import databinding.VerifyIdFragmentBinding
import app.di3.InjectorHolder
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import viewmodel.ViewModelFactory

class BlueTickVerifyIDFragment : BaseFragment<VerifyIdFragmentBinding>(),
    BlueTickDisclaimerConfig.IBlueTickAnalytics {
  override fun getLayoutId() = R.layout.layout_blue_tick_verify_id_fragment

  @Inject
  lateinit var viewModelProvider: Provider<IdVerificationViewModelImpl>

  /**
   * Reads the "entry_point" argument. API 33 and later use the typed getSerializable overload;
   * older versions use the untyped one with a cast. The value is null when there are no arguments
   * or no such key.
   */
  private val entryPoint by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getSerializable("entry_point", BlueTickEntryPoint::class.java)
    } else arguments?.getSerializable("entry_point") as BlueTickEntryPoint?
  }

  /**
   * The provider is only called when this fragment's ViewModelStore has no instance yet, so the
   * view model outlives configuration changes.
   */
  private val viewModel by viewModels<ViewModel> { ViewModelFactory { viewModelProvider.get() } }

  /**
   * Casts on every access. If the provided instance does not implement IIdVerificationViewModel,
   * each read throws ClassCastException.
   */
  private val idViewModel: IIdVerificationViewModel
    get() = viewModel as IIdVerificationViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before registerBackCallback and before any view model access, so viewModelProvider is
    // ready when the lazy factory first runs.
    InjectorHolder.injector.injectVerifyIdFragment(this)
    // Registered with this fragment as lifecycle owner. The callback only takes effect while the
    // fragment is started and is removed when the fragment is destroyed.
    registerBackCallback()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only Registration shows Skip. Every other entry point, including a null one, shows Close,
    // and both buttons lead to skipVerification.
    if (entryPoint == BlueTickEntryPoint.Registration) {
      binding.btnSkip.visibility = View.VISIBLE
      binding.imgClose.visibility = View.GONE
    } else {
      binding.btnSkip.visibility = View.GONE
      binding.imgClose.visibility = View.VISIBLE
    }
    binding.btnSkip.setOnClickListener { skipVerification() }
    binding.imgClose.setOnClickListener { skipVerification() }
    // Only checks are forwarded, never unchecks. When a rendered state changes a chip's isChecked,
    // this listener fires again, so the selection is sent back and logged once more.
    binding.chipPan.setOnCheckedChangeListener { _, checked ->
      if (checked) {
        idViewModel.add(
          IIdVerificationViewModel.Action.SelectVerificationProof(
            BlueTickVerificationDetails.VerificationProofType.PAN_CARD,
          ),
        )
        trackEvent(this, "ID_pan_selected", "ID_VERIFICATIONS")
      }
    }
    binding.chipDrivingLicense.setOnCheckedChangeListener { _, checked ->
      if (checked) {
        idViewModel.add(
          IIdVerificationViewModel.Action.SelectVerificationProof(
            BlueTickVerificationDetails.VerificationProofType.DRIVING_LICENSE,
          ),
        )
        trackEvent(this, "ID_dl_selected", "ID_VERIFICATIONS")
      }
    }
    binding.chipVoterId.setOnCheckedChangeListener { _, checked ->
      if (checked) {
        idViewModel.add(
          IIdVerificationViewModel.Action.SelectVerificationProof(
            BlueTickVerificationDetails.VerificationProofType.VoterID,
          ),
        )
        trackEvent(this, "ID_voter_selected", "ID_VERIFICATIONS")
      }
    }
    binding.etName.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int,
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int,
        ) {
          // Any edit hides the name error shown by the last state. The error only comes back when
          // a later state carries it.
          binding.tlName.clearError()
        }

        override fun afterTextChanged(s: Editable?) {
        }
      },
    )
    binding.etId.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int,
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int,
        ) {
          // Same as the name field: typing in the ID field removes its current validation message.
          binding.tlId.clearError()
        }

        override fun afterTextChanged(s: Editable?) {
        }
      },
    )
    // Called after the listeners are attached, so the first rendered state already has working
    // chips and text watchers.
    observeState()
  }

  fun observeState() {
    // Collection is tied to the view lifecycle, so it stops when the view is destroyed and is
    // paused while the view is below STARTED.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      // A successful verification state is held back for two seconds before it is rendered
      idViewModel.state.debounce {
        // Example: a SUCCESS state emitted at t=0 is rendered at t=2s only if no newer state
        // arrives before then; otherwise it is dropped. Every other state uses a zero timeout and
        // passes straight through.
        when (it) {
          is IIdVerificationViewModel.UIState.ScreenModel -> {
            if (it.verificationStatus == IIdVerificationViewModel.UIState.ScreenModel.VerificationStatus.SUCCESS) {
              2.seconds
            } else {
              0.milliseconds
            }
          }
          else -> 0.milliseconds
        }
      }.collectLatest { state ->
        when (state) {
          is IIdVerificationViewModel.UIState.ScreenModel -> {
            // Each chip's enabled flag, checked flag and label come only from the state, not from
            // what the user last tapped.
            binding.chipPan.isEnabled = state.panCardWidget.isEnabled
            binding.chipPan.isChecked = state.panCardWidget.value
            binding.chipPan.text = state.panCardWidget.label

            binding.chipDrivingLicense.isEnabled = state.drivingLicenseWidget.isEnabled
            binding.chipDrivingLicense.isChecked = state.drivingLicenseWidget.value
            binding.chipDrivingLicense.text = state.drivingLicenseWidget.label

            binding.chipVoterId.isEnabled = state.voterIdWidget.isEnabled
            binding.chipVoterId.isChecked = state.voterIdWidget.value
            binding.chipVoterId.text = state.voterIdWidget.label

            // INVISIBLE rather than GONE keeps the hidden field's space in the layout.
            binding.tlName.visibility = if (state.nameTextField.isVisible) View.VISIBLE else View.INVISIBLE
            binding.tlName.hint = state.nameTextField.label
            // A non-null validationError shows the message; null clears it.
            binding.tlName.error = state.nameTextField.validationError

            binding.tlId.visibility = if (state.idTextField.isVisible) View.VISIBLE else View.INVISIBLE
            binding.tlId.hint = state.idTextField.label
            binding.tlId.error = state.idTextField.validationError

            binding.btnVerify.visibility = if (state.verifyButton.isVisible) View.VISIBLE else View.INVISIBLE
            // The listener is replaced on every ScreenModel state. Name and ID are read from the
            // fields at tap time, with a null text becoming "".
            binding.btnVerify.setOnClickListener {
              // selectedProofType throws IllegalStateException if no chip is checked at the moment
              // of the tap.
              idViewModel.add(
                IIdVerificationViewModel.Action.SubmitDetailsForVerification(
                  selectedProofType(),
                  binding.etName.text?.toString().orEmpty(),
                  binding.etId.text?.toString().orEmpty(),
                  entryPoint,
                ),
              )

              trackEvent(this@BlueTickVerifyIDFragment, "verify_tapped", "ID_VERIFICATIONS")
            }

            when (state.verificationStatus) {
              IIdVerificationViewModel.UIState.ScreenModel.VerificationStatus.IN_PROGRESS -> {
                binding.progressView.visibility = View.VISIBLE
              }
              // A null status resets both the progress view and the error banner.
              null -> {
                binding.verificationError.visibility = View.GONE
                binding.progressView.visibility = View.GONE
              }
              IIdVerificationViewModel.UIState.ScreenModel.VerificationStatus.SUCCESS -> {
                val nonNigeriaEntryPoints =
                  BlueTickEntryPoint.values().filter { it == BlueTickEntryPoint.Onboarding || it == BlueTickEntryPoint.DorvaNiaBlueTickCompleteYourProfileSection || it == BlueTickEntryPoint.DorvaNiaBlueTickRibbon }
                // On success the progress view and the error banner are both hidden before the
                // screen is left.
                binding.progressView.visibility = View.GONE
                binding.verificationError.visibility = View.GONE
                // After Registration, COMPLETED_VERIFICATION is only posted once the thank-you
                // dialog is dismissed. Other entry points post it at once.
                if (entryPoint == BlueTickEntryPoint.Registration) {
                  showThankYouDialog()
                } else {
                  setFragmentResult(
                    "BLUE_TICK_EXIT_REASON",
                    bundleOf("BLUE_TICK_EXIT_REASON" to IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION),
                  )
                }
              }
              // OTHER_ERROR hides the progress view but leaves verificationError as it was.
              // VERIFICATION_FAILED, by contrast, shows it.
              IIdVerificationViewModel.UIState.ScreenModel.VerificationStatus.OTHER_ERROR -> {
                binding.progressView.visibility = View.GONE
                trackEvent(this@BlueTickVerifyIDFragment, "failed_verification", "ID_VERIFICATIONS")
              }
              IIdVerificationViewModel.UIState.ScreenModel.VerificationStatus.VERIFICATION_FAILED -> {
                binding.progressView.visibility = View.GONE
                binding.verificationError.visibility = View.VISIBLE
                trackEvent(this@BlueTickVerifyIDFragment, "failed_verification", "ID_VERIFICATIONS")
              }
              else -> {
              }
            }
          }
          else -> {
          }
        }
      }
    }
  }

  /**
   * Chips are checked in a fixed order, so if several are checked PAN wins, then driving licence,
   * then voter ID.
   */
  private fun selectedProofType(): BlueTickVerificationDetails.VerificationProofType {
    return when {
      binding.chipPan.isChecked -> BlueTickVerificationDetails.VerificationProofType.PAN_CARD
      binding.chipDrivingLicense.isChecked -> BlueTickVerificationDetails.VerificationProofType.DRIVING_LICENSE
      binding.chipVoterId.isChecked -> BlueTickVerificationDetails.VerificationProofType.VoterID
      else -> error("Invalid verificationType selected")
    }
  }

  /**
   * The callback is enabled from the start, so it takes over back presses. It only posts
   * SKIPPED_VERIFICATION and does not pop the fragment itself, leaving navigation to whoever
   * receives the result.
   */
  private fun registerBackCallback() {
    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          setFragmentResult(
            "BLUE_TICK_EXIT_REASON",
            bundleOf("BLUE_TICK_EXIT_REASON" to IBlueTickViewModel.ExitReason.SKIPPED_VERIFICATION),
          )
        }
      },
    )
  }

  /**
   * Skip and Close share this path: both log "skip" and post SKIPPED_VERIFICATION.
   */
  private fun skipVerification() {
    trackEvent(this, "skip", "ID_VERIFICATIONS")
    setFragmentResult(
      "BLUE_TICK_EXIT_REASON",
      bundleOf("BLUE_TICK_EXIT_REASON" to IBlueTickViewModel.ExitReason.SKIPPED_VERIFICATION),
    )
  }

  private fun showThankYouDialog() {
    // This local binding hides the fragment's binding, so every binding reference below points to
    // the dialog's views.
    val binding = ThankYouDialogBinding.inflate(layoutInflater)

    // Inside apply the dialog is the receiver, so dismiss and the listeners below act on the
    // dialog. The fragment is reached through the labelled this.
    DialogBuilder(requireContext(), R.style.VerificationDialogTheme)
      .setView(binding.root)
      .create().apply {
        binding.thankYouText.text = getString(R.string.you_have_received_blue_tick_on_your_profile)
        binding.continueButton.setOnClickListener {
          this@BlueTickVerifyIDFragment.trackEvent(this@BlueTickVerifyIDFragment, "continue_tapped", "ID_VERIFICATIONS_THANK_YOU_POPUP")
          dismiss()
        }

        setOnShowListener {
          this@BlueTickVerifyIDFragment.trackEvent(this@BlueTickVerifyIDFragment, "shown", "ID_VERIFICATIONS_THANK_YOU_POPUP")
        }
        // Any dismissal posts COMPLETED_VERIFICATION and logs complete_verification, whether it
        // comes from Continue, Close or another dismiss path. The verification already succeeded
        // before the dialog opened.
        setOnDismissListener {
          this@BlueTickVerifyIDFragment.trackEvent(this@BlueTickVerifyIDFragment, "complete_verification", "ID_VERIFICATIONS_THANK_YOU_POPUP")
          setFragmentResult(
            "BLUE_TICK_EXIT_REASON",
            bundleOf("BLUE_TICK_EXIT_REASON" to IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION),
          )
        }
        binding.closeButton.setOnClickListener {
          this@BlueTickVerifyIDFragment.trackEvent(this@BlueTickVerifyIDFragment, "close_tapped", "ID_VERIFICATIONS_THANK_YOU_POPUP")
          dismiss()
        }
      }.show()
  }
}

/**
 * Clearing the text and turning errors off also removes the space kept for the message. Setting a
 * non-null error later shows the message again.
 */
private fun TextInputLayout.clearError() {
  this.error = null
  this.isErrorEnabled = false
}

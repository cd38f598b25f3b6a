/*
 * Shows a bottom sheet with confirm, cancel and skip buttons, each running a caller-supplied
 * callback and then closing the sheet. Confirm and cancel clear shouldNotifyDismiss before
 * closing, so onDismiss, which runs on any close of the dialog, runs the dismiss callback only
 * when neither of them handled the choice. Callers build the sheet through newInstance and then
 * register callbacks on the returned instance.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import binding.MeetSettingsConfirmationBinding
import app.di3.InjectorHolder

class MeetSettingsConfirmationBottomSheet : BottomSheetDialogFragment() {
    private var onDismissAction: (() -> Unit)? = null
    private var onCancelAction: (() -> Unit)? = null
    private var onConfirmAction: (() -> Unit)? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // later in view setup.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            MeetSettingsConfirmationBinding.inflate(layoutInflater, container, false).apply {
                btnConfirm.setOnClickListener {
                    // Cleared first because the dismissal below reaches onDismiss, which would
                    // otherwise also run the dismiss action.
                    shouldNotifyDismiss = false
                    onConfirmAction?.invoke()
                    // The state-loss variant closes the sheet even if the host has already saved
                    // its state, instead of throwing.
                    dismissAllowingStateLoss()
                }
                btnCancel.setOnClickListener {
                    shouldNotifyDismiss = false
                    onCancelAction?.invoke()
                    dismissAllowingStateLoss()
                }
                btnSkip.setOnClickListener {
                    onDismissAction?.invoke()
                    dismissAllowingStateLoss()
                }
            }
        return binding.root
    }

    // Cleared once confirm or cancel has handled the choice, so onDismiss doesn't fire the dismiss action too
    private var shouldNotifyDismiss = true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Still true after a close that didn't come from confirm or cancel, such as the skip
        // button.
        val isSkip = shouldNotifyDismiss
        if(isSkip) {
            onDismissAction?.invoke()
        }
    }

    fun setOnConfirmAction(onConfirmAction: (() -> Unit)?) {
        this.onConfirmAction = onConfirmAction
    }

    fun setOnCancelAction(onCancelAction: (() -> Unit)?) {
        this.onCancelAction = onCancelAction
    }

    private fun inject() {
        InjectorHolder.injector.injectMeetSettingsConfirmation(this)
    }

    companion object {
        /**
         * The call type is the only value saved in the arguments; the callbacks live in plain
         * fields and are set on the returned instance.
         */
        fun newInstance(callType: CallType): MeetSettingsConfirmationBottomSheet {
            return MeetSettingsConfirmationBottomSheet().apply {
                arguments = bundleOf(
                    "call_type" to callType,
                )
            }
        }
    }
}

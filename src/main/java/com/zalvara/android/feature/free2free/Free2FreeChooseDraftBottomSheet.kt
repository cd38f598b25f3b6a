/*
 * Bottom sheet for the free-to-free draft layer. It shows the draft message and member photo from
 * Free2FreeViewModel, lets the user pick another default draft, and opens the payment flow from
 * the upgrade button. show() creates it, sets eventJourney and adds it; onCreate injects
 * dependencies before viewModel is first read.
 */
package com.zalvara.android.feature.free2free

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfMember
import app.binding2.DraftBottomSheetBinding
import app.di3.InjectorHolder
import draftlayer.DraftDialogs
import draftlayer.Free2FreeViewModel
import javax.inject.Inject
import payment.launch.PaymentLauncher
import app.tracking2.EventJourney

class Free2FreeChooseDraftBottomSheet : BottomSheetDialogFragment(){

    /**
     * Assigned in show(), before the fragment is added, and kept in the saved state.
     */
    lateinit var eventJourney: EventJourney
    lateinit var binding : DraftBottomSheetBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    /**
     * Lazy so the injected factory is read only after onCreate; an earlier read throws on the
     * uninitialized lateinit.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(Free2FreeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        InjectorHolder.injector.inject(this)
        // When restored by the fragment manager, show() did not run, so the journey comes from the
        // saved state.
        savedInstanceState?.getParcelable<EventJourney>("event_journey")?.let { eventJourney = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // eventJourney must already be set by show() or restored in onCreate, or this read throws.
        outState.putParcelable("event_journey", eventJourney)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DraftBottomSheetBinding.inflate(inflater, container, false).also { binding ->

            binding.upgradeButton.setOnClickListener(::onDraftClicked)
            binding.closeButton.setOnClickListener(::onCloseClicked)

            // Collection suspends while the fragment is below STARTED and ends with the fragment's
            // lifecycle.
            lifecycleScope.launchWhenStarted {
                viewModel.observeDraftState().collect { state ->
                    binding.draftMessageText.text = state.draftMessage
                    binding.profileImage.loadCircularImageOfMember(state.photoUrl)
                    // The listener is replaced on each emission so the picker lists the latest
                    // drafts.
                    binding.changeDraftButton.setOnClickListener {
                        DraftDialogs.showDraftPicker(requireActivity(), state.drafts, { _, selected ->
                            viewModel.updateDefaultDraft(selected)
                        })
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the view model's visibility flag whether the sheet is closed by a button or
        // cancelled.
        viewModel.setDraftLayerVisible(false)
    }

    private fun onDraftClicked(view: View) {
        paymentsFlowLauncher.launch(
            requireActivity(),
            "f2f_draft_layer",
            PaymentUtils.getPaymentReferralModel(eventJourney)
        )
        // The launch runs first while the fragment is still attached, since it calls
        // requireActivity().
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(activity: FragmentActivity, eventJourney: EventJourney) {
            val fragment = Free2FreeChooseDraftBottomSheet()
            fragment.eventJourney = eventJourney

            // No container view is given, as the dialog supplies its own window;
            // commitAllowingStateLoss avoids an exception if the activity has already saved state.
            activity.supportFragmentManager
                .beginTransaction()
                .add(fragment, "free_2_free")
                .commitAllowingStateLoss()
        }
    }
}

/*
 * Shows a contextual photo bottom sheet when the view model's trigger state emits ShowDialog, but
 * only while the view model reports no photo and no restriction. Each launch method registers an
 * observer on triggerState tied to the given lifecycle owner. Each ShowDialog then builds a new
 * sheet with an arguments bundle, records it in currentSheet and shows it under a shared tag.
 * launchCaseDialog keeps its observer in caseObserver so a later call removes the earlier one,
 * while launchPhotoDialog registers a new observer on every call.
 */
package contextual.photo

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.contextual_photo.ContextualPhotoTriggerState
import com.zalvara.android.feature.contextual_photo.ui.ContextualPhotoBottomSheet
import com.zalvara.android.feature.contextual_photo.ui.ContextualPhotoCaseBottomSheet
import contextualphoto.ContextualPhotoViewModel

class ContextualPhotoLauncher(
    private val viewModel: ContextualPhotoViewModel
) {

    /**
     * Overwritten with each sheet that showCaseSheet or showPhotoSheet displays.
     */
    private var currentSheet: BottomSheetDialogFragment? = null

    /**
     * Kept so that the next launchCaseDialog call can detach it before registering a replacement.
     */
    private var caseObserver: Observer<ContextualPhotoTriggerState>? = null

    private fun showCaseSheet(
        fragmentManager: FragmentManager,
        profileId: String,
        eventReference: String,
        state: ContextualPhotoTriggerState
    ) {
        // Only ShowDialog shows a sheet; any other state is ignored.
        when (state) {
            ContextualPhotoTriggerState.ShowDialog -> {
                val frag = ContextualPhotoCaseBottomSheet()
                val bundle = Bundle().apply {
                    putString("profile_id", profileId)
                    putString("evtref", eventReference)
                }
                frag.arguments = bundle
                currentSheet = frag
                frag.show(fragmentManager, "contextual_photo_dialog")
            }

            else -> { }
        }
    }

    private fun showPhotoSheet(
        fragmentManager: FragmentManager,
        profileId: String,
        name: String,
        gender: String,
        photoUrl: String,
        eventReference: String,
        state: ContextualPhotoTriggerState
    ) {
        when (state) {
            ContextualPhotoTriggerState.ShowDialog -> {
                val frag = ContextualPhotoBottomSheet()
                val bundle = Bundle().apply {
                    putString("profile_id", profileId)
                    putString("display_name", name)
                    putString("gender", gender)
                    putString("url", photoUrl)
                    putString("evtref", eventReference)
                    // The photo sheet always receives compat_mode true; the case sheet's bundle
                    // has no such flag.
                    putBoolean("compat_mode", true)
                }
                frag.arguments = bundle
                currentSheet = frag
                frag.show(fragmentManager, "contextual_photo_dialog")
            }

            else -> { }
        }
    }

    fun launchCaseDialog(
        profileId: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        eventReference: String
    ) {
        // If the view model already has a photo or is restricted, nothing is registered and no
        // sheet appears.
        if (!viewModel.hasPhoto && !viewModel.isRestricted) {
            // Each call replaces the previous case observer with a new one tied to lifecycleOwner.
            caseObserver?.let { viewModel.triggerState.removeObserver(it) }
            // The observer captures this call's fragmentManager, profileId and eventReference, so
            // later state changes show the sheet with the most recent launch's arguments.
            val observer = Observer<ContextualPhotoTriggerState> { state ->
                showCaseSheet(
                    fragmentManager = fragmentManager,
                    profileId = profileId,
                    eventReference = eventReference,
                    state = state
                )
            }
            caseObserver = observer
            viewModel.triggerState.observe(lifecycleOwner, observer)
        }
    }

    @Deprecated("")
    fun launchPhotoDialog(
        profileId: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        name: String,
        gender: String,
        photoUrl: String,
        eventReference: String
    ) {
        if (!viewModel.hasPhoto && !viewModel.isRestricted) {
            // This observer is neither stored nor removed here; each call adds another observer on
            // triggerState for the given lifecycle owner.
            viewModel.triggerState.observe(lifecycleOwner) { state ->
                showPhotoSheet(
                    fragmentManager = fragmentManager,
                    profileId = profileId,
                    name = name,
                    gender = gender,
                    photoUrl = photoUrl,
                    eventReference = eventReference,
                    state = state
                )
            }
        }
    }
}

/*
 * Keeps the ID-picking layer's state and turns the screen's actions into tracking calls, new
 * states and one-off events. Load and select actions replace the state through render, which also
 * stores it in current. Verify and back read current, so they act on the last rendered state. The
 * verify event depends on the layer type: the add-details layer asks to open the details screen,
 * and the change-ID layer returns the picked ID.
 */
package verifylayer

import app.digitalid.DigitalIdVerificationTracker
import base.mvi.BaseLiveViewModel
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.android.tracking.SelectIdToVerifyLayerEvent

class VerifyLayerViewModel(
    private val tracker: DigitalIdVerificationTracker,
) : BaseLiveViewModel<VerifyLayerState, VerifyLayerEvent>() {

    /**
     * Starts with no pick, so verify does nothing until a load or select renders.
     */
    private var current = VerifyLayerState(SelectToVerifyLayerType.ADD_ID_DETAILS, null)

    fun onAction(action: VerifyLayerAction) {
        when (action) {
            is VerifyLayerAction.ActionLoad -> {
                tracker.trackSelectIdToVerify(SelectIdToVerifyLayerEvent.select_id_layer_shown, action.source, null)
                // Loading clears the pick, so any ID chosen earlier is dropped.
                render(VerifyLayerState(action.layerType, null))
            }
            is VerifyLayerAction.ActionSelectOption -> {
                tracker.trackSelectIdToVerify(
                    SelectIdToVerifyLayerEvent.select_id_layer_option_selected, action.source, action.option,
                )
                render(VerifyLayerState(action.layerType, action.option))
            }
            is VerifyLayerAction.ActionVerify -> {
                // Verify without a picked ID does nothing; the button is disabled then.
                val option = current.selectedOption ?: return
                tracker.trackSelectIdToVerify(SelectIdToVerifyLayerEvent.select_id_layer_verify_cta, action.source, option)
                // For example, with CHANGE_ID and PAN picked, verify emits ResultEvent(PAN).
                event.value = when (current.layerType) {
                    SelectToVerifyLayerType.ADD_ID_DETAILS -> SelectOptionEvent(option)
                    SelectToVerifyLayerType.CHANGE_ID -> ResultEvent(option)
                }
            }
            is VerifyLayerAction.ActionBack -> {
                // Back logs the current pick, which may be null, then asks the screen to close.
                tracker.trackSelectIdToVerify(SelectIdToVerifyLayerEvent.select_id_layer_back, action.source, current.selectedOption)
                event.value = CloseEvent
            }
        }
    }

    /**
     * Both are set together: current feeds verify and back, and state.value feeds the screen.
     */
    private fun render(newState: VerifyLayerState) {
        current = newState
        state.value = newState
    }
}

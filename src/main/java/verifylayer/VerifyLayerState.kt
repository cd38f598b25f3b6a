package verifylayer

import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType

/** The ID layer: the ID picked so far; verify is possible once one is picked. */
data class VerifyLayerState(val layerType: SelectToVerifyLayerType, val selectedOption: IdOption?) {
    val isVerifyEnabled: Boolean get() = selectedOption != null
}

sealed class VerifyLayerEvent

/** Open the add-details screen for the picked ID. */
data class SelectOptionEvent(val option: IdOption) : VerifyLayerEvent()

/** Hand the picked ID back to the caller. */
data class ResultEvent(val option: IdOption) : VerifyLayerEvent()

object CloseEvent : VerifyLayerEvent()

sealed class VerifyLayerAction {
    data class ActionLoad(val layerType: SelectToVerifyLayerType, val source: String) : VerifyLayerAction()
    data class ActionSelectOption(
        val layerType: SelectToVerifyLayerType,
        val source: String,
        val option: IdOption,
    ) : VerifyLayerAction()
    data class ActionVerify(val source: String) : VerifyLayerAction()
    data class ActionBack(val source: String) : VerifyLayerAction()
}

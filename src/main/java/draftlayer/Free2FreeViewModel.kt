package draftlayer

import androidx.lifecycle.ViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The draft layer: the message that would go with the member's Connect, their photo, and the
 * drafts they can pick from instead.
 */
class Free2FreeViewModel(
    private val drafts: Free2FreeDrafts,
    private val preferenceHelper: IPreferenceHelper,
) : ViewModel(), app.free2free.IFree2FreeDraftViewModel {

    data class DraftState(val draftMessage: String, val photoUrl: String?, val drafts: List<String>)

    private val state = MutableStateFlow(currentState())

    private fun currentState() = DraftState(drafts.defaultDraft, preferenceHelper.memberInfo?.imagePath, drafts.drafts)

    fun observeDraftState(): Flow<DraftState> = state

    fun updateDefaultDraft(selected: String) {
        drafts.defaultDraft = selected
        state.value = currentState()
    }

    fun setDraftLayerVisible(isVisible: Boolean) = drafts.setLayerVisible(isVisible)
}

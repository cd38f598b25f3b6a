package draftlayer

import android.content.Context
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The free-to-free draft layer's drafts: the ready messages a free member can send with a
 * Connect once they upgrade, the one chosen as default (kept in the preferences), and whether the
 * layer is showing now. One for the app, so the launcher and the layer see the same flag.
 */
class Free2FreeDrafts(context: Context) {
    private val appContext = context.applicationContext
    private val preferences = PreferenceUtil.getInstance(appContext)

    val drafts: List<String> get() = appContext.resources.getStringArray(R.array.free2free_drafts).toList()

    var defaultDraft: String
        get() = preferences.getPreference(DEFAULT_DRAFT)?.takeIf { it in drafts } ?: drafts.first()
        set(value) = preferences.setPreference(DEFAULT_DRAFT, value)

    private val visible = MutableStateFlow(false)
    val layerVisible: StateFlow<Boolean> get() = visible

    fun setLayerVisible(isVisible: Boolean) {
        visible.value = isVisible
    }

    private companion object {
        const val DEFAULT_DRAFT = "free2free_default_draft"
    }
}

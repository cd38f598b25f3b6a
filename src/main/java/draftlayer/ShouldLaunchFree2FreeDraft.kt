package draftlayer

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium

/**
 * After a Connect, the draft layer is offered to a free member, once at a time: a true answer
 * marks the layer showing until it is dismissed.
 */
class ShouldLaunchFree2FreeDraft(
    private val drafts: Free2FreeDrafts,
    private val preferenceHelper: IPreferenceHelper,
) {
    fun shouldLaunch(): Boolean {
        if (preferenceHelper.isMemberPremium() || drafts.layerVisible.value) return false
        drafts.setLayerVisible(true)
        return true
    }
}

package payment

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium

/** Whether the member pays for her chats too (premium), so that a chat's messages are hers to read in full. */
class BothPartyPayCase(private val preferenceHelper: IPreferenceHelper) {
    operator fun invoke(): Boolean = preferenceHelper.isMemberPremium()
}

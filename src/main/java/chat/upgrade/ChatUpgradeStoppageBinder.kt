/*
 * Declares a ModelKey that also has an attach method taking a ChatUpgradeStoppageFragment.
 */
package chat.upgrade

import app.di6.ModelKey
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment

interface ChatUpgradeStoppageBinder : ModelKey {
    fun attach(frag: ChatUpgradeStoppageFragment)
}

/*
 * Declares one interface that holds the chat feature's dependency accessor and its per-target
 * inject methods. By extending seven other interfaces, it also pulls all of their members into the
 * same contract. No method here has a body, so whatever implements ChatComponent must supply every
 * member declared here and in each parent.
 */
package chat.di

import app.di6.ModelKey
import app.profile.state.ChatDependencies
import chat.upgrade.ChatUpgradeStoppageBinder
import chat.base.BaseChatInjector
import chat.voip.VoipComponentBinder
import chat.voip.VoipInjector
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.meet.di.ZalvaraMeetComponent
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView
import mirotra.injection.MiroTraInjector

/**
 * Since this type extends all seven interfaces, a ChatComponent value can be passed wherever any
 * one of those parent types is expected.
 */
interface ChatComponent : ModelKey,
    ZalvaraMeetComponent,
    MiroTraInjector,
    VoipInjector,
    ChatUpgradeStoppageBinder,
    VoipComponentBinder,
    BaseChatInjector {
    /**
     * Takes no argument, so callers can fetch ChatDependencies without handing over a target
     * object.
     */
    fun getChatDependencies(): ChatDependencies

    /**
     * Each inject method takes one target and returns Unit, so its only effect can be on that
     * target; the method name and parameter type choose which kind of target is handled.
     */
    fun injectRecentChatUpdatedFragment(frag: RecentChatUpdatedFragment)

    fun injectActiveChatFragment(view: ActiveChatFragment)

    fun injectConnectionManager(view: ConnectionManager)

    fun injectAccountManager(view: AccountManager)

    fun injectProfileChatListItemView(view: ProfileChatListItemView)

    fun injectProfileChatListVoipItemView(view: ProfileChatListVOIPItemView)

    fun injectChatWindowFragment(view: ChatWindowFragmentV3)

    fun injectChatListView(view: ChatListView)

    fun injectRecentMyMatchesCarouselView(view: RecentMyMatchesCarouselView)

    /**
     * MeetsFragment is named by its full package path because it is not imported above.
     */
    fun injectMeetsFragment(fragment: com.zalvara.android.feature.chat.meet_tab.MeetsFragment)
}

/*
 * A frame layout that shows chat items in a RecyclerView. bind must be called first: it injects
 * the @Inject fields, stores actions and attaches the adapter, which is built lazily from those
 * fields. setState then replaces the adapter's items and dispatches ITEM_CLICKED once, for the
 * first non-empty list. FirstConnectAction events pass on to parentActionListener when one is set.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.view

import android.content.Context
import android.util.AttributeSet
import app.animation.markers.ChatActions
import app.animation.markers.ChatListAction
import bindings.ViewChatListBinding
import chatadapter.ChatAdapterFactory
import app.chat.delegates.FileUploader
import app.chat.message.ChatMessageRepository
import extensions.attachItemTapListener
import app.profile.state2.ActionStateListener
import app.state2.StateEventListener
import voip.VoipMeetTracker as MeetTrackerVOIP
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.evvitix.helpers.view.BaseFrameLayout
import app.di3.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import fileinfo.FileInformationProvider
import storage.ChatMediaFileLocalStorageDao
import chatlist.CardAction
import chatlist.FirstConnectAction

class ChatListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<ViewChatListBinding>(context, attrs, defStyleAttr),
    StateEventListener<CardAction, FirstConnectAction> {

    lateinit var actions: ChatActions

    init {
        initViews()
        initListeners()
    }

    var parentActionListener: ActionStateListener<FirstConnectAction>? = null

    private fun initViews(){}
    private fun initListeners(){}

    private fun injectDependencies() {
        InjectorHolder
                .getInjector()
                .injectChatListView(this)
    }

    @Suppress("PrivatePropertyName") private val TAG = "ChatListView"
    override fun getTAG() = TAG

    /**
     * Built on first access, which bind triggers after injectDependencies and the actions
     * assignment. Reaching it earlier throws because the lateinit fields are unset. The premium
     * flag is read only once, when the adapter is created.
     */
    private val adapter by lazy {
        ChatAdapterFactory.create(actions, meetTrackerVOIP, preferenceHelper.isMemberPremium(), iFileDownloadAPI ,  iFileInformationProvider,
            iProviderChatMessageRepo,
            chatMediaFileLocalStorageDao
        )
    }

    @set:Inject
    lateinit var meetTrackerVOIP: MeetTrackerVOIP

    /**
     * Injection happens here, not in init, so this call has to come before setState or any adapter
     * access.
     */
    fun bind(actions: ChatActions) {
        injectDependencies()

        this.actions = actions

        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@ChatListView.adapter
        }.attachItemTapListener {
            actions.dispatch(ChatListAction.ITEM_CLICKED)
        }
    }

    @set:Inject
    lateinit var preferenceHelper: AppPreferenceHelper


    @set:Inject
    lateinit var iFileDownloadAPI: FileUploader

    @set:Inject
    lateinit var iProviderChatMessageRepo: Provider<ChatMessageRepository>

    @set:Inject
    lateinit var chatMediaFileLocalStorageDao: Provider<ChatMediaFileLocalStorageDao>

    @set:Inject
    lateinit var iFileInformationProvider: FileInformationProvider

    /**
     * Goes true once and is never reset, so the automatic dispatch in setState happens at most
     * once per view.
     */
    var firstTimeListLoaded = false

    /**
     * For example, an empty first state sets items without dispatching, a later state with three
     * items dispatches and sets the flag, and every later state only sets items.
     */
    override fun setState(state: CardAction) {
        adapter.setItems(state.items)
        // Dispatch once, the first time the list receives items
        if(!firstTimeListLoaded && state.items.isNotEmpty()){
            firstTimeListLoaded = true

            actions.dispatch(ChatListAction.ITEM_CLICKED)
        }
    }

    override fun getLayoutId() = R.layout.view_chat_list

    override fun onEvent(event: FirstConnectAction) {
        // With no parent listener set, the event is dropped.
        parentActionListener?.onActionStateReceived(event)
    }
}

/*
 * Renders chat toolbar state onto an ActionBar that is held only through a weak reference.
 * setState stores the latest EventJourney, starts the profile image load into imageTarget, sets
 * the title and subtitle, and refreshes the menu items. Menu items are only configured once
 * updateMenu has supplied a Menu, and updateMenu replays the stored state, so either call order
 * ends with the same menu. Clicks on menu items go to the lateinit actions, which must be assigned
 * before any click.
 */
package chat.toolbar

import app.profile.state2.ActionStateListener
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.utils.ImageUtils
import imagetarget.ImageTarget
import imagetransition.ImageTransition
import app.state2.StateEventListener
import app.animation.markers.BlockAction
import app.animation.markers.CallAgainAction
import app.animation.markers.ChatActions
import app.animation.markers.ProfileDetailAction
import app.animation.markers.SealedMarker
import app.animation.markers.ViewContactAction
import toolbarevent.ToolbarEvent
import profile.chattoolbar.ProfileChatToolbarIconBinder
import profile.chattoolbar.ProfileChatToolbarIconData
import toolbarstate.ConnectionTypes
import toolbarstate.EventJourney
import toolbarstate.TooltipInfo
import java.lang.ref.WeakReference

/**
 * Chat Window ActionBar view, responsible for rendering and handling interactions.
 *
 * Mandate
 * 1: Render supplied state on the views supplied by [actionBarRef]
 * 2: Handle callbacks from [StateEventListener]
 * 3: Supply tooltip info via [setupTooltips]
 * 4: Listen to [actions] for handling callbacks from specific interactions.
 */
class ChatToolbarView(
    private val actionBarRef: WeakReference<ActionBar?>,
    private val contextRef: WeakReference<Context>,
    private val glideRequest: RequestManager,
    private val setupTooltips: (TooltipInfo?) -> Unit
) : StateEventListener<EventJourney, ToolbarEvent> {
    private val logTag = "ChatWindowToolbarView"

    /**
     * The last state passed to setState; it stays null until the first call, and while it is null
     * updateMenu leaves the menu untouched.
     */
    private var state: EventJourney? = null
    /**
     * onEvent forwards to this listener; while it is null, events are dropped.
     */
    private var actionStateListener: ActionStateListener<ToolbarEvent>? = null

    /**
     * Null until updateMenu is called; until then setupMenuItem changes nothing, although tooltips
     * are still set up.
     */
    private var menu: Menu? = null

    /**
     * Receives the loaded profile image and sets it as the ActionBar icon; an exception from
     * building or setting the icon is printed rather than thrown, and nothing happens if the
     * ActionBar is gone.
     */
    private val imageTarget = object : ImageTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
            try {
                val actionBar = actionBarRef.get()
                actionBar?.setIcon(buildToolbarIcon(resource))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // do nothing.
        }
    }

    /**
     * Read inside every menu click listener, so a click before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actions: ChatActions

    init {
        initActionBar()
        initBindings()
    }

    private fun initBindings() {
        // Nothing to do now!
    }

    /**
     * When the themed context is available, the ImageUtils drawable sits over
     * background_profile_image, inset 4 pixels on each side, so the background shows as a 4-pixel
     * border; otherwise the ImageUtils result is returned alone.
     */
    private fun buildToolbarIcon(resource: Drawable): Drawable {
        var iconDrawable: Drawable = ImageUtils.getLayerDrawable(resource)
        actionBarRef.get()?.themedContext?.let { ctx ->
            val layers = arrayOf(
                ContextCompat.getDrawable(ctx, R.drawable.background_profile_image),
                iconDrawable
            )
            iconDrawable = LayerDrawable(layers).also {
                it.setLayerInset(0, 0, 0, 0, 0)
                it.setLayerInset(1, 4, 4, 4, 4)
            }
        }

        return iconDrawable
    }


    private fun initActionBar() {
        // Nothing to do now!

    }

    /**
     * Each item is shown only if its action string is in actions, and each call type has a pair
     * split by its online flag, so at most one of the two items for a type is visible. For
     * example, actions holding only "video_call" with isVideoCallOnline false hide both video
     * items.
     */
    private fun setupMenuItems(actions: List<String>, meetOptions: ConnectionTypes) {
        setupMenuItem(
            id = R.id.menu_video_call,
            action = "video_call_time_mismatch",
            clickAction = CallAgainAction(CallType.Video)
        ) {
            actions.contains(it) && meetOptions.isVideoCallOnline.not()
        }

        setupMenuItem(
            id = R.id.menu_video_call_online,
            action = "video_call",
            clickAction = CallAgainAction(CallType.Video)
        ) {
            actions.contains(it) && meetOptions.isVideoCallOnline
        }


        setupMenuItem(
            id = R.id.menu_view_contact,
            action = "viewContact",
            clickAction = ViewContactAction
        ) {
            actions.contains(it)
        }


        setupMenuItem(
            id = R.id.movetoprofiledetails,
            action = "open_profile_detail",
            clickAction = ProfileDetailAction
        ) {
            actions.contains(it)
        }


        setupMenuItem(
            id = R.id.block_user,
            action = "block",
            clickAction = BlockAction
        ) {
            actions.contains(it)
        }

        setupMenuItem(
            id = R.id.menu_voice_call_online,
            action = "voice_call",
            clickAction = CallAgainAction(CallType.Voice)
        ) {
            actions.contains(it) && meetOptions.isVoiceCallOnline
        }

        setupMenuItem(
            id = R.id.menu_voice_call,
            action = "voice_call_time_mismatch",
            clickAction = CallAgainAction(CallType.Voice)
        ) {
            actions.contains(it) && meetOptions.isVoiceCallOnline.not()
        }

        // Before any setState this passes null.
        setupTooltips(state?.tooltipInfo)
    }

    fun clearImageTarget() {
        // Cancels any pending load into imageTarget, so a later result no longer reaches the
        // ActionBar.
        glideRequest.clear(imageTarget)
    }

    private fun setupMenuItem(
        id: Int,
        action: String,
        clickAction: SealedMarker,
        condition: (action: String) -> Boolean
    ) {
        // The condition receives the action string; if the id is not in the menu, both lookups
        // return null and nothing changes.
        menu?.findItem(id)?.isVisible = condition(action)
        menu?.findItem(id)?.setOnMenuItemClickListener {
            actions.onAction(clickAction)
            // Returning true marks the click as handled.
            true
        }
    }

    /**
     * Update the interface with state
     * @param state
     */
    override fun setState(state: EventJourney) {
        // Stored before the menu setup so that a later updateMenu can replay it.
        this.state = state

        ProfileChatToolbarIconBinder.bind(ProfileChatToolbarIconData(
            targetOutPut = imageTarget,
            requestManager = glideRequest,
            nameAge = state.nameAge,
            imageUrl = state.imageUrl
        ))

        actionBarRef.get()?.setTitle(state.title)

        // While typing, the typing string replaces the state's subtitle.
        if (state.isTyping) {
              actionBarRef.get()?.setSubtitle(R.string.typing)
        } else  actionBarRef.get()?.setSubtitle(state.subtitle)

        /********* setup menu **********/
        setupMenuItems(state.menuActions, state.meetOptions)
    }

    /**
     * Forwards the event to the action state listener, if one is set.
     * @param event
     */
    override fun onEvent(event: ToolbarEvent) {
        actionStateListener?.onActionStateReceived(event)
    }

    fun updateMenu(menu: Menu) {
        this.menu = menu
        // Replays the last state so a menu created after setState still gets its visibility and
        // listeners.
        this.state?.let {
            setupMenuItems(it.menuActions, it.meetOptions)
        }
    }
}

/*
 * Shows a nudge asking the user to turn on notifications and records an analytics event at each
 * step. The host calls show with a permission launcher, a callback and a screen type, which stores
 * them, tracks the display and binds both buttons. Allow either launches the POST_NOTIFICATIONS
 * request, on Android 13 or above with fewer than two earlier attempts, or opens the app info
 * settings. The ViewListener overrides react only to request code 100. Every event comes in a
 * chats variant and a notification-listing variant, and screenType picks between them.
 */
package com.zalvara.android.feature.notification_permission.nudge

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import callback.NudgeCallback
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking.NotificationPermissionNudgeEvents
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils.NotificationPermissionNudgeScreenType
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.evvitix.helpers.view.BaseFrameLayout
import app.binding2.NotificationPermissionNudgeBinding
import androidx.activity.result.ActivityResultLauncher
import app.di3.InjectorHolder
import javax.inject.Inject
import presenter.NudgePresenter

class NotificationPermissionNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout<NotificationPermissionNudgeBinding>(context, attrs, defStyleAttr), NudgePresenter.ViewListener {

    private var presenter: NudgePresenter? = null

    @Inject
    lateinit var contextualLayerTracking: com.zalvara.android.feature.notification_permission.data.tracking.ContextualLayerTracking

    @Inject
    lateinit var iPersistPreferenceHelper: IPersistablePreferencesHelper

    @Inject
    lateinit var onDeckRepository: OnDeckRepository

    /**
     * Stays CHATS until show replaces it. A null value makes trackNudgeEvent record nothing.
     */
    var screenType: NotificationPermissionNudgeScreenType? = NotificationPermissionNudgeScreenType.CHATS
    private var nudgeCallback: NudgeCallback? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Reads and writes the same field that show sets, so assigning it replaces the callback used
     * by clicks and permission results.
     */
    var iNotificationPermissionNudgeCallback: NudgeCallback?
        get() = nudgeCallback
        set(value) {
            this.nudgeCallback = value
        }

    /**
     * Injection runs during construction so the lateinit fields are ready before show or any
     * click.
     */
    init {
        initDependencies()
    }

    private fun initDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * The count rises on every request, whatever the user answers. Below Android 13, or when the
     * launcher is null before show or after clearPermissionLauncher, no dialog appears but the
     * count still increments.
     */
    private fun requestNotificationPermission() {
        if (ContextualUtils.isOs13OrAbove()) {
            permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The same incremented value is saved in preferences and passed to onDeckRepository,
        // keeping both in step.
        val notificationPermissionDeniedCount =
            iPersistPreferenceHelper.getNotificationPermissionDeniedCount() + 1
        iPersistPreferenceHelper.setNotificationPerimissionDeniedCount(
            notificationPermissionDeniedCount,
        )
        onDeckRepository.updateDeniedCount(notificationPermissionDeniedCount)
    }

    /**
     * Listeners are bound only in show, so the buttons do nothing before show is called.
     */
    private fun bindClickListeners() {
        binding.allowButton.setOnClickListener { onAllowClicked(it) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onAllowClicked(view: View) {
        // Example: with a stored count of 0, the first tap requests and stores 1. A second tap
        // requests and stores 2. A third tap sees 2, which is not below 2, and goes to app info
        // instead.
        if (iPersistPreferenceHelper.getNotificationPermissionDeniedCount() < 2 && ContextualUtils.isOs13OrAbove()) {
            trackNudgeEvent(
                NotificationPermissionNudgeEvents.ALLOW_CTA_CLICKED_CHATS,
                NotificationPermissionNudgeEvents.ALLOW_CTA_CLICKED_NOTIFICATION_LISTING,
            )
            requestNotificationPermission()
        } else {
            if (ContextualUtils.isOs13OrAbove()) {
                trackNudgeEvent(
                    NotificationPermissionNudgeEvents.NAVIGATE_TO_APP_INFO_OS_13_ABOVE_CHATS,
                    NotificationPermissionNudgeEvents.NAVIGATE_TO_APP_INFO_OS_13_ABOVE_NOTIFICATION_LISTING,
                )
            } else {
                trackNudgeEvent(
                    NotificationPermissionNudgeEvents.NAVIGATE_TO_APP_INFO_OS_12_BELOW_CHATS,
                    NotificationPermissionNudgeEvents.NAVIGATE_TO_APP_INFO_OS_12_BELOW_NOTIFICATION_LISTING,
                )
            }
            nudgeCallback?.onAllowed()
            // The context must be a FragmentActivity, or this cast throws.
            ContextualUtils.openAppInfo(context as FragmentActivity)
        }
    }

    /**
     * Closing leaves the denied count unchanged and only tracks the event and notifies the
     * callback.
     */
    private fun onCloseClicked(view: View) {
        trackNudgeEvent(
            NotificationPermissionNudgeEvents.CLOSE_CLICKED_CHATS,
            NotificationPermissionNudgeEvents.CLOSE_CLICKED_NOTIFICATION_LISTING,
        )
        nudgeCallback?.onDismissed()
    }

    private fun attachPresenter() {
        presenter?.attachView(this)
    }

    /**
     * The first argument is used for CHATS and the second for NOTIFICATION_LISTING. Any other
     * value, including null, tracks nothing.
     */
    private fun trackNudgeEvent(
        notificationPermissionNudgeEventsForChats: NotificationPermissionNudgeEvents,
        notificationPermissionNudgeEventsForNotificationListing: NotificationPermissionNudgeEvents,
    ) {
        when (screenType) {
            NotificationPermissionNudgeScreenType.CHATS -> contextualLayerTracking.track(
                notificationPermissionNudgeEventsForChats,
            )
            NotificationPermissionNudgeScreenType.NOTIFICATION_LISTING -> contextualLayerTracking.track(
                notificationPermissionNudgeEventsForNotificationListing,
            )
            else -> {}
        }
    }

    /**
     * State is stored before tracking so the DISPLAYED event uses the new screenType. Clicks are
     * bound last, once the callback and launcher are in place.
     */
    fun show(
        notificationPermission: ActivityResultLauncher<String>,
        iNotificationPermissionNudgeCallback: NudgeCallback,
        screenType: NotificationPermissionNudgeScreenType,
    ) {
        this.nudgeCallback = iNotificationPermissionNudgeCallback
        this.screenType = screenType
        permissionLauncher = notificationPermission
        trackNudgeEvent(
            NotificationPermissionNudgeEvents.DISPLAYED_CHATS,
            NotificationPermissionNudgeEvents.DISPLAYED_NOTIFICATION_LISTING,
        )
        attachPresenter()
        bindClickListeners()
    }

    fun clearPermissionLauncher() {
        permissionLauncher = null
    }

    /**
     * Other request codes are ignored. Only a grant marks the permission as granted in
     * onDeckRepository.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == 100) {
            trackNudgeEvent(
                NotificationPermissionNudgeEvents.PERMISSION_ALLOWED_CLICKED_CHATS,
                NotificationPermissionNudgeEvents.PERMISSION_ALLOWED_CLICKED_NOTIFICATION_LISTING,
            )
            nudgeCallback?.onAllowed()
            onDeckRepository.setNotificationPermissionGranted(true)
        }
    }

    /**
     * Reacts only to request code 100, and unlike a grant it leaves onDeckRepository unchanged.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        if (requestCode == 100) {
            trackNudgeEvent(
                NotificationPermissionNudgeEvents.PERMISSION_DENIED_CLICKED_CHATS,
                NotificationPermissionNudgeEvents.PERMISSION_DENIED_CLICKED_NOTIFICATION_LISTING,
            )
            nudgeCallback?.onAllowed()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_notification_permission_nudge
}

package app.inboxui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.di3.InjectorHolder
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.Decline
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.trackings.DeclineAlertTracking
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.SectionData
import java.util.Date

/**
 * Shown after a decline: what the member had in common with the declined profile, with a way to
 * look at the profile again. Showing it counts toward the daily limit kept in preferences.
 */
class DeclineAlertDialog private constructor(
    activity: FragmentActivity,
    private val firstName: String?,
    private val items: List<SectionData>,
    private val openProfile: (() -> Unit)?,
    private val prefs: IPreferenceHelper,
) : Dialog(activity) {

    lateinit var tracking: DeclineAlertTracking

    /** From the stacked inbox, which declines before showing this. */
    constructor(
        activity: FragmentActivity,
        profileId: String,
        firstName: String?,
        items: List<SectionData>,
        displayId: ProfileId,
        openProfile: (ProfileId) -> Unit,
        prefs: IPreferenceHelper,
    ) : this(activity, firstName, items, { openProfile(displayId) }, prefs)

    /** From a profile's call-to-action view, for its decline event. */
    constructor(
        activity: AppCompatActivity,
        event: Decline,
        openProfile: ((String) -> Unit)?,
        prefs: IPreferenceHelper,
        parentActionListener: ActionStateListener<ProfileState>?,
    ) : this(activity, null, emptyList(), openProfile?.let { open -> { open(event.profileId) } }, prefs)

    init {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_decline_alert)
        findViewById<TextView>(R.id.decline_alert_title).text =
            if (firstName.isNullOrBlank()) context.getString(R.string.decline_alert_title_no_name)
            else context.getString(R.string.decline_alert_title, firstName)
        val rows = findViewById<LinearLayout>(R.id.decline_alert_items)
        // Rows without a value, such as an unknown family income, are left out.
        items.filter { !it.value.isNullOrBlank() }.forEach { item ->
            rows.addView(TextView(context).apply {
                text = if (item.title.isNullOrBlank()) item.value else "${item.title}: ${item.value}"
            })
        }
        val viewProfile = findViewById<View>(R.id.decline_alert_view_profile)
        viewProfile.visibility = if (openProfile != null) View.VISIBLE else View.GONE
        viewProfile.setOnClickListener {
            tracking.trackEvent(DeclineAlertTracking.Events.view_profile_clicked)
            openProfile?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.decline_alert_ok).setOnClickListener {
            tracking.trackEvent(DeclineAlertTracking.Events.dismissed)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        prefs.setDeclineAlertDialogShown(Date())
        prefs.incrementDeclineAlertDialogShownCounter()
        tracking.trackEvent(DeclineAlertTracking.Events.shown)
    }

    companion object {
        private const val HASH_KEY = "decline_alert"

        /** Appended to the stack's event location when the profile is opened from this alert. */
        const val EVENT_LOC = "_$HASH_KEY"

        @JvmStatic
        fun getHashKey(): String = HASH_KEY
    }
}

/*
 * Builds the profile checklist card: the setters store flags, and bind turns each pending one into
 * a text row in checklist_items. The photo, mobile, horoscope and ID rows are plain text. One blue
 * tick row stands for three flags, and a tap on it tracks the tap and starts the blue tick flow
 * through the activity result launcher.
 */
package menumodels

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import astro.AstroLauncher
import bluetick.BlueTickDisclaimerConfig
import com.nairshaadi.android.R
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import tracking.MenuTracker

/**
 * The steps of the member's profile still pending (each flag true while pending); the blue tick
 * steps open the blue tick flow.
 */
class ProfileChecklistModel(
    private val context: Context,
    private val tracker: MenuTracker,
    private val astroLauncher: AstroLauncher,
    private val activityLauncher: ActivityResultLauncher<Intent>,
    private val blueTickDisclaimerConfig: BlueTickDisclaimerConfig,
) : ChecklistModel() {

    /**
     * Every flag starts false, so a step whose setter is never called stays off the card.
     */
    private var mobileVerification = false
    private var horoscope = false
    private var photo = false
    private var idVerification = false
    private var blueTickPaidNotVerified = false
    private var blueTickNotRequired = false
    private var blueTickNotPaid = false
    private var blueTickNoData = false

    fun mobileVerification(pending: Boolean) = apply { mobileVerification = pending }
    fun horoscope(pending: Boolean) = apply { horoscope = pending }
    fun photo(pending: Boolean) = apply { photo = pending }
    fun idVerification(pending: Boolean) = apply { idVerification = pending }
    fun blueTickPaidNotVerified(pending: Boolean) = apply { blueTickPaidNotVerified = pending }
    fun blueTickNotRequired(value: Boolean) = apply { blueTickNotRequired = value }
    fun blueTickNotPaid(pending: Boolean) = apply { blueTickNotPaid = pending }
    fun blueTickNoData(pending: Boolean) = apply { blueTickNoData = pending }

    override fun getDefaultLayout(): Int = R.layout.item_my_zalvara_checklist

    override fun bind(view: View) {
        val items = view.findViewById<LinearLayout>(R.id.checklist_items)
        // Bind can run again on the same view, so the old rows are removed first; without this,
        // rows would pile up on every bind.
        items.removeAllViews()
        // Adds a row only for a pending step, and gives it a click listener only when an action is
        // passed.
        fun step(pending: Boolean, text: Int, onClick: (() -> Unit)? = null) {
            if (!pending) return
            items.addView(TextView(context).apply {
                setText(text)
                // Pads 12 pixels above and below; the values are raw pixels, not density-scaled.
                setPadding(0, 12, 0, 12)
                onClick?.let { action -> setOnClickListener { action() } }
            })
        }
        // Rows appear in this fixed order: photo, mobile, horoscope, ID, blue tick.
        step(photo, R.string.checklist_add_photo)
        step(mobileVerification, R.string.checklist_verify_mobile)
        step(horoscope, R.string.checklist_add_horoscope)
        step(idVerification, R.string.checklist_verify_id)
        // Any one of the three flags adds the single row; for example not paid alone, or paid but
        // not verified alone, each shows it.
        step(blueTickPaidNotVerified || blueTickNotPaid || blueTickNoData, R.string.checklist_blue_tick) {
            // Tracking runs before the launch; the flow gets its entry point in the "entry_point"
            // extra, and its result comes back through activityLauncher.
            blueTickDisclaimerConfig.track(BlueTickEntryPoint.DorvaNiaBlueTickCompleteYourProfileSection, "checklist_tapped", "")
            activityLauncher.launch(
                Intent(context, BlueTickFlowActivity::class.java)
                    .putExtra("entry_point", BlueTickEntryPoint.DorvaNiaBlueTickCompleteYourProfileSection)
            )
        }
    }
}

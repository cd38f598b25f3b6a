/*
 * Shows the member's header on the My Zalvara tab from values stored by the chained setters, which
 * bind only reads, so they must be set before binding. Bind fills the texts, chooses the free or
 * premium label and a placeholder by gender, loads the photo with Glide, and gives one shared
 * click listener to six controls.
 */
package menumodels

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.nairshaadi.android.R

/**
 * The member's header on the My Zalvara tab: photo, name, login, membership, edit profile, upgrade
 * and verification; every control goes to the click listener, which tells them apart by id.
 */
class MyShaadiHeaderModel(private val context: Context) : EpoxyModel<View>() {

    private var clickListener: View.OnClickListener? = null
    private var username: String? = null
    private var displayName: String? = null
    private var gender: String? = null
    private var imagePath: String? = null
    private var photographStatus: String? = null
    private var premium: String? = null

    fun clickListener(listener: View.OnClickListener) = apply { clickListener = listener }
    fun username(value: String?) = apply { username = value }
    fun displayName(value: String?) = apply { displayName = value }
    fun gender(value: String?) = apply { gender = value }
    fun imagePath(value: String?) = apply { imagePath = value }
    fun photographStatus(value: String?) = apply { photographStatus = value }
    fun premium(value: String?) = apply { premium = value }

    override fun getDefaultLayout(): Int = R.layout.item_my_zalvara_header

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tv_display_name).text = displayName.orEmpty()
        view.findViewById<TextView>(R.id.tv_username).text = username.orEmpty()
        // Matches the text "true" in any case; null or any other text counts as free, which also
        // shows the upgrade row.
        val isPremium = premium.equals("true", true)
        view.findViewById<TextView>(R.id.tv_membership).setText(if (isPremium) R.string.my_zalvara_premium else R.string.my_zalvara_free)
        view.findViewById<View>(R.id.ll_upgrade_now).isVisible = !isPremium
        val photo = view.findViewById<ImageView>(R.id.iv_profile_photo)
        // Only "female" (any case) picks the female placeholder; null, empty or any other gender
        // gets the male one.
        val placeholder = if (gender.equals("female", true)) R.drawable.female_rect_profile_pic_placeholder else R.drawable.male_rect_profile_pic_placeholder
        // A blank path, or a photo status of exactly "password", hands Glide null instead of the
        // path, so the member's photo is not loaded.
        Glide.with(context).load(imagePath?.takeIf { it.isNotEmpty() && photographStatus != "password" }).placeholder(placeholder).into(photo)
        // All six controls share the one listener, which must tell them apart by view id; with no
        // listener set, bind clears their click listeners.
        listOf(R.id.fl_img, R.id.tv_edit_profile, R.id.ll_upgrade_now, R.id.tv_upgrade_now, R.id.dorvania_imb_verification, R.id.blue_tick_verified_badge)
            .forEach { view.findViewById<View>(it).setOnClickListener(clickListener) }
    }
}

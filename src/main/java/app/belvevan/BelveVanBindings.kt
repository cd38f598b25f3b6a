/*
 * Binds BelveVanProfile items into selectable list rows and cards for a RecyclerView adapter. Each
 * public bind function forwards to a private extension on ListItemBinding2, and createListDelegate
 * calls them in turn. createCardDelegate hands the profile to the card binding and loads the photo
 * itself. In both delegates, tapping the container flips the checkbox. The checkbox listener then
 * writes the new state back to the item and reports the profile id to BelveVanListener.
 */
package app.belvevan

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanProfile
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.applyTouchDownAnimation
import com.zalvara.android.utils.extensions.setDrawableEnd
import app.binding2.CardItemBinding
import app.binding2.ListItemBinding2
import delegates.DslViewBindingListAdapterDelegate as AdapterDelegate2
import app.ui.model.ListItem
import androidx.core.content.ContextCompat as ResourcesCompat

/**
 * Binds the blue verification tick next to the user's name.
 */
fun bindBlueTick(binding: ListItemBinding2, hasBlueTick: Boolean) {
    binding.setBlueTick(hasBlueTick)
}

/**
 * Binds the correct membership badge depending on MembershipTagEnum.
 */
fun bindMembershipTag(binding: ListItemBinding2, membershipTag: MembershipTagEnum?) {
    binding.setMembershipTagBadge(membershipTag)
}

/**
 * Fills in text-based user data: name, age, height, etc.
 */
fun bindProfileData(binding: ListItemBinding2, data: BelveVanProfile) {
    binding.fillProfileFields(data)
}

/**
 * Loads the avatar image using Glide and sets the fallback resource by gender.
 */
fun bindAvatar(binding: ListItemBinding2, gender: GenderEnum?, profileUrl: String?) {
    binding.loadAvatar(gender, profileUrl)
}

/**
 * Attaches a touch animation listener to the given view.
 */
fun attachTouchAnimation(view: View) {
    view.attachTouchListener()
}

// ---------- Internal Helpers ----------

private fun ListItemBinding2.setBlueTick(hasBlueTick: Boolean) {
    // The end drawable is always replaced, with R.drawable.null_ when there is no tick, so a
    // recycled row never keeps a tick from an earlier profile.
    tvName.setDrawableEnd(
        ResourcesCompat.getDrawable(
            root.context,
            if (hasBlueTick) R.drawable.blue_tick_small else R.drawable.null_
        )
    )
}

private fun ListItemBinding2.setMembershipTagBadge(membershipTag: MembershipTagEnum?) {
    // PREMIUM and PREMIUM_PLUS share the premium badge, while a null tag or any other enum value
    // yields no resource.
    val badgeRes = when (membershipTag) {
        MembershipTagEnum.PREMIUM, MembershipTagEnum.PREMIUM_PLUS -> R.drawable.ic_badge_premium_small
        MembershipTagEnum.VIP -> R.drawable.ic_badge_vip_small
        MembershipTagEnum.SELECT -> R.drawable.ic_badge_select_small
        else -> null
    }
    // GONE removes the badge from the layout entirely. The image is set only when a resource
    // exists.
    ivMembershipTag.visibility = if (badgeRes != null) View.VISIBLE else View.GONE
    if (badgeRes != null) ivMembershipTag.setImageResource(badgeRes)
}

private fun ListItemBinding2.fillProfileFields(data: BelveVanProfile) {
    cbSelect.isChecked = data.isChecked

    tvName.text = data.name
    // Age and height are joined with a comma; for example, age 29 and height 170 give "29, 170".
    tvAgeHeight.text = "${data.age}, ${data.height}"
    tvMotherTongueCaste.text = "${data.motherTongue}, ${data.caste}"
    tvProfession.text = data.profession
    tvLocation.text = data.location

    // Setting isVisible to false uses GONE, so a null or empty profession or location collapses
    // its line instead of leaving a blank gap.
    tvProfession.isVisible = !data.profession.isNullOrEmpty()
    tvLocation.isVisible = !data.location.isNullOrEmpty()
}

private fun ListItemBinding2.loadAvatar(genderEnum: GenderEnum?, profileUrl: String?) {
    // MALE gets the male placeholder, and null or any other gender falls back to the female one.
    ivPlaceholder.setImageResource(
        if (genderEnum == GenderEnum.MALE)
            R.drawable.ic_male_round_placeholder_2
        else
            R.drawable.ic_female_round_placeholder_2
    )

    // The photo goes into ivProfile, a view separate from ivPlaceholder. The Glide request itself
    // sets no placeholder or error image.
    Glide.with(root.context)
        .load(profileUrl)
        .into(ivProfile)
}


@SuppressLint("ClickableViewAccessibility")
private fun View.attachTouchListener() {
    setOnTouchListener { v, ev ->
        when (ev.action) {
            // A press requests the animation at scale 0.95, and a release or cancel requests it at
            // 1.0, so an aborted gesture also restores full size.
            MotionEvent.ACTION_DOWN -> v.applyTouchDownAnimation(scale = 0.95f).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.applyTouchDownAnimation(scale = 1.0f).start()
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires
        // after the animation starts.
        false
    }
}

// ----------  Main Delegate Logic ----------
fun createCardDelegate(listener: BelveVanListener): AdapterDelegate<List<ListItem>> =
    AdapterDelegate2<BelveVanProfile, ListItem, CardItemBinding>(
        { layoutInflater, parent -> CardItemBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is BelveVanProfile },
        { it.apply {
            // The listeners are set inside bind so each one captures the item being bound now, not
            // one a recycled view showed before.
            bind {
                val binding = binding
                binding.setProfile(item)

                // Tapping the card sets the checkbox to the opposite of the item's stored state,
                // and the listener below then updates the item. For example, an unchecked item
                // becomes checked and onProfileSelected receives its profileId.
                binding.cardView.setOnClickListener {
                    binding.cbSelect.isChecked = !item.isChecked
                }
                binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    item.isChecked = isChecked
                    val profileId = item.profileId
                    if (isChecked) listener.onProfileSelected(profileId)
                    else listener.onProfileDeselected(profileId)
                }
                // The card uses the same private touch listener as the list rows, so both layouts
                // share one press animation.
                binding.cardView.attachTouchListener()

                Glide.with(binding.root.context)
                    .load(item.profileUrl)
                    .into(binding.ivProfile)
            }
        } },
        { parent -> LayoutInflater.from(parent.context) }
    )

fun createListDelegate(listener: BelveVanListener): AdapterDelegate<List<ListItem>> =
    AdapterDelegate2<BelveVanProfile, ListItem, ListItemBinding2>(
        { layoutInflater, parent -> ListItemBinding2.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is BelveVanProfile },
        { it.apply {
            bind {
                val binding = binding
                val data = item

                // Each helper sets its views for every outcome, such as a visible or hidden badge
                // and a tick or R.drawable.null_, so a rebound row shows no data from its previous
                // item.
                attachTouchAnimation(binding.clItemContainer)
                bindProfileData(binding, data)
                bindAvatar(binding, data.gender, data.profileUrl)
                bindBlueTick(binding, data.hasBlueTick)
                bindMembershipTag(binding, data.membershipTag)

                // This works the same way as the card: the click only flips cbSelect, and the
                // checked-change listener updates the item and notifies the listener.
                binding.clItemContainer.setOnClickListener {
                    binding.cbSelect.isChecked = !item.isChecked
                }
                binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    item.isChecked = isChecked
                    val profileId = item.profileId
                    if (isChecked) listener.onProfileSelected(profileId)
                    else listener.onProfileDeselected(profileId)
                }
            }
        } },
        { parent -> LayoutInflater.from(parent.context) }
    )

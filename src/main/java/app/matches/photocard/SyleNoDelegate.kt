/*
 * Adapter delegate that draws MemberPhotoCard items as the add-photo card in a profile list.
 * Binding fills the two name labels and sets a gender-chosen drawable on the left avatar. It then
 * loads a gender-chosen string resource through Glide into the right avatar and wires the
 * add-photo button to onItemClick. The seenPositions map is shared by all binds, so the tracking
 * event fires once per adapter position for as long as this delegate instance lives, however often
 * rows are rebound.
 */
package app.matches.photocard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import app.completeprofile.MemberPhotoCard
import app.matches.ui.ProfileListItem

/**
 * Adapter delegate for the profile-without-photo card.
 */

class SyleNoDelegate(
    private val context: Context,
    private val preferences: IPreferenceHelper,
    private val onItemClick: (position: Int, photoCardData: MemberPhotoCard) -> Unit,
    private val trackEvent: (String) -> Unit
): AdapterDelegate<List<ProfileListItem>>() {

    // Positions whose card has already been tracked
    private val seenPositions = HashMap<Int, String>()

    override fun isForViewType(items: List<ProfileListItem>, position: Int) =
        items[position] is MemberPhotoCard

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SyleNoViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_profile_without_photo_alternate, parent, false)
        )

    override fun onBindViewHolder(
        items: List<ProfileListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The unchecked cast depends on isForViewType having accepted this position; any other
        // item type here throws ClassCastException.
        val photoCardData = items[position] as MemberPhotoCard
        if (holder is SyleNoViewHolder){
            holder.nameLeft.text = photoCardData.memberName
            holder.nameRight.text = photoCardData.label
            holder.addPhotoButton.setOnClickListener {
                // Passes the holder's current adapter position, not the position captured at
                // this bind.
                val currentPosition = holder.adapterPosition
                // NO_POSITION means the holder was removed or its layout is pending, so the click
                // is dropped instead of reporting a stale index.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    handleCardClick(
                        currentPosition,
                        photoCardData,
                        it
                    )
                }
            }

            // Gender-based placeholder avatar on the left
            holder.avatarLeft.setImageResource(getPlaceholderDrawable())

            // Load the gender-based image into the right avatar
            val placeholderGlideUrlMale = context.getString(getPlaceholderTextRes())
            // Glide shows the gender drawable while loading and again if the load fails, so both
            // cases show the matching round avatar.
            Glide.with(context)
                .load(placeholderGlideUrlMale)
                .placeholder(getPlaceholderDrawable())
                .error(getPlaceholderDrawable())
                .into(holder.avatarRight)

            // Track the card only once per position
            if (markPositionTracked(position)) {
                trackEvent("photo_card_seen_2")
            }
        }
    }

    private fun markPositionTracked(position: Int): Boolean {
        // Example: the first bind of position 3 finds no entry, stores one and returns true; every
        // later bind of 3 returns false, even if the item at 3 has since changed.
        val isFirstTime = seenPositions[position] == null
        if (isFirstTime) {
            seenPositions[position] = "tracked"
        }
        return isFirstTime
    }

    /**
     * Each view is looked up once when the holder is created, so rebinding does not repeat
     * findViewById.
     */
    class SyleNoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val nameRight: TextView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_txtMockNameRight)
        val nameLeft: TextView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_txtMockNameLeft)
        val addPhotoButton: Button = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_btnAddPhoto)
        val avatarRight: ImageView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_imgAvatarRight)
        val avatarLeft: ImageView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_imgAvatarLeft)
    }

    // Placeholder avatar for the user's gender
    private fun getPlaceholderDrawable(): Int {
        // Only a gender name equal to MALE, ignoring case, picks the male drawable; every other
        // value falls through to the female one.
        val isMale = preferences.gender.name.equals("MALE", ignoreCase = true)

        return if(isMale){
            R.drawable.wrapped_ic_male_round_placeholder
        }else{
            R.drawable.wrapped_ic_female_round_placeholder
        }
    }

    private fun getPlaceholderTextRes(): Int {
        val isMale = preferences.gender.name.equals("MALE", ignoreCase = true)

        return if(isMale){
            2131952340
        }else{
            2131952336
        }
    }

    /**
     * Forwards the add-photo click to onItemClick
     */
    private fun handleCardClick(
        position: Int,
        photoCardData: MemberPhotoCard,
        view: View
    ) {
        onItemClick(position, photoCardData)
    }
}

/*
 * Binds list items that are PhotoCardData as a RecyclerView AdapterDelegate card using the
 * no-photo profile layout. isForViewType claims only those items, onCreateViewHolder inflates the
 * card, and onBindViewHolder fills its text views from helper formatters, wires the add-photo
 * button to onItemClick and sets a gender-based placeholder avatar. trackedPositions persists for
 * the delegate's lifetime, so the "photo_card_seen" event is reported at most once per adapter
 * position.
 */
package syleno

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.completeprofile.PhotoCardData
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.utils.ZalvaraUtils

class SyleNoAdapter(
    private val context: Context,
    private val iPreferenceHelper: IPreferenceHelper,
    private val onItemClick: (Int, ProfileListItem) -> Unit,
    private val trackEvent: (String) -> Unit
) : AdapterDelegate<List<ProfileListItem>>() {
    
    /**
     * Keys are adapter positions; an entry means the seen event has already fired for that
     * position, even if later rebinding shows a different item there.
     */
    private val trackedPositions = HashMap<Int, String>()
    
    /**
     * The unchecked cast in onBindViewHolder depends on this check, since the delegate manager
     * routes only matching items here.
     */
    override fun isForViewType(items: List<ProfileListItem>, position: Int): Boolean = items[position] is PhotoCardData
    
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives the view its layout params.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_profile_without_photo, parent, false)
        return SyleNoViewHolder(itemView)
    }
    
    override fun onBindViewHolder(
        items: List<ProfileListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val data = items[position] as PhotoCardData
        if (holder is SyleNoViewHolder) {
            // The name view shows memberId and the profession view shows maritalStatus, as
            // assigned here.
            holder.nameText.text = data.memberId
            holder.professionText.text = data.maritalStatus
            holder.placeText.text = formatPlace(data)
            holder.languageReligionText.text = formatLanguageReligion(data)
            holder.ageAndHeightText.text = formatAgeAndHeight(data)
            // The lambda captures the position at bind time and passes it to onItemClick along
            // with the bound item.
            holder.addPhotoButton.setOnClickListener { onItemClick(position, data) }
            // Rebinding the same position, for example after scrolling back, does not report the
            // event again.
            if (markFirstView(position)) {
                trackEvent("photo_card_seen")
            }
            holder.avatarImage.setImageResource(placeholderResId())
        }
        
    }
    
    private val emptyText = ""
    
    /**
     * Needs both values, so age "28" and a city give "28, " followed by the city; if either is
     * null or empty the line is blank.
     */
    private fun formatPlace(data: PhotoCardData): String {
        return if (!TextUtils.isEmpty(data.memberCity) && !TextUtils.isEmpty(data.memberAge)) {
            data.memberAge + ", " + data.memberCity
        } else {
            emptyText
        }
    }
    
    /**
     * Shows religion and education, not language, joined by ", " only when both are present.
     */
    private fun formatLanguageReligion(data: PhotoCardData): String {
        return if (!TextUtils.isEmpty(data.religion) && !TextUtils.isEmpty(data.education)) {
            data.religion + ", " + data.education
        } else {
            emptyText
        }
    }
    
    private fun formatAgeAndHeight(data: PhotoCardData): String {
        return if (!TextUtils.isEmpty(data.height) && !TextUtils.isEmpty(data.memberAge)) {
            // height must be integer text, since toInt throws NumberFormatException otherwise; for
            // age "28" and height "65" the text is "28yrs, " followed by the result of
            // inchesToFeetConvert(65).
            data.memberAge + "yrs, " + ZalvaraUtils.inchesToFeetConvert(data.height!!.toInt())
        } else {
            emptyText
        }
    }
    
    /**
     * Records the position on first call and returns true, then returns false for that position on
     * every later call.
     */
    private fun markFirstView(position: Int): Boolean {
        return if (trackedPositions[position] == null) {
            trackedPositions[position] = "tracked"
            true
        } else {
            false
        }
    }
    
    private fun placeholderResId(): Int {
        val gender = iPreferenceHelper.getGender()
        // Only a gender name equal to "MALE", ignoring case, gets the male placeholder; any other
        // name gets the female one.
        return if ("MALE".equals(gender.name, ignoreCase = true)) {
            R.drawable.wrapped_ic_male_round_placeholder
        } else {
            R.drawable.wrapped_ic_female_round_placeholder
        }
    }
    
    /**
     * Looks up each child view once when the holder is created, so binding does no findViewById
     * calls.
     */
    class SyleNoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ageAndHeightText: TextView = itemView.findViewById(R.id.layoutProfileWithoutProfile_txtAgeAndHeight)
        val nameText: TextView = itemView.findViewById(R.id.layoutProfileWithoutProfile_txtName)
        val languageReligionText: TextView =
            itemView.findViewById(R.id.layoutProfileWithoutProfile_txtLanguageReligion)
        val professionText: TextView = itemView.findViewById(R.id.layoutProfileWithoutProfile_txtProfession)
        val placeText: TextView = itemView.findViewById(R.id.layoutProfileWithoutProfile_txtPlace)
        val addPhotoButton: Button = itemView.findViewById(R.id.layoutProfileWithoutProfile_btnAddPhoto)
        val avatarImage: ImageView = itemView.findViewById(R.id.layoutProfileWithoutProfile_imgAvatar)
    }
}

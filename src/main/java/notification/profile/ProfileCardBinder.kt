/*
 * Fills a notification list row from a MemberSummary and wires its click. The single entry point,
 * bind, first loads the circular profile photo, then sets the name and timestamp, then attaches a
 * click listener. The row, its child views and the click listener come from the caller; the binder
 * itself keeps no state between calls. A null summary leaves the photo and timestamp unchanged and
 * sets a bold name of "nullnull".
 */
package notification.profile

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import notification.listener.PartnerPrefClickListener
import model.MemberSummary

class ProfileCardBinder {

    companion object {

        /**
         * Picks a branch from the code returned by showProfilePhoto. Codes 0, 1, 3 and 4 show only
         * the gender default image, 2 and 6 fetch the photo URL, and any other code leaves the
         * view untouched.
         */
        private fun loadProfilePhoto(imageviewProfilePhoto: CircleImageView?, notificationProfileData: MemberSummary?) {
            when (ZalvaraUtils.showProfilePhoto(notificationProfileData?.profilePhotoStatus)) {
                // no photo to load, show the default image for the gender
                0, 1, 3, 4 -> {
                    // With no gender, nothing is set, so a reused view keeps its previous image.
                    notificationProfileData?.gender?.let { gender ->
                        if (gender == "Female") {
                            // "Female" selects the first resource id, and every other non-null
                            // gender selects the second.
                            imageviewProfilePhoto?.setImageResource(2131233058)
                        } else {
                            imageviewProfilePhoto?.setImageResource(2131233059)
                        }
                    }
                }

                2, 6 -> {
                    // Both the gender and the view are needed: the gender to choose the fallback
                    // image, and the view to supply a context for Glide.
                    if (notificationProfileData?.gender != null && imageviewProfilePhoto != null) {
                        val context: Context? = imageviewProfilePhoto.context
                        if (context != null) {
                            // the default image for the gender serves as placeholder and error image
                            val defaultImage = if (notificationProfileData.gender == "Female")
                                2131233058 else
                                2131233059
                            Glide.with(context).load(notificationProfileData.photoUrl)
                                .placeholder(defaultImage)
                                .error(defaultImage)
                                .transform(CircleCropTransformationGlide(1))
                                .into(imageviewProfilePhoto.findViewById<ImageView>(R.id.imageView_profile_photo))
                        }
                    }
                }
            }

        }

        private fun bindProfileName(view: ConstraintLayout, notificationProfileData: MemberSummary?) {
            // Only readFlag "Y" gives the normal weight. Any other value, including null, shows
            // the name in bold as unread.
            when (notificationProfileData?.readFlag) {
                "Y" -> {
                    view.findViewById<TextView>(R.id.textView_profile_name).setTypeface(null, Typeface.NORMAL)
                    // The names are joined with no separator, and toString turns a null first name
                    // into "null". For example, "Asha" and "Khan" give "AshaKhan".
                    view.findViewById<TextView>(R.id.textView_profile_name).text = notificationProfileData?.firstName.toString() + notificationProfileData?.lastName
                }
                else -> {
                    view.findViewById<TextView>(R.id.textView_profile_name).setTypeface(null, Typeface.BOLD)
                    view.findViewById<TextView>(R.id.textView_profile_name).text = notificationProfileData?.firstName.toString() + notificationProfileData?.lastName
                }
            }
            // When the timestamp is null, the timestamp text is not reset and keeps whatever it
            // showed before.
            notificationProfileData?.timestamp?.let { timeStamp ->
                view.findViewById<TextView>(R.id.textView_timestamp).text = DateUtil.getFormatedTimeStampForNotificationProfileListing(timeStamp)
            }
        }

        @JvmStatic
        fun bind(view: ConstraintLayout, notificationProfileData: MemberSummary?,
                 norsaLioClickListener: PartnerPrefClickListener) {
            loadProfilePhoto(view.findViewById(R.id.imageView_profile_photo), notificationProfileData)
            bindProfileName(view, notificationProfileData)

            // The listener is attached to the whole row and does nothing when memberId is null.
            view.findViewById<View>(R.id.parent_layout).setOnClickListener {
                notificationProfileData?.memberId?.let { memberId ->
                    norsaLioClickListener.onClick(memberId)
                }
            }

        }
    }
}

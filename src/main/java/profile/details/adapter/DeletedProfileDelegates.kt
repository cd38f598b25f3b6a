/*
 * Builds the adapter delegate that renders a HiddenProfile row of the profile list with the
 * ProfileDeletedBinding layout. On each bind it shows or hides a countdown card from moveToNext,
 * then picks an image and a message from two inputs: whether the profile is deleted or only
 * hidden, and the opposite gender read from the preference helper. The helper passed at creation
 * is consulted again on every bind, so the gender choice follows the stored preference at that
 * moment.
 */
package profile.details.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import adapterdsl.BindingListAdapterDelegate
import app.binding2.ProfileDeletedBinding
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getOppKmmGender
import com.zalvara.kmm.core.helpers.data.GenderEnum
import profile.action.ProfileCardContract.State.HiddenProfile

object DeletedProfileDelegates {
    /**
     * The second lambda accepts only HiddenProfile items, so this delegate never binds any other
     * row kind.
     */
    fun createDeletedProfileDelegate(
        iPreferenceHelper: IPreferenceHelper,
    ): AdapterDelegate<List<ProfileListItem>> = BindingListAdapterDelegate<HiddenProfile, ProfileListItem, ProfileDeletedBinding>(
        { layoutInflater, parent ->
            ProfileDeletedBinding.inflate(layoutInflater, parent, false)
        },
        { item, items, _ ->
            item is HiddenProfile
        },
        {
            bind {
                // Both branches set the card's visibility, so a recycled row never keeps the
                // countdown card shown for an earlier item.
                if (item.moveToNext) {
                    binding.profileHiddenCard.visibility = View.VISIBLE
                    binding.movingMessage.text = context.getString(R.string.moving_to_next_Profile_in_5_secs)
                } else binding.profileHiddenCard.visibility = View.GONE

                // Deleted profiles put the member's displayName into the message, while hidden
                // profiles use a fixed message with no name.
                if (item.isProfileDeleted) {
                    // Only MALE and FEMALE set the image and message; any other GenderEnum value
                    // leaves both as the view last had them.
                    when (iPreferenceHelper.getOppKmmGender()) {
                        GenderEnum.MALE -> {
                            binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_profile_deleted_male))
                            binding.message.text = getString(R.string.member_have_kept_profile_deleted_male, item.displayName)
                        }

                        GenderEnum.FEMALE -> {
                            binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_profile_deleted_female))
                            binding.message.text = getString(R.string.member_have_kept_profile_deleted_female, item.displayName)
                        }

                        else -> {}
                    }
                } else {
                    when (iPreferenceHelper.getOppKmmGender()) {
                        GenderEnum.MALE -> {
                            binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hidden_member_male))
                            binding.message.text = getString(R.string.member_have_kept_profile_hidden_male)
                        }

                        GenderEnum.FEMALE -> {
                            binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hidden_member_female))
                            binding.message.text = getString(R.string.member_have_kept_profile_hidden_female)
                        }

                        else -> {}
                    }
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )
}

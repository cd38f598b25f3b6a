/*
 * List item pairing a profile id string with a ProfileTypeConstants value; data-class equality
 * compares both.
 */
package listing.headers

import app.ui.model.ListItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class ProfileListingId(
  val id: String,
  val profileTypeConstants: ProfileTypeConstants
) : ListItem

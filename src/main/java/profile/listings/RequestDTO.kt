/*
 * Holds the listing types to load; their list order sets the load order.
 */
package profile.listings

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class RequestDTO(val listing : List<ProfileTypeConstants>)

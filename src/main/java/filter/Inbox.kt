package filter

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * A filter of an inbox listing: the listing it shows ([id], a profile type name), its label and
 * its profile type.
 */
data class Inbox(val id: String, val label: String, val profileType: ProfileTypeConstants)

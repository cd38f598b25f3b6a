package profile.adapters

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.share.ProfileTypeFilter

/**
 * Always enabled; no condition or stored setting is consulted. As the cards' personality tag filter, a
 * listing shows the tags unless its type is restricted (blocked, ignored, deleted, the member's own preview).
 */
class DefaultProfileTypePolicy : ProfileTypeFilter, app.profile.filter.ProfileTypeFilter {
    override fun isEnabled(): Boolean = true

    override fun matches(profileTypeConstants: com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants): Boolean =
        isAllowed(ProfileTypeConstants.entries.firstOrNull { it.name == profileTypeConstants.name })
}

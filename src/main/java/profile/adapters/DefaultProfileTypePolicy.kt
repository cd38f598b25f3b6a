package profile.adapters

import profile.share.ProfileTypeFilter

/**
 * Always enabled; no condition or stored setting is consulted.
 */
class DefaultProfileTypePolicy : ProfileTypeFilter {
    override fun isEnabled(): Boolean = true
}

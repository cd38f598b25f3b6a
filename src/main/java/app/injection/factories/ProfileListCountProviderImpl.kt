package app.injection.factories

import count.ProfileCounts
import profilelist.ProfileListCountProvider

/** The listings' counts as the member's profile counts hold them. */
class ProfileListCountProviderImpl(private val profileCounts: ProfileCounts) : ProfileListCountProvider

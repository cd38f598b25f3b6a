package app.profile.listing.model

/** A profile's place in a listing: the listing's type name and the profile. */
data class ProfileTypeKey(val profileType: String, val profileId: String?)

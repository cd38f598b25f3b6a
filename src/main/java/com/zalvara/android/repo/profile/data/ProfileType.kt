package com.zalvara.android.repo.profile.data

/** A profile under a listing type, as the listing's store keys it (ProfileTypeKey). */
data class ProfileType(val type: String, val profileId: String?)

package app.profile.api

import javax.inject.Inject

/** The profile page's offer service as ProfileDetailModule binds it; no file calls a member of it. */
interface ProfileDetailApi

/** The profile page's offer service (ProfileDetailModule.provideOfferApi). */
class ProfileDetailApiService @Inject constructor() : ProfileDetailApi

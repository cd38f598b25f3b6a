package app.profile.request

import javax.inject.Inject

/** The profile page's match repository as ProfileDetailModule binds it; no file calls a member of it. */
interface MatchRepository

/** The profile page's match repository (ProfileDetailModule.provideMatchRepo). */
class MatchRepositoryImpl @Inject constructor() : MatchRepository

package com.zalvara.android.repo.profile.option

import javax.inject.Inject

/** The profile option service as ProfileDetailModule binds it; no file calls a member of it. */
interface ProfileOptionDataSource

/** The profile option service (ProfileDetailModule.provideProfileOptionRepo). */
class ProfileOptionApiService @Inject constructor() : ProfileOptionDataSource

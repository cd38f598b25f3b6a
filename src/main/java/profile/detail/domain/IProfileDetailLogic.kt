package profile.detail.domain

/** The profile page's logic as ProfileDetailModule binds it (com.zalvara.android.data.models.ProfileDetailLogic); no file calls a member of it. */
interface IProfileDetailLogic

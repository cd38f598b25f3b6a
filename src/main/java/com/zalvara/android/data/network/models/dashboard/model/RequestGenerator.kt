package com.zalvara.android.data.network.models.dashboard.model

/** The batch requests of the dashboard (My Zalvara) data. */
object RequestGenerator {

    /** The member's own profile, the app config and the view config, without the listing counts. */
    @JvmStatic
    fun generateDorvaNiaRequestWithoutCount(memberLogin: String): BatchRequestModel = BatchRequestModel(
        mapOf(
            DorvaNiaParts.MEMBER to BatchRequestModel.Part("get", "/profiles/$memberLogin"),
            DorvaNiaParts.CONFIG to BatchRequestModel.Part("get", "/api/config/$memberLogin"),
            DorvaNiaParts.VIEW_CONFIG to BatchRequestModel.Part("get", "/api/view-config/$memberLogin"),
        )
    )
}

/** The names of the dashboard batch's parts. */
object DorvaNiaParts {
    const val MEMBER = "member"
    const val CONFIG = "config"
    const val VIEW_CONFIG = "view_config"
}

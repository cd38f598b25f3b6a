/*
 * Decodes the registration overview response and maps it to the app's ROGOverviewModel through
 * toOverviewModel. Each of the two optional branches, a login to perform and a page that stops
 * registration, may be absent and then stays null on both sides.
 */
package com.zalvara.kmm.members.rog_usecase.data.repository.network.model

import com.zalvara.android.data.network.models.ROGOverviewModel
import kotlinx.serialization.Serializable

/** The registration overview as the server sends it; the app reads it as [ROGOverviewModel]. */
@Serializable
data class RogOverviewNetworkModel(
    val data: Data,
) {
    /**
     * Both branches default to null, so a response that carries neither one still decodes.
     */
    @Serializable
    data class Data(
        val do_login: DoLogin? = null,
        val stop_page: StopPage? = null,
    )

    @Serializable
    data class DoLogin(val memberlogin: String, val access_token: String)

    @Serializable
    data class StopPage(val title: String? = null, val message: String? = null)

    /**
     * Copies each present branch field by field into the app model's own types.
     */
    fun toOverviewModel(): ROGOverviewModel = ROGOverviewModel(
        ROGOverviewModel.RogOverviewData(
            doLogin = data.do_login?.let { ROGOverviewModel.DoLogin(it.memberlogin, it.access_token) },
            stopPage = data.stop_page?.let { ROGOverviewModel.StopPage(it.title, it.message) },
        )
    )
}

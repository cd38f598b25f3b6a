/*
 * Converts between the stored config row and the sub-app's ConfigData. Reading applies defaults
 * for a missing row or session, while writing widens the counts back to Long.
 */
package app.config.mapper

import app.data.ConfigResponse
import appsupport.DefaultApiDomains
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.config.model.LimitPerPage
import com.zaltedor.data.config.model.Session

/**
 * The config's CoreData row to and from the sub-app's ConfigData; no row is the default config. A stored row is
 * the config of the sub-app's server (api.url), its baseUrl.
 */
object ConfigMapper {
    /**
     * A null row gives ConfigData() with its defaults. The counts are stored as Long and narrowed
     * with toInt. A null session becomes Session().
     */
    fun toConfigData(row: ConfigResponse?): ConfigData = row?.let {
        // baseUrl is not stored, so every read sets it from DefaultApiDomains.apiUrl(), whatever
        // baseUrl was written.
        ConfigData(
            appid = it.appId,
            autoTimeoutDuration = it.autoTimeoutDuration,
            defaultDuration = it.defaultDuration,
            bufferDuration = it.bufferDuration,
            freeSessionCount = it.freeSessionCount.toInt(),
            heartbeatDuration = it.heartbeatDuration,
            imagePath = it.imagePath,
            mappings = it.mappings,
            pollingDuration = it.pollingDuration,
            region = it.region,
            campaign = it.campaign,
            tncUrl = it.tncUrl,
            freeSessionEnd = it.freeSessionEnd,
            limitPerPage = LimitPerPage(it.astroListSize.toInt()),
            sessionType = it.sessionType,
            displayImage = it.displayImage,
            session = it.session ?: Session(),
            baseUrl = DefaultApiDomains.apiUrl(),
        )
    } ?: ConfigData()

    /**
     * baseUrl is not written, and sessionType is stored as the name from getSessionTypeName().
     */
    fun toEntity(data: ConfigData): ConfigResponse = ConfigResponse(
        appId = data.appid,
        region = data.region,
        autoTimeoutDuration = data.autoTimeoutDuration,
        bufferDuration = data.bufferDuration,
        defaultDuration = data.defaultDuration,
        freeSessionCount = data.freeSessionCount.toLong(),
        heartbeatDuration = data.heartbeatDuration,
        mappings = data.mappings,
        pollingDuration = data.pollingDuration,
        imagePath = data.imagePath,
        campaign = data.campaign,
        tncUrl = data.tncUrl,
        astroListSize = data.limitPerPage.limit.toLong(),
        freeSessionEnd = data.freeSessionEnd,
        session = data.session,
        sessionType = data.getSessionTypeName(),
        displayImage = data.displayImage,
    )
}

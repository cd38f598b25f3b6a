/*
 * Exposes each biodata download implementation to the rest of the module through its interface, so
 * consumers depend on BioDataDownloadApi, BioDataDownloadRepo, GetUriWithFileName and
 * BioDataTracking instead of concrete classes. Every provider returns its argument unchanged, so
 * each implementation's own construction decides what it depends on.
 */
package app.biodata.di

import app.biodata.api.BioDataDownloadApi
import app.biodata.api.BioDataDownloadApiImpl
import app.biodata.repo.BioDataDownloadRepo
import app.biodata.repo.BioDataDownloadRepoImpl
import app.biodata.repo.GetUriWithFileName
import app.biodata.repo.GetUriWithFileNameImpl
import app.biodata.tracking.BioDataTracking
import app.biodata.tracking.BioDataTrackingImpl

/**
 * The suppression silences unused-member warnings, since nothing in this file calls these
 * providers.
 */
@Suppress("unused")
internal class BioDataDownloadModule {

    fun provideBioDataDownloadApi(
        biodataDownloadAPI: BioDataDownloadApiImpl
    ): BioDataDownloadApi = biodataDownloadAPI

    fun provideBioDataDownloadRepo(
        biodataDownloadRepo: BioDataDownloadRepoImpl
    ): BioDataDownloadRepo = biodataDownloadRepo

    fun provideGetUriWithFileName(
        getUriWithFileName: GetUriWithFileNameImpl
    ): GetUriWithFileName = getUriWithFileName

    fun provideBioDataTracking(
        biodataTracking: BioDataTrackingImpl
    ): BioDataTracking = biodataTracking
}

/*
 * Builds the objects for member photo upload, sync and preload, privacy preferences, and the
 * network APIs behind them, each method making one instance from the collaborators it is given.
 * The six API-style objects (AccountSettings and the five *Api types) share one pattern: they get
 * an ApiDomains, either an ApiGateway or an OkHttpClient, and SOA headers as a lambda that queries
 * the Provider each time it runs. Data flows upward: APIs feed repositories, repositories and
 * image helpers feed the two upload use cases, and provideUploadNewMemberPhoto picks one of those
 * use cases by experiment bucket for MemberPhotoUploader. The class caches nothing.
 */
package app.factory3

import android.content.Context
import android.os.Build
import app.account.AccountSettings
import com.nairshaadi.android.BuildConfig
import com.zalvara.android.utils.constants.AppConstants
import app.account.AccountSettingsImpl
import app.analytics.callback.PayloadCallback
import app.auth.session.AuthSession
import auth.session.AccessTokenSource
import auth.session.ApiDomains
import app.bitmap.BitmapProvider
import app.connectivity.NetworkConnectivityProvider
import fileinfo.FileInformationProvider
import app.file.api.FileUploadApi
import app.file.api.FileUploadApiImpl
import fileupload.FileUploadRepository
import app.file.repository.FileUploadRepositoryImpl
import app.lookup.photo.LookupPhotoLoader
import app.member.photo.api.MemberLoginApi
import app.member.photo.api.MemberLoginApiImpl
import memberphoto.MemberPhotoRepository as MemberPhotoApi
import memberphoto.MemberPhotoRepositoryImpl as MemberPhotoApiImpl
import app.member.photo.api.MemberPhotoUploadApi
import app.member.photo.api.MemberPhotoUploadApiImpl
import app.member.photo.compression.ImageCropper
import app.member.photo.compression.ImageDownloader
import app.member.photo.compression.ImageResizer
import app.member.photo.config.MemberPhotoConfig
import app.member.photo.config.MemberPhotoConfigImpl
import app.member.photo.pipeline.CompressUseCaseImpl
import app.member.photo.preload.MemberPhotoPreloader
import memberphoto.MemberPhotoRepository
import app.member.photo.repository.MemberPhotoRepositoryImpl
import app.member.photo.repository.PhotoUploadDataProvider
import app.member.photo.repository.UploadedMemberPhotoStorageImpl
import app.member.photo.storage.PendingMemberPhotoDao
import app.member.photo.storage.PendingMemberPhotoDaoImpl
import app.member.photo.storage.UploadedMemberPhotoStorage
import app.member.photo.uploader.MemberPhotoUploader
import app.member.photo.uploader.MemberPhotoUploaderImpl
import member.MemberRepository
import gateway.ApiGateway
import app.network.NetworkGatewayImpl
import app.photo.upload.PhotoUploadDataSource
import app.preference.api.PreferenceApi
import app.preference.api.PreferenceApiImpl
import app.privacy.repository.PrivacyRepository
import app.privacy.repository.PrivacyRepositoryImpl
import app.storage.KeyValueStore
import app.sync.MemberPhotoSyncManager
import app.tracking.upload.ConfiguredImageCompressor
import app.tracking.upload.UploadNewMemberPhotoTracking
import app.tracking3.MemberTracker
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.MemberPhotoUploadUseCase
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhotoUseCase
import device.DeviceConstants
import core.device.PlatformIdMapping
import core.dispatchers.CoroutineDispatchers
import lookup.LookupDataSource
import okhttp3.OkHttpClient
import belnomex.CompressUseCase
import belnomex.BelnoMexHandler
import belnomex.PhotoCompressor
import javax.inject.Provider

/**
 * The constructor Context is used only by provideDeviceConstants; the other providers that need a
 * Context take it as a parameter.
 */
class MemberPhotoModule(private val context: Context) {

    /** The app's device constants (ApiHelperFactory): the version from the installed package, this device's make and model. */
    fun provideDeviceConstants(): DeviceConstants {
        // Looks up this app's own package with flags 0; getPackageInfo throws
        // NameNotFoundException for an unknown name, and that would propagate out of this method.
        val version = context.packageManager.getPackageInfo(context.packageName, 0)
        // Arguments are positional, so each one must sit in the slot the DeviceConstants
        // constructor expects; Build.MODEL fills three slots, and orEmpty turns a null platform
        // field or versionName into an empty string.
        return DeviceConstants(Build.VERSION.RELEASE.orEmpty(), version.longVersionCode.toString(), "", version.versionName.orEmpty(),
            BuildConfig.APPLICATION_ID, Build.MODEL.orEmpty(), Build.MODEL.orEmpty(),
            AppConstants.OS, "app", Build.MANUFACTURER.orEmpty(), Build.MODEL.orEmpty(),
            Build.VERSION.SDK_INT.toString(), AppConstants.DEVICE_ID.orEmpty())
    }

    /**
     * Builds the use case that provideUploadNewMemberPhoto returns for experiment bucket B;
     * arguments are named, so their order here does not matter.
     */
    fun provideMemberPhotoUploadUseCase(
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: MemberRepository,
        deviceConstants: DeviceConstants,
        imageDownloader: IImageDownloader,
        imageCompressor: PhotoCompressor,
        platformIdMapping: PlatformIdMapping,
        apiDomains: ApiDomains,
        uploadNewMemberPhotoTracking: UploadNewMemberPhotoTracking,
        trackPhotoCredential: MemberTracker,
        iNetworkConnectivityProvider: NetworkConnectivityProvider,
    ): MemberPhotoUploadUseCase = MemberPhotoUploadUseCase(
        deviceConstants = deviceConstants,
        memberPhotoRepository = memberPhotoRepository,
        imageDownloader = imageDownloader,
        compressor = imageCompressor,
        platformIdMapping = platformIdMapping,
        apiDomains = apiDomains,
        memberRepository = memberRepository,
        uploadNewMemberPhotoTracking = uploadNewMemberPhotoTracking,
    )

    /**
     * Stores uploaded photo records in a KeyValueStore; the pending DAO, the photo repository and
     * the privacy repository also take a KeyValueStore.
     */
    fun provideUploadedMemberPhotoStorage(localStorage: KeyValueStore): UploadedMemberPhotoStorage =
        UploadedMemberPhotoStorageImpl(localStorage)

    /**
     * Both this method and provideImageResizer return PhotoCompressor, and the two upload use
     * cases receive whichever one the dependency graph binds; this one also reads
     * MemberPhotoConfig.
     */
    fun provideConfiguredImageCompressor(
        context: Context,
        bitmapProvider: BitmapProvider,
        fileInformationProvider: FileInformationProvider,
        iMemberPhotoConfig: MemberPhotoConfig,
    ): PhotoCompressor =
        ConfiguredImageCompressor(context, bitmapProvider, fileInformationProvider, iMemberPhotoConfig)

    /**
     * Same inputs as provideConfiguredImageCompressor, but without a MemberPhotoConfig.
     */
    fun provideImageResizer(
        context: Context,
        bitmapProvider: BitmapProvider,
        fileInformationProvider: FileInformationProvider,
    ): PhotoCompressor =
        ImageResizer(context, bitmapProvider, fileInformationProvider)

    /**
     * ImageCropper is bound as BelnoMexHandler, the type provideImageCompressionPipeline
     * takes as imageCompressor, not as PhotoCompressor.
     */
    fun provideImageCropper(
        context: Context,
        bitmapProvider: BitmapProvider,
        fileInformationProvider: FileInformationProvider,
    ): BelnoMexHandler =
        ImageCropper(context, bitmapProvider, fileInformationProvider)

    /**
     * Both upload use cases take this downloader as their IImageDownloader.
     */
    fun provideImageDownloader(
        context: Context,
        fileInformationProvider: FileInformationProvider,
    ): IImageDownloader = ImageDownloader(context, fileInformationProvider)

    /**
     * Runs compression with the given dispatchers and the BelnoMexHandler from
     * provideImageCropper.
     */
    fun provideImageCompressionPipeline(
        context: Context,
        appCoroutineDispatchers: CoroutineDispatchers,
        fileInformationProvider: FileInformationProvider,
        imageCompressor: BelnoMexHandler,
    ): CompressUseCase =
        CompressUseCaseImpl(context, appCoroutineDispatchers, fileInformationProvider, imageCompressor)

    /**
     * Arguments are positional and must follow the MemberPhotoSyncManager constructor;
     * preferenceRepository is the PrivacyRepository from providePreferenceRepository.
     */
    fun provideMemberPhotoSyncManager(
        appCoroutineDispatchers: CoroutineDispatchers,
        preferenceRepository: PrivacyRepository,
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: MemberRepository,
        lookupRepository: LookupDataSource,
    ): MemberPhotoSyncManager =
        MemberPhotoSyncManager(
            appCoroutineDispatchers,
            preferenceRepository,
            memberPhotoRepository,
            memberRepository,
            lookupRepository
        )

    /**
     * Uses the applicationContext it is given, not the module's Context.
     */
    fun provideNetworkConnectivityProvider(applicationContext: Context): NetworkConnectivityProvider {
        return NetworkGatewayImpl(applicationContext)
    }

    fun provideMemberPhotoPreloader(
        appCoroutineDispatchers: CoroutineDispatchers,
        memberPhotoRepository: MemberPhotoRepository,
    ): MemberPhotoPreloader =
        MemberPhotoPreloader(appCoroutineDispatchers, memberPhotoRepository)

    /**
     * Positional arguments follow the constructor order, which puts lookupRepository before
     * preferenceRepository, the reverse of this method's parameters.
     */
    fun provideLookupPhotoLoader(
        appCoroutineDispatchers: CoroutineDispatchers,
        preferenceRepository: PrivacyRepository,
        lookupRepository: LookupDataSource,
    ): LookupPhotoLoader =
        LookupPhotoLoader(appCoroutineDispatchers, lookupRepository, preferenceRepository)

    /**
     * The headers lambda calls headers.get() on every invocation, so SOA headers are resolved when
     * a request needs them, not once when this object is built.
     */
    fun provideAccountSettings(
        iApiDomain: ApiDomains,
        networkGateway: ApiGateway,
        headers: Provider<SoaHeaders>,
        accessTokenProvider: AccessTokenSource,
    ): AccountSettings =
        AccountSettingsImpl(
            apiDomains = iApiDomain,
            api = networkGateway,
            headers = { headers.get() },
            accessTokenSource = accessTokenProvider,
        )

    /**
     * Only ExperimentBucket.B selects MemberPhotoUploadUseCase; any other bucket gets
     * UploadNewMemberPhotoUseCase. Since both come through Providers, get() runs only on the
     * chosen one and the other is not resolved here.
     */
    fun provideUploadNewMemberPhoto(
        uploadNewMemberPhoto: Provider<UploadNewMemberPhotoUseCase>,
        uploadNewMemberPhoto2: Provider<MemberPhotoUploadUseCase>,
        experiment: ExperimentBucket,
    ): IUploadNewMemberPhoto =
        if (experiment == ExperimentBucket.B) uploadNewMemberPhoto2.get() else uploadNewMemberPhoto.get()

    /**
     * Talks to OkHttpClient directly rather than through ApiGateway.
     */
    fun provideFileUploadApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        okHttpClient: OkHttpClient
    ): FileUploadApi {
        return FileUploadApiImpl(
            headers = { soaHeaders.get() },
            apiDomains = apiDomains,
            okHttpClient = okHttpClient
        )
    }

    /**
     * Feeds UploadNewMemberPhotoUseCase in provideMemberPhotoUploadInteractor.
     */
    fun provideFileUploadRepository(api: FileUploadApi): FileUploadRepository {
        return FileUploadRepositoryImpl(api = api)
    }

    /**
     * MemberPhotoApi is an import alias of memberphoto.MemberPhotoRepository, the same type
     * provideMemberPhotoRepository returns, and MemberPhotoApiImpl aliases
     * memberphoto.MemberPhotoRepositoryImpl.
     */
    fun provideMemberPhotoApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway,
    ): MemberPhotoApi {
        return MemberPhotoApiImpl(
            api = networkGateway,
            headers = { soaHeaders.get() },
            apiDomains = apiDomains
        )
    }

    /**
     * Combines the remote photo API, the pending DAO, uploaded-photo storage, upload data, raw
     * KeyValueStore access and the upload API into one repository used by the sync manager,
     * preloader, uploader and both use cases.
     */
    fun provideMemberPhotoRepository(
        memberPhotoApi: MemberPhotoApi,
        memberRepository: MemberRepository,
        pendingMemberPhotoDao: PendingMemberPhotoDao,
        uploadedMemberPhotoStorage: UploadedMemberPhotoStorage,
        localStorage: KeyValueStore,
        photoUploadDataProvider: PhotoUploadDataProvider,
        memberPhotoUploadApi: MemberPhotoUploadApi,
    ): MemberPhotoRepository {
        return MemberPhotoRepositoryImpl(
            memberPhotoApi = memberPhotoApi,
            memberRepository = memberRepository,
            pendingMemberPhotoDao = pendingMemberPhotoDao,
            uploadedMemberPhotoStorage = uploadedMemberPhotoStorage,
            photoUploadDataProvider = photoUploadDataProvider,
            localStorage = localStorage,
            memberPhotoUploadApi = memberPhotoUploadApi,
        )
    }

    /**
     * Unlike the other header-based APIs, this one also gets a Context and a
     * FileInformationProvider.
     */
    fun provideMemberPhotoUploadApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        okHttpClient: OkHttpClient,
        context: Context,
        fileInformationProvider: FileInformationProvider
    ): MemberPhotoUploadApi {
        return MemberPhotoUploadApiImpl(
            headers = { soaHeaders.get() },
            apiDomains = apiDomains,
            okHttpClient = okHttpClient,
            context = context,
            fileInformationProvider = fileInformationProvider
        )
    }

    fun provideMemberLoginApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway,
        iMemberLoginProvider: AuthSession,
    ): MemberLoginApi {
        return MemberLoginApiImpl(
            api = networkGateway,
            headers = { soaHeaders.get() },
            apiDomains = apiDomains,
            authSession = iMemberLoginProvider,
        )
    }

    /**
     * Returns a new config on every call; provideConfiguredImageCompressor consumes it.
     */
    fun provideMemberPhotoConfig(): MemberPhotoConfig {
        return MemberPhotoConfigImpl()
    }

    fun providePendingMemberPhotoDao(localStorage: KeyValueStore): PendingMemberPhotoDao {
        return PendingMemberPhotoDaoImpl(localStorage)
    }

    /**
     * Returns its argument unchanged; this compiles only because PhotoUploadDataSource is a
     * subtype of PhotoUploadDataProvider.
     */
    fun providePhotoUploadDataProvider(photoUploadDataProvider: PhotoUploadDataSource): PhotoUploadDataProvider =
        photoUploadDataProvider

    fun providePlatformIdMapping(): PlatformIdMapping {
        return PlatformIdMapping()
    }

    fun providePreferenceApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway,
    ): PreferenceApi {
        return PreferenceApiImpl(
            api = networkGateway,
            headers = { soaHeaders.get() },
            apiDomains = apiDomains
        )
    }

    /**
     * Wires the PreferenceApi, storage, member repository and the AccountSettings from
     * provideAccountSettings; other providers receive the result as preferenceRepository.
     */
    fun providePreferenceRepository(
        preferenceApi: PreferenceApi,
        localStorage: KeyValueStore,
        memberRepository: MemberRepository,
        accountSettings: AccountSettings,
    ): PrivacyRepository {
        return PrivacyRepositoryImpl(
            api = preferenceApi,
            localStorage = localStorage,
            memberRepository = memberRepository,
            accountSettings = accountSettings
        )
    }

    /**
     * Positional order puts the use case before the repository, the reverse of this method's
     * parameters.
     */
    fun provideMemberPhotoUploader(
        memberPhotoRepository: MemberPhotoRepository,
        uploadNewMemberPhoto: IUploadNewMemberPhoto
    ): MemberPhotoUploader {
        return MemberPhotoUploaderImpl(uploadNewMemberPhoto, memberPhotoRepository)
    }

    /**
     * iMemberLoginProvider is a MemberRepository here; provideMemberPhotoUploadUseCase takes the
     * result as trackPhotoCredential.
     */
    fun provideTrackPhotoCredential(
        iSnowplowTracker: PayloadCallback,
        iMemberLoginProvider: MemberRepository,
    ): MemberTracker {
        return MemberTracker(iSnowplowTracker, iMemberLoginProvider)
    }

    /**
     * Builds the default branch of provideUploadNewMemberPhoto; unlike the bucket B use case, it
     * uploads through FileUploadRepository and names its compressor imageCompressor.
     */
    fun provideMemberPhotoUploadInteractor(
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: MemberRepository,
        fileUploadRepository: FileUploadRepository,
        deviceConstants: DeviceConstants,
        imageDownloader: IImageDownloader,
        imageCompressor: PhotoCompressor
    ): UploadNewMemberPhotoUseCase {
        return UploadNewMemberPhotoUseCase(
            memberRepository = memberRepository,
            fileUploadRepository = fileUploadRepository,
            deviceConstants = deviceConstants,
            memberPhotoRepository = memberPhotoRepository,
            imageDownloader = imageDownloader,
            imageCompressor = imageCompressor,
        )
    }

    companion object
}

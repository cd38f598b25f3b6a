/*
 * Dagger factory that assembles a MetaDataCreator from twelve dependencies held as providers. The
 * constructor and create only store the providers, and nothing is resolved until get(). get()
 * calls every provider once and passes the results, in a fixed order, to newInstance. newInstance
 * can also be called directly with ready objects, bypassing the providers. Each get() call yields
 * a new MetaDataCreator; whether the dependencies inside it are shared depends on how the supplied
 * providers are scoped.
 */
package com.zalvara.android.repo.profile.option;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.chat.sendcode.ChatCodeSender;

import app.di6.AppExecutors;

import profile.engagement.PageRepository;

import app.profilelist.ProfileTypeDaoBase;

import relationship.RelationshipDao;

import com.zalvara.android.repo.ErrorLabelRepo;

import core.dispatchers.CoroutineDispatchers;

import profiledetail.ProfileDetailRepository;

import profiledata.ConnectQueue;

import profiledata.ProfileDao;

import javax.inject.Provider;

public final class ProfileOptionSetFactory implements dagger.internal.Factory<MetaDataCreator> {
    /**
     * The field names do not describe what the fields hold, so go by the generic type:
     * bucketProvider supplies AppExecutors, repositoryProvider supplies IPreferenceHelper, and
     * preferenceHelperProvider supplies PageRepository.
     */
    private final Provider<AppExecutors> bucketProvider;
    private final Provider<RelationshipDao> cacheProvider;
    private final Provider<ErrorLabelRepo> configProvider;
    private final Provider<ProfileDetailRepository> localStoreProvider;
    private final Provider<ProfileDao> mapperProvider;
    private final Provider<PageRepository> preferenceHelperProvider;
    private final Provider<MalePaStatusUsecase> repoProvider;
    private final Provider<IPreferenceHelper> repositoryProvider;
    private final Provider<ProfileTypeDaoBase> serviceProvider;
    private final Provider<CoroutineDispatchers> trackerProvider;
    private final Provider<ConnectQueue> useCaseProvider;
    private final Provider<ChatCodeSender> analyticsProvider;

    /**
     * Parameters are assigned by position: provider is the ProfileTypeDaoBase source, provider2
     * the MalePaStatusUsecase, and so on through provider12 for CoroutineDispatchers. Reordering
     * arguments here or in create changes which field receives which provider.
     */
    public ProfileOptionSetFactory(Provider<ProfileTypeDaoBase> provider, Provider<MalePaStatusUsecase> provider2, Provider<AppExecutors> provider3, Provider<IPreferenceHelper> provider4, Provider<ProfileDetailRepository> provider5, Provider<ConnectQueue> provider6, Provider<ChatCodeSender> provider7, Provider<ErrorLabelRepo> provider8, Provider<ProfileDao> provider9, Provider<PageRepository> provider10, Provider<RelationshipDao> provider11, Provider<CoroutineDispatchers> provider12) {
        this.serviceProvider = provider;
        this.repoProvider = provider2;
        this.bucketProvider = provider3;
        this.repositoryProvider = provider4;
        this.localStoreProvider = provider5;
        this.useCaseProvider = provider6;
        this.analyticsProvider = provider7;
        this.configProvider = provider8;
        this.mapperProvider = provider9;
        this.preferenceHelperProvider = provider10;
        this.cacheProvider = provider11;
        this.trackerProvider = provider12;
    }

    public static ProfileOptionSetFactory create(Provider<ProfileTypeDaoBase> provider, Provider<MalePaStatusUsecase> provider2, Provider<AppExecutors> provider3, Provider<IPreferenceHelper> provider4, Provider<ProfileDetailRepository> provider5, Provider<ConnectQueue> provider6, Provider<ChatCodeSender> provider7, Provider<ErrorLabelRepo> provider8, Provider<ProfileDao> provider9, Provider<PageRepository> provider10, Provider<RelationshipDao> provider11, Provider<CoroutineDispatchers> provider12) {
        return new ProfileOptionSetFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * The argument order mirrors the MetaDataCreator constructor exactly. Because all twelve
     * parameter types differ, a swapped argument fails to compile rather than silently wiring the
     * wrong dependency.
     */
    public static MetaDataCreator newInstance(ProfileTypeDaoBase profileTypeDaoBase, MalePaStatusUsecase malePaStatusUsecase, AppExecutors appExecutors, IPreferenceHelper iPreferenceHelper, ProfileDetailRepository profileDetailRepository, ConnectQueue connectQueue, ChatCodeSender chatCodeSender, ErrorLabelRepo errorLabelRepo, ProfileDao profileDao, PageRepository pageRepository, RelationshipDao relationshipDao, CoroutineDispatchers coroutineDispatchers) {
        return new MetaDataCreator(profileTypeDaoBase, malePaStatusUsecase, appExecutors, iPreferenceHelper, profileDetailRepository, connectQueue, chatCodeSender, errorLabelRepo, profileDao, pageRepository, relationshipDao, coroutineDispatchers);
    }

    @Override // javax.inject.Provider
    public MetaDataCreator get() {
        // Each provider is resolved once per call, in constructor order. Mapping field name to
        // type: serviceProvider gives ProfileTypeDaoBase, useCaseProvider gives ConnectQueue,
        // mapperProvider gives ProfileDao, and cacheProvider gives RelationshipDao.
        return newInstance(this.serviceProvider.get(), this.repoProvider.get(), this.bucketProvider.get(), this.repositoryProvider.get(), this.localStoreProvider.get(), this.useCaseProvider.get(), this.analyticsProvider.get(), this.configProvider.get(), this.mapperProvider.get(), this.preferenceHelperProvider.get(), this.cacheProvider.get(), this.trackerProvider.get());
    }
}

/*
 * Assembles the RenvaNiaRepository from a RepositoryModule and dependencies covering coroutine
 * dispatchers, the member login source, the profile network API, several DAOs, count, banner, page
 * and recommendation repositories, member data and feature providers. The constructor and create
 * only store providers. get() resolves them, and the static provideRepository forwards the values,
 * in the same order, to RepositoryModule.provideRenvaNiaRepository and rejects a null result.
 * ProfileDetailsDao, ProfileTypeDao, RenvaNiaActions, ProfileListCountProvider, CountRepository,
 * MemberLoginSource and ProfileSectionsProvider each have their own factory class in this package.
 */
package app.di4;

import app.renvania.data.ProfileDetailsDao;
import app.renvania.data.ProfileDao;
import app.renvania.data.ProfileStatusDao;
import app.renvania.data.ProfileTypeDao;
import app.renvania.data.MatchDao;
import app.renvania.data.MessageDao;
import app.renvania.data.RenvaNiaDao;
import profile.engagement.RenvaNiaActions;
import engagement.ListingFeatureProvider;
import mymatches.MyMatchesDataApi;
import engagement.ProfileListCountProvider;
import app.profile.network.ProfileApi;
import app.profile.sections.ProfileSectionsProvider;
import date.DateProvider2;
import count.CountRepository;
import auth.session.MemberLoginSource;
import core.dispatchers.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import member.MemberPreferenceEntryPort;
import member.MemberRepository;
import profile.engagement.NearMeStore;
import profile.engagement.PageRepository;
import profile.engagement.ProfileListBannerRepository;
import profile.engagement.ProfileListCountRepo;
import profile.engagement.RecommendationRepository;
import com.zalvara.kmm.engagement.profile.data.repository.RenvaNiaRepository;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView;

import javax.inject.Provider;

/**
 * Supplies RenvaNiaRepository by delegating to
 * RepositoryModule.provideRenvaNiaRepository. Nothing is cached here: every get()
 * resolves all twenty-five providers and calls the module method again, so any reuse of one
 * repository must come from outside this class.
 */
public final class ProfileRepositoryFactory2 implements Factory<RenvaNiaRepository> {
  private final RepositoryModule component;

  /**
   * profileCache supplies the CoroutineDispatchers, which are the first value passed to the
   * module.
   */
  private final Provider<CoroutineDispatchers> profileCache;

  /**
   * profileApi supplies the MemberLoginSource, the second module argument and the type
   * ClientFactory produces from a LoginApi.
   */
  private final Provider<MemberLoginSource> profileApi;

  /**
   * profileNetworkApi supplies the ProfileApi, the third module argument.
   */
  private final Provider<ProfileApi> profileNetworkApi;

  /**
   * sectionsProvider yields a ProfileSectionsProvider, the type UseCaseFactory builds from member,
   * ad banner, family-detail and error-callback inputs.
   */
  private final Provider<ProfileSectionsProvider> sectionsProvider;

  /**
   * Together with profileTypeDao, this gives the two DAOs that DataSourceFactory and
   * DataSourceFactory2 obtain from the engagement AppDatabase.
   */
  private final Provider<ProfileDetailsDao> profileDetailsDao;

  private final Provider<ProfileTypeDao> profileTypeDao;

  private final Provider<MyMatchesDataApi> myMatchesDataApi;

  private final Provider<ListingFeatureProvider> listingFeatureProvider;

  private final Provider<DateProvider2> dateProvider;

  private final Provider<PageRepository> pageRepository;

  private final Provider<ProfileListCountRepo> profileListCountRepo;

  private final Provider<ProfileListBannerRepository> profileListBannerRepo;

  /**
   * The next four providers supply further DAOs from app.renvania.data. Like every other provider
   * here, each is resolved at every get().
   */
  private final Provider<ProfileStatusDao> profileStatusDao;

  private final Provider<MatchDao> matchDao;

  private final Provider<MessageDao> messageDao;

  private final Provider<ProfileDao> profileDao;

  /**
   * renvaNiaActions supplies the RenvaNiaActions that ConfigFactory produces from a
   * RenvaNiaRepository, the same type this factory returns.
   */
  private final Provider<RenvaNiaActions> renvaNiaActions;

  private final Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort;

  private final Provider<MemberRepository> memberRepository;

  /**
   * profileListCountProvider supplies the type TokenFactory builds from SettingsOptions through
   * ProfileListModule.
   */
  private final Provider<ProfileListCountProvider> profileListCountProvider;

  private final Provider<NearMeStore> nearMeStore;

  private final Provider<ProfileListView> profileListView;

  private final Provider<RenvaNiaDao> renvaNiaDao;

  private final Provider<RecommendationRepository> recommendationRepository;

  /**
   * countRepository supplies the CountRepository that SettingsFactory builds from SettingsOptions
   * and SettingsResources. It is the last module argument.
   */
  private final Provider<CountRepository> countRepository;

  public ProfileRepositoryFactory2(RepositoryModule component,
      Provider<CoroutineDispatchers> profileCache, Provider<MemberLoginSource> profileApi,
      Provider<ProfileApi> profileNetworkApi, Provider<ProfileSectionsProvider> sectionsProvider,
      Provider<ProfileDetailsDao> profileDetailsDao, Provider<ProfileTypeDao> profileTypeDao,
      Provider<MyMatchesDataApi> myMatchesDataApi, Provider<ListingFeatureProvider> listingFeatureProvider,
      Provider<DateProvider2> dateProvider, Provider<PageRepository> pageRepository,
      Provider<ProfileListCountRepo> profileListCountRepo,
      Provider<ProfileListBannerRepository> profileListBannerRepo,
      Provider<ProfileStatusDao> profileStatusDao, Provider<MatchDao> matchDao,
      Provider<MessageDao> messageDao, Provider<ProfileDao> profileDao,
      Provider<RenvaNiaActions> renvaNiaActions,
      Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort,
      Provider<MemberRepository> memberRepository,
      Provider<ProfileListCountProvider> profileListCountProvider,
      Provider<NearMeStore> nearMeStore, Provider<ProfileListView> profileListView,
      Provider<RenvaNiaDao> renvaNiaDao,
      Provider<RecommendationRepository> recommendationRepository,
      Provider<CountRepository> countRepository) {
    // Providers are only stored here and none is called until get(), so building the factory does
    // not resolve any dependency.
    this.component = component;
    this.profileCache = profileCache;
    this.profileApi = profileApi;
    this.profileNetworkApi = profileNetworkApi;
    this.sectionsProvider = sectionsProvider;
    this.profileDetailsDao = profileDetailsDao;
    this.profileTypeDao = profileTypeDao;
    this.myMatchesDataApi = myMatchesDataApi;
    this.listingFeatureProvider = listingFeatureProvider;
    this.dateProvider = dateProvider;
    this.pageRepository = pageRepository;
    this.profileListCountRepo = profileListCountRepo;
    this.profileListBannerRepo = profileListBannerRepo;
    this.profileStatusDao = profileStatusDao;
    this.matchDao = matchDao;
    this.messageDao = messageDao;
    this.profileDao = profileDao;
    this.renvaNiaActions = renvaNiaActions;
    this.memberPreferenceEntryPort = memberPreferenceEntryPort;
    this.memberRepository = memberRepository;
    this.profileListCountProvider = profileListCountProvider;
    this.nearMeStore = nearMeStore;
    this.profileListView = profileListView;
    this.renvaNiaDao = renvaNiaDao;
    this.recommendationRepository = recommendationRepository;
    this.countRepository = countRepository;
  }

  @Override
  public RenvaNiaRepository get() {
    // Java evaluates these arguments left to right, so the dispatchers are resolved first and
    // countRepository last. If any provider throws, the providers after it are not called and the
    // module method never runs.
    return provideRepository(component, profileCache.get(), profileApi.get(), profileNetworkApi.get(), sectionsProvider.get(), profileDetailsDao.get(), profileTypeDao.get(), myMatchesDataApi.get(), listingFeatureProvider.get(), dateProvider.get(), pageRepository.get(), profileListCountRepo.get(), profileListBannerRepo.get(), profileStatusDao.get(), matchDao.get(), messageDao.get(), profileDao.get(), renvaNiaActions.get(), memberPreferenceEntryPort.get(), memberRepository.get(), profileListCountProvider.get(), nearMeStore.get(), profileListView.get(), renvaNiaDao.get(), recommendationRepository.get(), countRepository.get());
  }

  public static ProfileRepositoryFactory2 create(RepositoryModule component,
      Provider<CoroutineDispatchers> profileCache, Provider<MemberLoginSource> profileApi,
      Provider<ProfileApi> profileNetworkApi, Provider<ProfileSectionsProvider> sectionsProvider,
      Provider<ProfileDetailsDao> profileDetailsDao, Provider<ProfileTypeDao> profileTypeDao,
      Provider<MyMatchesDataApi> myMatchesDataApi, Provider<ListingFeatureProvider> listingFeatureProvider,
      Provider<DateProvider2> dateProvider, Provider<PageRepository> pageRepository,
      Provider<ProfileListCountRepo> profileListCountRepo,
      Provider<ProfileListBannerRepository> profileListBannerRepo,
      Provider<ProfileStatusDao> profileStatusDao, Provider<MatchDao> matchDao,
      Provider<MessageDao> messageDao, Provider<ProfileDao> profileDao,
      Provider<RenvaNiaActions> renvaNiaActions,
      Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort,
      Provider<MemberRepository> memberRepository,
      Provider<ProfileListCountProvider> profileListCountProvider,
      Provider<NearMeStore> nearMeStore, Provider<ProfileListView> profileListView,
      Provider<RenvaNiaDao> renvaNiaDao,
      Provider<RecommendationRepository> recommendationRepository,
      Provider<CountRepository> countRepository) {
    // create passes the providers through in constructor order and adds no checks. A null provider
    // is only noticed when get() calls it and a NullPointerException is thrown.
    return new ProfileRepositoryFactory2(component, profileCache, profileApi, profileNetworkApi, sectionsProvider, profileDetailsDao, profileTypeDao, myMatchesDataApi, listingFeatureProvider, dateProvider, pageRepository, profileListCountRepo, profileListBannerRepo, profileStatusDao, matchDao, messageDao, profileDao, renvaNiaActions, memberPreferenceEntryPort, memberRepository, profileListCountProvider, nearMeStore, profileListView, renvaNiaDao, recommendationRepository, countRepository);
  }

  /**
   * The static form serves callers that already hold resolved instances. It forwards them in the
   * order they arrive.
   */
  public static RenvaNiaRepository provideRepository(RepositoryModule component,
      CoroutineDispatchers profileCache, MemberLoginSource profileApi, ProfileApi profileNetworkApi,
      ProfileSectionsProvider sectionsProvider, ProfileDetailsDao profileDetailsDao,
      ProfileTypeDao profileTypeDao, MyMatchesDataApi myMatchesDataApi,
      ListingFeatureProvider listingFeatureProvider, DateProvider2 dateProvider,
      PageRepository pageRepository, ProfileListCountRepo profileListCountRepo,
      ProfileListBannerRepository profileListBannerRepo, ProfileStatusDao profileStatusDao,
      MatchDao matchDao, MessageDao messageDao, ProfileDao profileDao,
      RenvaNiaActions renvaNiaActions,
      MemberPreferenceEntryPort memberPreferenceEntryPort, MemberRepository memberRepository,
      ProfileListCountProvider profileListCountProvider, NearMeStore nearMeStore,
      ProfileListView profileListView, RenvaNiaDao renvaNiaDao,
      RecommendationRepository recommendationRepository, CountRepository countRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // RenvaNiaRepository obtained here is never null. The inputs themselves are passed without
    // checks.
    return Preconditions.checkNotNullFromProvides(component.provideRenvaNiaRepository(profileCache, profileApi, profileNetworkApi, sectionsProvider, profileDetailsDao, profileTypeDao, myMatchesDataApi, listingFeatureProvider, dateProvider, pageRepository, profileListCountRepo, profileListBannerRepo, profileStatusDao, matchDao, messageDao, profileDao, renvaNiaActions, memberPreferenceEntryPort, memberRepository, profileListCountProvider, nearMeStore, profileListView, renvaNiaDao, recommendationRepository, countRepository));
  }
}

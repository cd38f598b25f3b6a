/*
 * Constructs LoginRepositoryImpl from seven providers: the LoginApi, the preference helper and
 * preference utility, a profile detail API, a member data source, the auth repository and an error
 * label repository. create and the constructor only store providers; get resolves all seven in
 * order and forwards them to newInstance, which calls the LoginRepositoryImpl constructor
 * positionally.
 */
package di.factory;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.repo.ErrorLabelRepo;

import auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import member.MemberDataSource;

import profiledetail.ProfileDetailApi;

public final class RepositoryFactory implements Factory<LoginRepositoryImpl> {

    /**
     * LoginApi and LoginRepositoryImpl carry no import, so both resolve to types in this package;
     * LoginApi is the type ApiServiceFactory builds.
     */
    private final Provider<LoginApi> apiProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    /**
     * Several field names do not follow their types: dataSourceProvider yields ProfileDetailApi,
     * sessionProvider yields MemberDataSource, tokenProvider yields AuthRepository and
     * repositoryProvider yields ErrorLabelRepo.
     */
    private final Provider<ProfileDetailApi> dataSourceProvider;
    private final Provider<MemberDataSource> sessionProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;
    private final Provider<AuthRepository> tokenProvider;
    private final Provider<ErrorLabelRepo> repositoryProvider;

    public RepositoryFactory(
            Provider<LoginApi> apiProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<ProfileDetailApi> dataSourceProvider,
            Provider<MemberDataSource> sessionProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<AuthRepository> tokenProvider,
            Provider<ErrorLabelRepo> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.sessionProvider = sessionProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.tokenProvider = tokenProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(
            Provider<LoginApi> apiProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<ProfileDetailApi> dataSourceProvider,
            Provider<MemberDataSource> sessionProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<AuthRepository> tokenProvider,
            Provider<ErrorLabelRepo> repositoryProvider) {
        return new RepositoryFactory(apiProvider, preferenceHelperProvider, dataSourceProvider, sessionProvider, preferenceUtilProvider, tokenProvider, repositoryProvider);
    }

    public static LoginRepositoryImpl newInstance(
            LoginApi api,
            IPreferenceHelper preferenceHelper,
            ProfileDetailApi dataSource,
            MemberDataSource session,
            PreferenceUtil preferenceUtil, AuthRepository token, ErrorLabelRepo repository) {
        // Arguments are positional, so their order must match the LoginRepositoryImpl constructor
        // exactly.
        return new LoginRepositoryImpl(
                api,
                preferenceHelper,
                dataSource,
                session,
                preferenceUtil, token, repository);
    }

    @Override
    public LoginRepositoryImpl get() {
        // Every call resolves all seven providers and returns a new repository instance; any
        // caching comes only from how the providers are scoped.
        return newInstance(
                apiProvider.get(),
                preferenceHelperProvider.get(),
                dataSourceProvider.get(),
                sessionProvider.get(),
                preferenceUtilProvider.get(),
                tokenProvider.get(),
                repositoryProvider.get());
    }
}

/*
 * Creates OnDeckLoginUseCase objects from eight providers covering login use cases,
 * FalconUsecases, match, daily recommendation and on-deck repositories, executors, a thread
 * factory wrapper and authentication. The constructor and create store the providers, newInstance
 * builds the use case from resolved values, and get resolves every provider and passes the results
 * on. The same eight-argument order runs through the constructor, create, newInstance and the
 * OnDeckLoginUseCase constructor call, and changing it in one place requires changing all of them.
 */
package di.factory;

import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.feature.login.OnDeckLoginUseCase;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;

import auth.AuthRepository;

import dagger.internal.Factory;

import app.di6.AppExecutors;

import javax.inject.Provider;

import match.MatchRepository;

import threading.ThreadFactoryWrapper;

import falcon.FalconUsecases;

public final class OnDeckLoginFactory implements Factory<OnDeckLoginUseCase> {
    /**
     * LoginUseCasesContract is not imported, so it comes from this package.
     */
    private final Provider<LoginUseCasesContract> onDeckProvider;
    private final Provider<FalconUsecases> profileProvider;
    private final Provider<MatchRepository> matchProvider;
    private final Provider<AppExecutors> executorsProvider;
    /**
     * userProvider supplies the ThreadFactoryWrapper, fifth in argument order.
     */
    private final Provider<ThreadFactoryWrapper> userProvider;
    /**
     * Stores the AuthRepository provider passed in as sessionProvider, sixth in argument order.
     */
    private final Provider<AuthRepository> sessionProvider3;
    private final Provider<DRRepo> drRepoProvider;
    private final Provider<OnDeckRepository> onDeckRepoProvider;

    public OnDeckLoginFactory(
            Provider<LoginUseCasesContract> onDeckProvider,
            Provider<FalconUsecases> profileProvider,
            Provider<MatchRepository> matchProvider,
            Provider<AppExecutors> executorsProvider,
            Provider<ThreadFactoryWrapper> userProvider, Provider<AuthRepository> sessionProvider, Provider<DRRepo> drRepoProvider, Provider<OnDeckRepository> onDeckRepoProvider) {
        this.onDeckProvider = onDeckProvider;
        this.profileProvider = profileProvider;
        this.matchProvider = matchProvider;
        this.executorsProvider = executorsProvider;
        this.userProvider = userProvider;
        this.sessionProvider3 = sessionProvider;
        this.drRepoProvider = drRepoProvider;
        this.onDeckRepoProvider = onDeckRepoProvider;
    }

    public static OnDeckLoginFactory create(
            Provider<LoginUseCasesContract> onDeckProvider,
            Provider<FalconUsecases> profileProvider,
            Provider<MatchRepository> matchProvider,
            Provider<AppExecutors> executorsProvider,
            Provider<ThreadFactoryWrapper> userProvider,
            Provider<AuthRepository> sessionProvider,
            Provider<DRRepo> drRepoProvider,
            Provider<OnDeckRepository> onDeckRepoProvider) {
        return new OnDeckLoginFactory(onDeckProvider, profileProvider, matchProvider, executorsProvider, userProvider, sessionProvider, drRepoProvider, onDeckRepoProvider);
    }

    public static OnDeckLoginUseCase newInstance(
            LoginUseCasesContract onDeck,
            FalconUsecases profile,
            MatchRepository match,
            AppExecutors executors,
            ThreadFactoryWrapper user, AuthRepository session, DRRepo drRepo, OnDeckRepository onDeckRepository) {
        return new OnDeckLoginUseCase(
                onDeck,
                profile,
                match,
                executors,
                user, session, drRepo, onDeckRepository);
    }

    @Override
    public OnDeckLoginUseCase get() {
        // Resolves the providers left to right in argument order on every call, so each get builds
        // a new use case; if any provider throws, the later ones are not resolved and nothing is
        // constructed.
        return newInstance(
                onDeckProvider.get(),
                profileProvider.get(),
                matchProvider.get(),
                executorsProvider.get(),
                userProvider.get(), sessionProvider3.get(), drRepoProvider.get(), onDeckRepoProvider.get());
    }
}

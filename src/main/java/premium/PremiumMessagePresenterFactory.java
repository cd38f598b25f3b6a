package premium;

import com.zalvara.android.data.models.relationship.IPremiumMessageProvider;
import com.zalvara.android.data.preference.IPreferenceHelper;

import app.storage.KeyValueStore;

import messaging.PremiumMessageService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a PremiumMessageRepository, not a presenter. Each get() resolves all four providers and
 * constructs a new repository; nothing is cached here.
 */
public final class PremiumMessagePresenterFactory implements Factory<PremiumMessageRepository> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    /**
     * Field names do not follow their types: sourceProvider supplies the PremiumMessageService and
     * repositoryProvider supplies the KeyValueStore.
     */
    private final Provider<PremiumMessageService> sourceProvider;
    private final Provider<KeyValueStore> repositoryProvider;
    private final Provider<IPremiumMessageProvider> newMessageProvider;

    public PremiumMessagePresenterFactory(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<PremiumMessageService> sourceProvider, Provider<KeyValueStore> repositoryProvider, Provider<IPremiumMessageProvider> newMessageProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.newMessageProvider = newMessageProvider;
    }

    public static PremiumMessagePresenterFactory create(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<PremiumMessageService> sourceProvider, Provider<KeyValueStore> repositoryProvider, Provider<IPremiumMessageProvider> newMessageProvider) {
        return new PremiumMessagePresenterFactory(preferenceHelperProvider, sourceProvider, repositoryProvider, newMessageProvider);
    }

    /**
     * Arguments go to the repository constructor in exactly this order. Nothing here checks for
     * null, so a null dependency reaches the repository unchanged.
     */
    public static PremiumMessageRepository newInstance(IPreferenceHelper preferenceHelper, PremiumMessageService premiumMessageService, KeyValueStore keyValueStore, IPremiumMessageProvider iPremiumMessageProvider) {
        return new PremiumMessageRepository(preferenceHelper, premiumMessageService, keyValueStore, iPremiumMessageProvider);
    }

    @Override
    public PremiumMessageRepository get() {
        // Providers are called left to right on every call. If one throws, the later ones are not
        // called and no repository is built.
        return newInstance(this.preferenceHelperProvider.get(), this.sourceProvider.get(), this.repositoryProvider.get(), this.newMessageProvider.get());
    }
}

/*
 * Creates PremiumMessageRepository objects under Dagger's Factory contract. The four providers
 * given to the constructor or to create are kept, and each get() asks all four for a value and
 * passes the values, in order, to newInstance, which calls the repository constructor. Nothing is
 * cached, so every get() returns a new repository.
 */
package premium;

import com.zalvara.android.data.models.relationship.IPremiumMessageProvider;
import com.zalvara.android.data.preference.IPreferenceHelper;

import app.storage.KeyValueStore;

import messaging.PremiumMessageService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumMessagePresenterFactory implements Factory<PremiumMessageRepository> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<PremiumMessageService> premiumMessageServiceProvider;
    private final Provider<KeyValueStore> keyValueStoreProvider;
    /**
     * Supplies the IPremiumMessageProvider, the last repository constructor argument.
     */
    private final Provider<IPremiumMessageProvider> newMessageProvider;

    public PremiumMessagePresenterFactory(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<PremiumMessageService> premiumMessageServiceProvider, Provider<KeyValueStore> keyValueStoreProvider, Provider<IPremiumMessageProvider> newMessageProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.premiumMessageServiceProvider = premiumMessageServiceProvider;
        this.keyValueStoreProvider = keyValueStoreProvider;
        this.newMessageProvider = newMessageProvider;
    }

    public static PremiumMessagePresenterFactory create(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<PremiumMessageService> premiumMessageServiceProvider, Provider<KeyValueStore> keyValueStoreProvider, Provider<IPremiumMessageProvider> newMessageProvider) {
        return new PremiumMessagePresenterFactory(preferenceHelperProvider, premiumMessageServiceProvider, keyValueStoreProvider, newMessageProvider);
    }

    public static PremiumMessageRepository newInstance(IPreferenceHelper preferenceHelper, PremiumMessageService premiumMessageService, KeyValueStore keyValueStore, IPremiumMessageProvider iPremiumMessageProvider) {
        return new PremiumMessageRepository(preferenceHelper, premiumMessageService, keyValueStore, iPremiumMessageProvider);
    }

    @Override
    public PremiumMessageRepository get() {
        // Providers are called left to right; if one throws, the exception propagates and no
        // repository is built.
        return newInstance(this.preferenceHelperProvider.get(), this.premiumMessageServiceProvider.get(), this.keyValueStoreProvider.get(), this.newMessageProvider.get());
    }
}

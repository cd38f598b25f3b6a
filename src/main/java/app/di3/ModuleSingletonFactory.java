/*
 * Supplies AddonsApi from the NetworkModule's provideNetworkConfig. Unlike most of the sibling
 * factories, the static create returns the built value itself, and get() just calls it.
 */
package app.di3;

import addons.AddonsApi;

public final class ModuleSingletonFactory implements dagger.internal.Factory<AddonsApi> {
    private final NetworkModule networkModule;

    public ModuleSingletonFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static AddonsApi create(NetworkModule networkModule) {
        // A null AddonsApi throws NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideNetworkConfig());
    }

    @Override
    public AddonsApi get() {
        return create(networkModule);
    }
}

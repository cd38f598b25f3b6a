package app.di3;

import addons.AddonsApi;

public final class ModuleSingletonFactory implements ol1.d_2<AddonsApi> {
    /**
     * Builds AddonsApi directly from the module. No factory instance is created.
     */
    public static AddonsApi create(NetworkModule networkModule) {
        return ol1.g_2.d(networkModule.provideNetworkConfig());
    }
}

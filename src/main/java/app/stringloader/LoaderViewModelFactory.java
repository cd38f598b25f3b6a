/*
 * A Dagger factory that builds a new EventListingUiState on each get() call. It pulls one value
 * from each of its three providers and passes them to the constructor through newInstance. create
 * is a static equivalent of the constructor, and newInstance builds directly from values already
 * in hand.
 */
package app.stringloader;

import app.bluetick.loader.BlueTickViewModel;
import app.profile.state2.MetricValues;
import com.zalvara.android.utils.stringloader.IStringLoader;

import javax.inject.Provider;

public final class LoaderViewModelFactory implements dagger.internal.Factory<EventListingUiState> {
    private final Provider<BlueTickViewModel> helperProvider;
    private final Provider<IStringLoader> loaderProvider;
    private final Provider<MetricValues> repoProvider;

    /**
     * provider feeds loaderProvider, provider2 feeds repoProvider and provider3 feeds
     * helperProvider, matching the IStringLoader, MetricValues, BlueTickViewModel order of
     * newInstance.
     */
    public LoaderViewModelFactory(Provider<IStringLoader> provider, Provider<MetricValues> provider2, Provider<BlueTickViewModel> provider3) {
        this.loaderProvider = provider;
        this.repoProvider = provider2;
        this.helperProvider = provider3;
    }

    public static LoaderViewModelFactory create(Provider<IStringLoader> provider, Provider<MetricValues> provider2, Provider<BlueTickViewModel> provider3) {
        return new LoaderViewModelFactory(provider, provider2, provider3);
    }

    public static EventListingUiState newInstance(IStringLoader iStringLoader, MetricValues metricValues, BlueTickViewModel blueTickViewModel) {
        return new EventListingUiState(iStringLoader, metricValues, blueTickViewModel);
    }

    @Override
    public EventListingUiState get() {
        return newInstance(this.loaderProvider.get(), this.repoProvider.get(), this.helperProvider.get());
    }
}

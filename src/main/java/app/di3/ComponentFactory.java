/*
 * Supplies MetricValues from the ProvidersModule's provideTracker. That method takes no arguments,
 * so get() needs only the stored module, and a null result throws NullPointerException.
 */
package app.di3;

import app.profile.state2.MetricValues;

public final class ComponentFactory implements dagger.internal.Factory<MetricValues> {
    private final ProvidersModule module;

    public ComponentFactory(ProvidersModule module) {
        this.module = module;
    }

    public static ComponentFactory create(ProvidersModule module) {
        return new ComponentFactory(module);
    }

    /**
     * Static so that code holding the module can get the value without a factory instance.
     */
    public static MetricValues provideComponent(ProvidersModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTracker());
    }

    @Override
    public MetricValues get() {
        return provideComponent(this.module);
    }
}

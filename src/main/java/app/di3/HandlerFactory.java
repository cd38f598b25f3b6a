/*
 * Supplies an android.os.Handler from the ProvidersModule's provideMainHandler. get() calls it
 * with no other dependencies, and a null result throws NullPointerException.
 */
package app.di3;

import android.os.Handler;

public final class HandlerFactory implements dagger.internal.Factory<Handler> {
    private final ProvidersModule module;

    public HandlerFactory(ProvidersModule module) {
        this.module = module;
    }

    public static HandlerFactory create(ProvidersModule module) {
        return new HandlerFactory(module);
    }

    public static Handler provideHandler(ProvidersModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMainHandler());
    }

    @Override
    public Handler get() {
        return provideHandler(this.module);
    }
}

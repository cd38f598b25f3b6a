/*
 * Supplies a CameraFileManager built from a Context and a FileConfig; both are taken from their
 * providers only when get() runs.
 */
package app.cache.factory;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import fileprovider.config.FileConfig;

public final class PageCacheFactory implements Factory<CameraFileManager> {
    private final Provider<Context> context;
    private final Provider<FileConfig> config;

    public PageCacheFactory(Provider<Context> contextProvider, Provider<FileConfig> fileConfigProvider) {
        this.context = contextProvider;
        this.config = fileConfigProvider;
    }

    public static PageCacheFactory create(Provider<Context> contextProvider, Provider<FileConfig> fileConfigProvider) {
        return new PageCacheFactory(contextProvider, fileConfigProvider);
    }

    /**
     * Calls the constructor directly, so every call returns a new CameraFileManager, and no null
     * check is applied to the result.
     */
    public static CameraFileManager provideCache(Context context2, FileConfig fileConfig) {
        return new CameraFileManager(context2, fileConfig);
    }

    @Override
    public CameraFileManager get() {
        return provideCache(this.context.get(), this.config.get());
    }
}

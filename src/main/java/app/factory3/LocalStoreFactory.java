/*
 * Supplies a PhotoUploadDataProvider by passing a PhotoUploadDataSource, resolved from its
 * provider, to MemberPhotoModule.providePhotoUploadDataProvider. The module and source provider
 * are fixed at construction. Each get resolves the source again and null-checks the module's
 * result.
 */
package app.factory3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.photo.repository.PhotoUploadDataProvider;
import app.photo.upload.PhotoUploadDataSource;

public final class LocalStoreFactory implements Factory<PhotoUploadDataProvider> {
    private final MemberPhotoModule module;
    /**
     * Kept as a Provider and resolved only inside get, so creating this factory does not build a
     * data source.
     */
    private final Provider<PhotoUploadDataSource> sourceProvider;

    public LocalStoreFactory(MemberPhotoModule memberPhotoModule, Provider<PhotoUploadDataSource> sourceProvider) {
        this.module = memberPhotoModule;
        this.sourceProvider = sourceProvider;
    }

    public static LocalStoreFactory create(MemberPhotoModule memberPhotoModule, Provider<PhotoUploadDataSource> sourceProvider) {
        return new LocalStoreFactory(memberPhotoModule, sourceProvider);
    }

    public static PhotoUploadDataProvider proxyProvide(MemberPhotoModule memberPhotoModule, PhotoUploadDataSource photoUploadSource) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.providePhotoUploadDataProvider(photoUploadSource));
    }

    @Override
    public PhotoUploadDataProvider get() {
        // The source is fetched before the module is called. If that provider throws, the module
        // method never runs.
        return proxyProvide(this.module, this.sourceProvider.get());
    }
}

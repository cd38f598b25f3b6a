/*
 * Supplies MemberPhotoConfig by calling MemberPhotoModule.provideMemberPhotoConfig on each get.
 * The only state is the module, and a null result is rejected with NullPointerException.
 */
package app.factory3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.photo.config.MemberPhotoConfig;

public final class ConfigProviderFactory implements Factory<MemberPhotoConfig> {
    private final MemberPhotoModule module;

    public ConfigProviderFactory(MemberPhotoModule memberPhotoModule) {
        this.module = memberPhotoModule;
    }

    public static ConfigProviderFactory create(MemberPhotoModule memberPhotoModule) {
        return new ConfigProviderFactory(memberPhotoModule);
    }

    public static MemberPhotoConfig proxyProvide(MemberPhotoModule memberPhotoModule) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideMemberPhotoConfig());
    }

    @Override
    public MemberPhotoConfig get() {
        // Nothing is cached, so each call returns whatever the module produces at that moment.
        return proxyProvide(this.module);
    }
}

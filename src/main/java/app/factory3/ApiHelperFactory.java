/*
 * Supplies DeviceConstants by calling MemberPhotoModule.provideDeviceConstants on every get. It
 * holds only the module and rejects a null result with NullPointerException.
 */
package app.factory3;

import dagger.internal.Factory;
import device.DeviceConstants;
import dagger.internal.Preconditions;

public final class ApiHelperFactory implements Factory<DeviceConstants> {
    private final MemberPhotoModule module;
    public ApiHelperFactory(MemberPhotoModule memberPhotoModule) {
        this.module = memberPhotoModule;
    }

    public static ApiHelperFactory create(MemberPhotoModule memberPhotoModule) {
        return new ApiHelperFactory(memberPhotoModule);
    }

    public static DeviceConstants proxyProvide(MemberPhotoModule memberPhotoModule) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideDeviceConstants());
    }

    @Override
    public DeviceConstants get() {
        // There are no dependencies to resolve, so get is a direct delegation with nothing cached
        // between calls.
        return proxyProvide(this.module);
    }
}

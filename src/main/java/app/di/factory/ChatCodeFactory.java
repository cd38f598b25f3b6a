/*
 * Creates the ctaports PartnerRepository that CallToActionUseCaseFactory takes, from a
 * PermissionDecider and a MalePaStatusUsecase, through createPartnerRepository.
 */
package app.di.factory;

import app.profile.permission.PermissionDecider;
import ctaports.PartnerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pastatus.MalePaStatusUsecase;

public final class ChatCodeFactory {
    /**
     * profileStatusRepo is typed MalePaStatusUsecase, whatever its name says. A null result throws
     * NullPointerException.
     */
    public static PartnerRepository provide(
            PermissionDecider permissionDecider,
            MalePaStatusUsecase profileStatusRepo
    ) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createPartnerRepository(
                        permissionDecider,
                        profileStatusRepo
                )
        );
    }
}

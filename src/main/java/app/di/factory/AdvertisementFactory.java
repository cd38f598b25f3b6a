/*
 * Builds a CalroNoRepository from a date provider, a preference provider, a profile details API
 * and a member repository by passing all four to CallToActionModule.Companion.createCalroNo.
 */
package app.di.factory;

import ctaports.PreferenceProvider;
import calrono.CalroNoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.share.ProfileDetailsApi;
import member.MemberRepository;
import date.DateProvider2;

public final class AdvertisementFactory {
    /**
     * Provides the CalroNoRepository taken by CallToActionUseCaseFactory. A null from the module
     * throws NullPointerException.
     */
    public static CalroNoRepository provide(
            DateProvider2 dateProvider,
            PreferenceProvider preferenceProvider,
            ProfileDetailsApi userProfile,
            MemberRepository memberRepository
    ) {
        // No state is kept between calls. Each call asks createCalroNo again, with the arguments
        // in the same order as the parameters.
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createCalroNo(dateProvider, preferenceProvider, userProfile, memberRepository)
        );
    }
}

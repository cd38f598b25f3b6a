/*
 * Assembles the profile-list count and tab-status components. provideProfileTypeNameMapper wraps a
 * ProfileTypeTitleMapper, and its result is the mapper that provideProfileTabStatusUseCase needs
 * alongside a count repository.
 */
package app.di4

import app.injection.factories.ProfileListCountProviderImpl
import app.injection.factories.ProfileTypeNameMapperImpl
import tabstatus.ProfileListTabStatusUseCase
import tabstatus.ProfileListTabStatusUseCaseImpl
import tabstatus.ProfileTypeNameMapper
import count.ProfileCounts
import profile.engagement.ProfileListCountRepo
import profiletype.ProfileTypeTitleMapper
import profilelist.ProfileListCountProvider

class ProfileListModule {

    fun provideProfileListCountProvider(
        profileListCountRepo: ProfileCounts,
    ): ProfileListCountProvider {
        return ProfileListCountProviderImpl(profileListCountRepo)
    }

    /**
     * The count source here is ProfileListCountRepo, not the ProfileCounts type used by the count
     * provider above.
     */
    fun provideProfileTabStatusUseCase(
        countRepo: ProfileListCountRepo,
        profileTypeNameMapper: ProfileTypeNameMapper
    ): ProfileListTabStatusUseCase {
        return ProfileListTabStatusUseCaseImpl(countRepo, profileTypeNameMapper)
    }

    fun provideProfileTypeNameMapper(
        profileTypeTitleMapper: ProfileTypeTitleMapper
    ): ProfileTypeNameMapper {
        return ProfileTypeNameMapperImpl(profileTypeTitleMapper)
    }

}

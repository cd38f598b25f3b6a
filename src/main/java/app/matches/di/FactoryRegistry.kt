/*
 * Default methods key a profile list or profile detail view model factory by its feature module
 * class, giving KClass-to-factory pairs that can go into one factory map.
 */
package app.matches.di

import features.ProfileDetailModule
import features.ProfileListModule
import kotlin.reflect.KClass
import presenter.Presenter

/**
 * Pairs each feature module class with its view model factory.
 */
interface FactoryPairs {
    fun profileListFactoryEntry(factory: ProfileListModule.ProfileListFactory): Pair<KClass<*>, Presenter.ViewModelFactory> =
        ProfileListModule::class to factory

    fun profileDetailFactoryEntry(factory: ProfileDetailModule.ProfileDetailFactory): Pair<KClass<*>, Presenter.ViewModelFactory> =
        ProfileDetailModule::class to factory
}

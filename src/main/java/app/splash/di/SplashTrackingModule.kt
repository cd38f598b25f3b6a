/*
 * Exposes SplashTrackingImpl to callers as the SplashTracking interface by returning the given
 * instance unchanged.
 */
package app.splash.di

import app.splash.tracking.SplashTracking
import app.splash.tracking.SplashTrackingImpl

@Suppress("unused")
internal class SplashTrackingModule {

    fun provideSplashTracking(splashTracking: SplashTrackingImpl): SplashTracking = splashTracking
}

/*
 * Rebuilds the fragment's arguments from a Bundle; fromBundle fails when the launch is missing.
 */
package com.zalvara.android.feature.profile_details

import android.os.Bundle
import androidx.navigation.NavArgs

/** What the navigation graph hands ProfileDetailsListFragment: the listing launch it was opened with. */
data class ProfileDetailsListFragmentArgs(val launchParams: ProfileListingLaunchParams) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileDetailsListFragmentArgs {
            // The class loader must be set before getParcelable, so that
            // ProfileListingLaunchParams can be found when it is unparcelled.
            bundle.classLoader = ProfileDetailsListFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val launchParams = requireNotNull(bundle.getParcelable<ProfileListingLaunchParams>("launchParams")) {
                "Argument \"launchParams\" is missing"
            }
            // A missing launch never gets here, because requireNotNull throws
            // IllegalArgumentException first.
            return ProfileDetailsListFragmentArgs(launchParams)
        }
    }
}

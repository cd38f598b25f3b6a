/*
 * Holds a ProfileApi and a PageRepository with no behavior of its own.
 */
package profile.engagement

import app.profile.network.ProfileApi

class ProfileSource (
    private val iProfileApi: ProfileApi,
    private val pageRepo: PageRepository
)

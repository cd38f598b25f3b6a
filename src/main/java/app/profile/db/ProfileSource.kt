/*
 * Abstract source of a Profile by id, both as observable LiveData and as a direct lookup.
 */
package app.profile.db

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile

abstract class ProfileSource {
    abstract fun observeProfile(profileId: String): LiveData<Profile>
    abstract fun getProfile(profileId: String): Profile
}

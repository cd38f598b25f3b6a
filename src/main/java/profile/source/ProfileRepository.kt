/*
 * Declares the two ways to read a profile by decorator: loadProfile gives a Resource stream with
 * optional refresh, and observeProfile gives the profile LiveData directly.
 */
package profile.source

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.decorators.DECORATOR

/**
 * Loads and observes profiles through the source matching a [DECORATOR].
 */
interface ProfileRepository {
    /**
     * By default no refresh is requested and no profile type reaches compliment visibility.
     */
    fun loadProfile(
        profileId: String,
        decorator: DECORATOR,
        refresh: Boolean = false,
        profileTypeConstants: ProfileTypeConstants? = null
    ): LiveData<Resource<Profile>>

    fun observeProfile(profileId: String, decorator: DECORATOR): LiveData<Profile>
}

/*
 * Adds one personalized banner to the Matches list at index 15 while holding a mutex, so calls on
 * the same instance run one at a time. The banner is the entry under the MY_MATCHES screen key in
 * the port's info map. For other profile types, or when the info or that entry is null, the list
 * is left unchanged. Any exception is passed to the error callback instead of escaping to the
 * caller.
 */
package app.profile.listbanner

import app.analytics.callback.ErrorCallback
import app.matches.ui.ProfileListItem
import app.profile.banner.PersonalizedBannerPort
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.min

/**
 * Inserts personalized banners into the initial list (only for Matches profile type).
 *
 * Inserts the banner at position 15 when the list has exactly 15 items or a profile sits at that position.
 */
class PersonalizedBannerInserter(
    private val personalizedBannerPort: PersonalizedBannerPort,
    private val iErrorLogger: ErrorCallback
): InitialListBannerInserter {

    private val mutex = Mutex()

    override suspend fun insertInitialBanners(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants
    ) {
        mutex.withLock {
            if (profileType == ProfileTypeConstants.matches) {
                try {
                    val personalizedBannerInfo = personalizedBannerPort.getPersonalizedBannerInfo()
                    val personalizedBanner = personalizedBannerInfo?.map?.get(
                        ProfileListBannerType.PersonalizedBanner.PersonalizedBannerScreen.MY_MATCHES
                    )

                    if (personalizedBanner != null) {
                        // Only the pass with i == 14 does anything, so a list shorter than 15
                        // items gets no banner. For example, a list of 20 with a ProfileId at
                        // index 15 gets the banner there and grows to 21 items. A list of exactly
                        // 15 gets it appended as the 16th item. A list of 20 with something other
                        // than a ProfileId at index 15 gets nothing.
                        val maxPositionToCheck = min(initialList.size, 15)
                        for (i in 0 until maxPositionToCheck) {
                            if (i == 14) {
                                if (i + 1 < initialList.size && initialList[i + 1] is ProfileId) {
                                    initialList.add(i + 1, personalizedBanner)
                                    break
                                } else if (initialList.size == i + 1) {
                                    initialList.add(personalizedBanner)
                                    break
                                } else {
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The add is the last step before each break, so a failure leaves the list as
                    // it was and the caller carries on with it.
                    iErrorLogger.onError(e)
                    e.printStackTrace()
                }
            }
        }
    }

    companion object
}

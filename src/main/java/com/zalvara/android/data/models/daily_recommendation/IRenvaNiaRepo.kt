package com.zalvara.android.data.models.daily_recommendation

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails

/**
 * Today's daily recommendations and where the member stands in them: the position on screen, how
 * many were reviewed, the profiles acted on, and whether the no-recommendation scene was seen.
 */
interface IRenvaNiaRepo {
    fun observeDetails(): LiveData<Resource<RenvaNiaDetails>>
    val details: RenvaNiaDetails?
    var currentPosition: Int
    var lastActionPosition: Int
    var reviewedCount: Int
    var noDRViewed: Boolean
    val actedProfileIds: MutableSet<String>
}

package app.profile.pager

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.PremiumProfileData

/** What the matches list tells its screen, and the results of profile actions it is told of. */
interface MatchesListPresenterCallbacks {
    fun onActionResponse(state: Resource<*>)
    fun onResourceChanged(state: Resource<*>)
    fun getPremiumCarousel(): LiveData<List<PremiumProfileData>>
    fun getMessageLiveDataPublic(): LiveData<String>
}

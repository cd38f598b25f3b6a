package app.profile.pager

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.PremiumProfileData

/** What the matches list screen tells its list and reads from it beyond the rows. */
interface MatchesListPresenterCallbacks {
    /** An action's response (connect, accept ...) for the list to act on. */
    fun onResourceChanged(state: Resource<*>)
    fun getPremiumCarousel(): LiveData<List<PremiumProfileData>>
    fun getMessageLiveDataPublic(): LiveData<String>
    fun getRefineApplied(): LiveData<Boolean>
    fun refreshBanner()
    fun onFreeCalroNoShown()
    /** The position of the divider row, -1 without one. */
    fun setDividerIndex(index: Int)
    fun setKeywordSearchApplied(applied: Boolean)
}

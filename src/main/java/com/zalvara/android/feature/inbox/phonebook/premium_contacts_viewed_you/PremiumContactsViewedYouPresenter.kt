/*
 * Backs the premium screen that shows how many contacts viewed the user, using blurred profiles as
 * placeholders. loadData runs in the view model's coroutine scope and can refresh counts first. It
 * then reads the viewed count and the gender-based blurred list, publishes them as LoadData and
 * tracks the page opening. handleAction turns view actions into one-shot events for payment or
 * dismissal. viewedCount is shared between the two paths: clicks tracked before loadData finishes
 * report 0.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

import androidx.lifecycle.viewModelScope
import blurred.BlurredProfileRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import count.ProfileCounts
import counts.CountRepository
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.launch
import app.matches.ui.ProfileListItem
import app.state.StateViewModel
import tracking.PremiumContactsTracker

class PremiumContactsViewedYouPresenter(
    appCoroutineDispatchers: CoroutineDispatchers,
    private val preferenceHelper: IPreferenceHelper,
    private val premiumContactsTracking: PremiumContactsTracker,
    private val countRepo: CountRepository,
    private val profileListCountRepo: ProfileCounts,
    private val blurredProfileRepo: BlurredProfileRepository
) : StateViewModel<ViewState, PresenterEvent, PremiumContactsAction>(ViewState.Idle, appCoroutineDispatchers) {


    /**
     * Last count read by loadData, kept so that click tracking reports the same number the screen
     * shows.
     */
    private var viewedCount = 0

    /**
     * A missing count entry becomes 0, so the screen shows zero rather than failing.
     */
    private fun fetchContactsViewedCount():Int{
        val profileCount = profileListCountRepo.getCount(ProfileTypeConstants.contacts_viewed_you)
        return profileCount?.total ?: 0
    }

    /**
     * Placeholder profiles are chosen by the gender stored in preferences.
     */
    private fun fetchBlurredProfiles(): List<ProfileListItem> {
        val gender = preferenceHelper.getGender()
        return blurredProfileRepo.getProfiles(gender)
    }

    /**
     * ViewNowClicked and DummyProfileClicked both request payment and differ only in their
     * tracking label, while CloseClicked dismisses without tracking.
     */
    override fun handleAction(action: PremiumContactsAction){
        when(action){
            PremiumContactsAction.ViewNowClicked ->{
                emitEvent(PresenterEvent.PaymentRequested)
                premiumContactsTracking.track("view_now_button_clicked",viewedCount.toString())
            }
            PremiumContactsAction.CloseClicked -> {
                emitEvent(PresenterEvent.Dismiss)
            }
            PremiumContactsAction.DummyProfileClicked -> {
                emitEvent(PresenterEvent.PaymentRequested)
                premiumContactsTracking.track("dummy_profile_clicked",viewedCount.toString())
            }
        }
    }

    /**
     * Loading is set only on the notification path, since only that path waits on a refresh;
     * otherwise the state goes straight to LoadData.
     */
    fun loadData(isNavigatedFromNotification:Boolean){
        viewModelScope.launch {
            // Counts may be stale when opened from a notification, so refresh them first
            if(isNavigatedFromNotification){
                setState(ViewState.Loading)
                // The refresh runs before the count is read on the next lines, so the read sees
                // refreshed values.
                countRepo.fetchCounts(listOf(ProfileTypeConstants.inbox_phone_book))
            }
            viewedCount = fetchContactsViewedCount()
            val blurredProfileList = fetchBlurredProfiles()
            // For example, a stored total of 5 yields LoadData(5, list) and a tracking value of
            // "5".
            setState(ViewState.LoadData(viewedCount, blurredProfileList))
            premiumContactsTracking.track("premium_viewed_you_page_opened",viewedCount.toString())
        }
    }

}

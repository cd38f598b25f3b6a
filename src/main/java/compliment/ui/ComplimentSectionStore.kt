/*
 * Turns a Start action into one section state. It fetches the profile's details on the IO
 * dispatcher, finds the section whose key matches the requested location, and publishes a flat
 * state built from that section. Missing details, a missing section or missing fields fall back to
 * empty strings or an empty list, so a state is still set. Locations other than the two handled
 * ones set no state, so the current state stays as it is.
 */
package compliment.ui

import app.state.StateViewModel
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import compliment.ui.ComplimentSectionContract.Action
import compliment.ui.ComplimentSectionContract.Output
import compliment.ui.ComplimentSectionContract.State2
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.launch
import profile.share.ProfileDetailsApi

class ComplimentSectionStore(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val profileDetailRepo: ProfileDetailsApi
) : ComplimentSectionContract, StateViewModel<State2, Output, Action>(
        initialState = State2.Init,
        dispatchers = appCoroutineDispatchers,
    ) {
    override fun add(action: Action) {
        when (action) {
            is Action.Start -> {
                // Each Start launches its own coroutine in the store's scope. Two quick Starts can
                // therefore finish in either order, and the last one to finish decides the state.
                scope.launch(appCoroutineDispatchers.ioDispatcher) {
                    // A null result is tolerated because every read below goes through safe calls.
                    val profileDetails = profileDetailRepo.fetchProfileDetails(action.profileId)
                    when (action.complimentLocation) {
                        ComplimentLocation.ABOUT_ME -> {
                            val sectionAbout: Section2? =
                                profileDetails?.sections?.find { section -> section.section == "aboutYourself" }
                            setState(
                                State2.ShowAboutMeSection(
                                    profileName = profileDetails?.basicInfo?.name ?: "",
                                    aboutMeTitle = sectionAbout?.title ?: "",
                                    aboutMeMessage = sectionAbout?.data?.firstOrNull()?.value ?: ""
                                )
                            )
                        }

                        ComplimentLocation.HOBBIES_AND_INTEREST -> {
                            val sectionHobbiesInterest: Section2? =
                                profileDetails?.sections?.find { section -> section.section == "hobbiesInterests" }
                            setState(
                                State2.ShowHobbiesInterestSection(
                                    profileName = profileDetails?.basicInfo?.name ?: "",
                                    hobbiesInterestTitle = sectionHobbiesInterest?.title ?: "",
                                    hobbiesSectionData = sectionHobbiesInterest?.data ?: emptyList(),
                                    section = sectionHobbiesInterest?.section ?: ""
                                )
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }
}

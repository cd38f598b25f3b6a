/*
 * Declares the states and actions of a store that shows one profile section for a compliment. A
 * Start action carries a profile id and a location, and it leads to either an about-me state or a
 * hobbies-and-interests state.
 */
package compliment.ui

import app.state.StateStore
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

interface ComplimentSectionContract : StateStore<ComplimentSectionContract.State2, ComplimentSectionContract.Output, ComplimentSectionContract.Action> {
    sealed interface State2 {
        object Init : State2
        data class ShowAboutMeSection(val profileName: String, val aboutMeTitle: String, val aboutMeMessage: String) : State2
        data class ShowHobbiesInterestSection(
            val profileName: String,
            val hobbiesInterestTitle: String,
            val hobbiesSectionData: List<SectionData>,
            val section: String
        ) : State2
    }

    sealed interface Output

    sealed interface Action {
        /**
         * profileId selects whose details are fetched, and complimentLocation selects which of the
         * two Show states is built.
         */
        data class Start(val complimentLocation: ComplimentLocation, val profileId: String) : Action
    }
}

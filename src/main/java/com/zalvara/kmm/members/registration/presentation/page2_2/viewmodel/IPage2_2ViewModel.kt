package com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel

import kotlinx.coroutines.flow.StateFlow
import registrationpage.RegistrationPage2Event
import registrationpage.ViewStateUpdate

/** Registration's career page: the member's picks come in as events, the page's view data goes out. */
interface IPage2_2ViewModel {
    enum class Reg2x2SelectionFields { Qualification, AnnualIncome }

    /** The page's typed-ahead fields; the career page has none of them. */
    enum class Reg2x2AutoCompleteFields

    val viewState: StateFlow<ViewStateUpdate>

    fun onEvent(event: RegistrationPage2Event)
}

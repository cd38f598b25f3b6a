package com.zalvara.kmm.members.registration.presentation.page2_viewmodel

/** Where registration's second page sends the member (carried by app.navigation.state.ReadyEvent); no page in this build hands one on yet. */
interface Reg2Landing

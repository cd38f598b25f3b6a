/*
 * Lists the places a blue tick verification flow can start from. Four builders in
 * BlueTickVerificationFlowFactory switch over every constant with no else, so a new constant needs
 * a branch in each of them.
 */
package com.zalvara.kmm.growth.blue_tick_verification

enum class BlueTickEntryPoint {
    Registration,
    MatchesFilter,
    InboxReceivedFilter,
    DorvaNiaMemberDetailSection,
    DorvaNiaBlueTickRibbon,
    DorvaNiaBlueTickCompleteYourProfileSection,
    DorvaNiaBlueTickSection,
    AldaTix,
    ProfileDetails,
    MatchesProfileCard,
    MatchesProfileStackCard,
    InboxProfileCard,
    InboxProfileStackCard,
    Onboarding,
    Deeplink,
    Notifications,
    MyMatches,
    DorvaNiaHamburgerMenu,
    LoadDrNudges,
}

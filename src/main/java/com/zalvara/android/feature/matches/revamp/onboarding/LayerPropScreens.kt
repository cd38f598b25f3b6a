package com.zalvara.android.feature.matches.revamp.onboarding

/** The matches onboarding layers, by the key the server records a seen layer under. */
enum class LayerPropScreens(val key: String) {
    WelcomeLayer("layer_welcome"),
    RenvaNiaProp("prop_dr"),
    MyMatchesProp("prop_my_matches"),
    NewMatchesProp("prop_new_matches"),
}

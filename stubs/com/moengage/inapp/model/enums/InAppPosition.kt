// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here): where
// on the screen a nudge campaign is shown; ANY stands for every position.
package com.moengage.inapp.model.enums

enum class InAppPosition { ANY }

package com.zalvara.android.feature.inbox.stack.accepts

import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * State of the accept call-to-action on the received stack, kept with the member's preferences.
 */
class CTAStateMachine(private val preferenceHelper: IPreferenceHelper)

package com.zalvara.android.feature.main.postLaunchSetup.model

/**
 * The content of a connect-now nudge, as the post-launch config sends it.
 */
class NudgesContentContainer

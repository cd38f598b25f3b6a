package com.zalvara.android.feature.compliments.data.remote

/**
 * Converts the native [ComplimentConfigData] to the KMM module's config object.
 */
fun ComplimentConfigData.kmmConfigData()=
    com.zalvara.android.feature.compliments.data.remote.ComplimentConfigData(
        isSenderSideEnabled = isSenderSideEnabled,
        isOnboardingShown = isOnboardingShown,
        minSwipeForOnboarding = minSwipeForOnboarding
    )

package com.zalvara.android.data.models.daily_recommendation

/** One-off layers the daily recommendations screen shows over its profiles. */
sealed class DREvents {
    object ShowOnBoardingWelcomeLayer : DREvents()
    object ShowOnBoardingProp : DREvents()
    object ShowAlneLixOnBoardingLayer : DREvents()
    object ShowNewNotificationPermissionLayer : DREvents()
    object ShowComplimentOnBoardingLayer : DREvents()
}

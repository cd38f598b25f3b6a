package com.zalvara.android.utils.tracking

/** The tracker of a member leaving a screen; nothing in the app reports an exit intent yet. */
interface IExitIntentTracker

/** The exit-intent use case, bound as the app's [IExitIntentTracker]. */
class ExitIntentTrackingUseCase : IExitIntentTracker

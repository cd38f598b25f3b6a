package com.zalvara.android.feature.ondeck.view.resolver

/** The self-handled campaigns (stoppages) the app draws itself, by the special promo name their payload carries. */
enum class SupportedTypes {
    ContextualNotificiationPermission,
    AnnualIncomeCorrectionReact,
    RegTopMatches,
    NotificationPermissionNudge,
    AcceptCelebration,
    ShaddiMeetSettingStoppage,
    TrailingConnectsDaily,
    TrailingConnectsWeekly,
    PremiumPropositionStoppage,
    BatteryOptimizationStoppage,
    PhotoUploadStoppageReact,
    PhoneVerificationStoppage,
    FreeCsat,
    SelectCsat,
    PremiumCsat,
    PremiumPropositionWebviewStoppage,
    NotSupported;

    val value: String get() = name
}

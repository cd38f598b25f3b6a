package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

/**
 * The screen an order summary was opened from.
 */
enum class SourceScreenType {
    PremiumBottomNav,
}

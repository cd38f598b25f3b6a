package com.zalvara.android.feature.home_screen.data.count.repository.model

/**
 * The counts the home screen keeps: daily recommendations and the connect (invitation) counts.
 */
enum class CountType {
    AldaTix,
    ConnectPendingNew,
    ConnectPendingTotal,
    ConnectAcceptedNew,
    ConnectAcceptedTotal,
    ConnectFilteredTotal
}

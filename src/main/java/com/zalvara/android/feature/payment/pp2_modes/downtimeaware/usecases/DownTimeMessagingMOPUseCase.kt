package com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP

/**
 * Picks the down-time messages that concern the modes of payment a cart offers, so the page marks
 * only those.
 */
class DownTimeMessagingMOPUseCase {
    fun downTimeModes(downTimes: List<DownTimeMOP>, offered: List<ModeOfPayment>): List<DownTimeMOP> {
        val modes = offered.map { it.mode.lowercase() }.toSet()
        return downTimes.filter { it.mode.lowercase() in modes && it.message.isNotBlank() }
    }
}

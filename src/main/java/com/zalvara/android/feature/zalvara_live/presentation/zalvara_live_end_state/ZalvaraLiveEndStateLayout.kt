package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_end_state

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.ZalvaraLiveEndStateReferrer

/** The Zalvara Live end state of the events page; the referrer names the screen it is on. */
class ZalvaraLiveEndStateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var referrer: ZalvaraLiveEndStateReferrer? = null

    fun setReferrer(referrer: ZalvaraLiveEndStateReferrer) {
        this.referrer = referrer
    }
}

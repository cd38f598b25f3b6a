package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.IZalvaraLiveManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.ZalvaraLiveEndStateReferrer
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The ribbon over a screen while the member is in a Zalvara Live event's call; the referrer names
 * the screen for the event's end state.
 */
class ZalvaraLiveRibbonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @Inject
    lateinit var zalvaraLiveManager: IZalvaraLiveManager

    private var endStateReferrer: ZalvaraLiveEndStateReferrer? = null

    init {
        visibility = GONE
        addView(TextView(context).apply { setText(R.string.zalvara_live_ribbon_on) })
    }

    /** Binds to the live calls for as long as the screen (the view's activity) lives. */
    fun setUpAndBindService() {
        val owner = context as? LifecycleOwner ?: return
        InjectorHolder.injector.injectLiveRibbon(this)
        owner.lifecycleScope.launch {
            zalvaraLiveManager.meetScreenEvents.collect { call ->
                val callOn = call.callState != CallState.ENDED && call.callState != CallState.BUSY
                visibility = if (callOn && zalvaraLiveManager.isInZalvaraLiveEvent) VISIBLE else GONE
            }
        }
    }

    fun setEndStateReferrer(referrer: ZalvaraLiveEndStateReferrer) {
        endStateReferrer = referrer
    }
}

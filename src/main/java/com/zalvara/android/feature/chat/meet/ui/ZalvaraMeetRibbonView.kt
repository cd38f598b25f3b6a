package com.zalvara.android.feature.chat.meet.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The ribbon over a screen while a meet call is on: shown from the call's start until it ends or is busy. */
class ZalvaraMeetRibbonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    init {
        visibility = GONE
        addView(TextView(context).apply { setText(R.string.meet_ribbon_call_on) })
    }

    /** Follows the meet calls for as long as the screen (the view's activity) lives. */
    fun observeCallState() {
        val owner = context as? LifecycleOwner ?: return
        InjectorHolder.injector.injectMeetRibbon(this)
        owner.lifecycleScope.launch {
            zalvaraMeetManager.getMeetScreenEvents().collect { call ->
                visibility = when (call.callState) {
                    CallState.ENDED, CallState.BUSY -> GONE
                    else -> VISIBLE
                }
            }
        }
    }
}

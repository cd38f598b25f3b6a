package com.zalvara.android.feature.main.veltavel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di3.InjectorHolder
import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/** Told of the pay-to-stay period's last day; the graph fills it when a broadcast arrives. */
class PayToStayLastDayReceiver : BroadcastReceiver() {

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    override fun onReceive(context: Context, intent: Intent) {
        InjectorHolder.injector.injectPayToStayLastDayReceiver(this)
    }
}

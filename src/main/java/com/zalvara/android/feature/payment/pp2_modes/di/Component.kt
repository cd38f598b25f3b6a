package com.zalvara.android.feature.payment.pp2_modes.di

import android.app.Activity
import app.tracking2.SnowplowEventTracker
import com.zalvara.android.MyApplication
import com.zalvara.android.data.payment.paymentApiClient
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.pp2_modes.PaymentDependencies
import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessorFactory
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway
import com.zalvara.payments.tracking.PayloadGenerator
import com.zalvara.payments.tracking.PaymentFunnelTracker
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.MainScope
import app.paymentprefs.PaymentPrefs
import app.di3.InjectorHolder
import auth.session.AccessTokenSource

/**
 * The graph of one screen of the old payment page: its gateway, order processors and funnel
 * tracking, made once for a screen that keeps it (see [getDependencyGraph]).
 */
internal class PP2DependencyGraph(dependencies: PaymentDependencies) {
    private val preferenceHelper = AppPreferenceHelper.getInstance(MyApplication.getAppContext())

    /** Only an activity host gets a gateway; it is made on first use. */
    val juspayGateway: Lazy<JuspayGateway> = lazy {
        JuspayGateway(dependencies as Activity, dependencies.juspayAutoOtpExperiment)
    }

    val paymentProcessorFactory: PaymentProcessorFactory by lazy {
        PaymentProcessorFactory(paymentApiClient(preferenceHelper), MainScope())
    }

    val organicTracker: PaymentFunnelTracker by lazy {
        PaymentFunnelTracker(SnowplowEventTracker(), PayloadGenerator(PaymentPrefs(preferenceHelper, graphTokens)))
    }

    fun paymentFunnelTracker(): PaymentFunnelTracker = organicTracker
}

/** The member's access token as the app graph's session headers carry it. */
private val graphTokens = object : AccessTokenSource {
    override fun getAccessToken(): String = InjectorHolder.injector.getSoaHeaders().accessToken.orEmpty()
}

private val graphs = WeakHashMap<PaymentDependencies, WeakReference<PP2DependencyGraph>>()

/** The graph of [dependencies]' screen; the same one while the screen keeps it (it holds the screen, so it is held weakly here). */
internal fun getDependencyGraph(dependencies: PaymentDependencies): PP2DependencyGraph =
    synchronized(graphs) { graphs[dependencies]?.get() ?: PP2DependencyGraph(dependencies).also { graphs[dependencies] = WeakReference(it) } }

internal fun paymentComponent(dependencies: PaymentDependencies): PP2DependencyGraph = getDependencyGraph(dependencies)

package com.zalvara.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import app.di3.AppGraph
import app.di3.InjectorHolder
import app.tracking2.PerfController
import com.zalvara.payments.di.MigrationPaymentsComponentBuilderProvider
import com.zalvara.payments.di.PaymentsComponent
import paymentconfig.ApiConfig
import com.google.firebase.FirebaseApp
import com.squareup.picasso.PicassoProvider

/**
 * The application: starts Firebase (from the project settings in resources) and Picasso, builds the app graph into InjectorHolder before any screen starts, counts the
 * started activities to tell whether the app is in the foreground, and configures WorkManager on
 * demand. The payment pages ask it for their graph's builder and the gateway settings.
 */
class MyApplication : Application(), Configuration.Provider, MigrationPaymentsComponentBuilderProvider,
    com.zaltedor.core.di.AppComponentGetter {

    override fun onCreate() {
        super.onCreate()
        PerfController.recordAppStart()
        FirebaseApp.initializeApp(this)
        // Picasso.get() takes the app from Picasso's start-up provider, which this host doesn't start by itself
        PicassoProvider().attachInfo(this, null)
        instance = this
        registerActivityLifecycleCallbacks(ForegroundTracker)
        InjectorHolder.injector = AppGraph(this)
    }

    override fun getPaymentsComponentBuilder(): PaymentsComponent.Builder = InjectorHolder.injector.getHeaderInterceptorFactory()

    override fun getPaymentConfig(): ApiConfig = InjectorHolder.injector.getPaymentConfig()

    /** The astrologer sub-app's screens read their graph from the app graph. */
    override fun appComponent(): Any = InjectorHolder.injector

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).build()

    private object ForegroundTracker : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private lateinit var instance: MyApplication
        private var startedActivities = 0

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        @JvmStatic
        fun i(): Context = instance

        @JvmStatic
        fun isInForeground(): Boolean = startedActivities > 0
    }
}

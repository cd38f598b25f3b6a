/*
 * After the app's own package is replaced, logs a package_replaced event, runs
 * ActivitySecurity.verify on the context and invokes the injected AuthCredSyncTask. Injection
 * happens before the action check, so it runs for every broadcast. Any other action does nothing
 * further.
 */
package com.zalvara.android.service.fcm

import security.ActivitySecurity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import di.AppInjector
import com.zalvara.android.utils.tracking.FirebaseTracking
import authstorage.AuthCredSyncTask
import javax.inject.Inject

class PackageUpdateBroadcastReceiver : BroadcastReceiver() {
    private val tag = "PackageUpdateBroadcastR"
    @Inject lateinit var authCredLocalStorageSync: AuthCredSyncTask


    override fun onReceive(context: Context?, intent: Intent?) {
        AppInjector.getComponent().inject(this)
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            FirebaseTracking.trackEvent("package_replaced")
            ActivitySecurity.verify(context)
            authCredLocalStorageSync()

        }
    }
}

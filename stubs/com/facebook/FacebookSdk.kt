// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core; the app calls only a few of
// its members, see README): holds the application context once the SDK is initialised.
package com.facebook

import android.content.Context

object FacebookSdk {
    private var applicationContext: Context? = null

    @JvmStatic
    fun sdkInitialize(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun isInitialized(): Boolean = applicationContext != null

    /** Throws when the SDK was not initialised, as there is no context to hand out then. */
    @JvmStatic
    fun getApplicationContext(): Context =
        applicationContext ?: throw IllegalStateException("The SDK has not been initialized, call sdkInitialize() first")
}

// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login): a sign-in service, not
// rebuilt here. Nobody gets logged in; a log-in request is logged and answered by nothing.
package com.facebook.login

import android.app.Activity
import android.util.Log

class LoginManager private constructor() {
    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        Log.w("LoginManager", "Facebook log-in is not available here; asked for $permissions")
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

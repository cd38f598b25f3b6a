/*
 * Declares a single method that takes a NewLoginActivity to bind.
 */
package app.login.di

import com.zalvara.android.feature.login.NewLoginActivity

interface LoginActivityBinder {
    fun bindActivity(activity: NewLoginActivity)
}

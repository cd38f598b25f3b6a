/*
 * Wraps an Application and exposes it and its application-level Context through a getter and a
 * property.
 */
package app.di6

import android.app.Application
import android.content.Context

class ApplicationHolder(private val application: Application) {
    fun getApplication(): Application {
        return application
    }

    val applicationContext: Context
        get() = application.applicationContext

    companion object
}

package di.context

import android.content.Context
import fileprovider.config.FileConfig
import fileprovider.config.forPackage

/** The application module behind ApplicationServiceFactory: the app's file provider settings. */
class ApplicationModule {
    fun service(context: Context): FileConfig = forPackage(context.packageName)
}

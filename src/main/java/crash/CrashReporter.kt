package crash

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports an exception the app recovered from: to the log, and to Crashlytics when it runs. */
object CrashReporter {
    @JvmStatic
    fun report(throwable: Throwable) {
        Log.e("CrashReporter", throwable.message, throwable)
        runCatching { FirebaseCrashlytics.getInstance().recordException(throwable) }
    }
}

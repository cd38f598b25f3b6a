package app.analysis

import android.util.Log

/**
 * Looks at a throwable the crash shield caught and logs the class and method it came from.
 */
object ExceptionAnalyzer {

    fun analyze(t: Throwable?) {
        val origin = t?.stackTrace?.firstOrNull() ?: return
        Log.w("ExceptionAnalyzer", "${t.javaClass.name} from ${origin.className}.${origin.methodName}")
    }
}

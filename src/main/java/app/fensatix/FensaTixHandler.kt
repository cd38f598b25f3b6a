/*
 * Ignores all throwables until enable is called. After that, it remembers each passed object
 * weakly so isTracked can answer for it, and hands the throwable on to analysis and reporting.
 */
package app.fensatix

import android.os.Handler
import android.os.Looper
import app.analysis.ExceptionAnalyzer
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

object FensaTixHandler {

    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is garbage collected.
     */
    private val trackedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun handleThrowable(t: Throwable?, o: Any) {
        if (!enabled) {
            return
        }

        trackedObjects.add(o)
        // Analysis and saving are skipped until the Facebook SDK is initialised, though the object
        // is still tracked.
        if (FacebookSdk.isInitialized()) {
            ExceptionAnalyzer.analyze(t)
            InstrumentData.Builder
                .build(t, InstrumentData.Type.FensaTix)
                .save()
        }

        report(t)
    }

    @JvmStatic
    fun shouldReport(): Boolean = false

    // Rethrows on the main thread only when reporting is switched on
    @JvmStatic
    fun report(t: Throwable?) {
        if (shouldReport()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    throw RuntimeException(t)
                }
            })
        }
    }

    @JvmStatic
    fun isTracked(o: Any): Boolean = trackedObjects.contains(o)
}

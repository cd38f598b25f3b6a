/*
 * Builds Crashlytics process-detail records for this app. getRunningProcesses lists the running
 * processes that share the app's uid. It marks as default the process whose name equals the
 * application's process name. findCurrentProcess picks the entry whose pid matches this process.
 * If none matches, it falls back to build2 with a name taken from the platform.
 */
package crashlytics.support

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import kotlin.jvm.JvmOverloads

object ProcessInfoHelper {

    /**
     * The defaults give pid 0, importance 0 and a non-default process; JvmOverloads lets Java
     * callers omit these trailing arguments.
     */
    @JvmOverloads
    fun build2(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails =
        CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()

    fun getRunningProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val applicationInfo = context.applicationInfo
        val uid = applicationInfo.uid
        val currentProcessName = applicationInfo.processName
        // A missing service, or one that is not an ActivityManager, gives null; orEmpty then turns
        // the result into an empty list.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        return activityManager
            ?.runningAppProcesses.orEmpty()
            .filterNotNull()
            .filter { it.uid == uid }
            .map {
                CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
                    .setProcessName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(it.processName == currentProcessName)
                    .build()
            }
    }

    fun findCurrentProcess(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val pid = android.os.Process.myPid()
        // If no listed process has this pid, the fallback record keeps importance 0 and
        // isDefaultProcess false.
        return getRunningProcesses(context)
            .firstOrNull { it.pid == pid }
            ?: build2(currentProcessName(), pid)
    }

    /**
     * API 33 and later ask Process, API 28 to 32 ask Application, and older versions return an
     * empty string.
     */
    private fun currentProcessName(): String =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> android.os.Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
            else -> ""
        }
}

package crashlytics.support

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import do_.f0_2
import kotlin.jvm.JvmOverloads

object ProcessInfoHelper {

    /**
     * JvmOverloads lets Java callers omit the trailing arguments, which default to 0, 0 and false.
     */
    @JvmOverloads
    fun build2(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): f0_2.e_2.d_2.a_2.c_2 =
        f0_2.e_2.d_2.a_2.c_2.a()
            .e(processName)
            .d(pid)
            .c(importance)
            .b(isDefaultProcess)
            .a()

    /**
     * Only processes with this app's uid are kept. A missing ActivityManager or a null process
     * list gives an empty list.
     */
    fun getRunningProcesses(context: Context): List<f0_2.e_2.d_2.a_2.c_2> {
        val applicationInfo = context.applicationInfo
        val uid = applicationInfo.uid
        val currentProcessName = applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        return activityManager
            ?.runningAppProcesses.orEmpty()
            .filterNotNull()
            .filter { it.uid == uid }
            .map {
                // A process counts as default only when its name equals the application's
                // processName.
                f0_2.e_2.d_2.a_2.c_2.a()
                    .e(it.processName)
                    .d(it.pid)
                    .c(it.importance)
                    .b(it.processName == currentProcessName)
                    .a()
            }
    }

    /**
     * If no listed process matches myPid, a record with zero importance, not marked default, is
     * built instead.
     */
    fun findCurrentProcess(context: Context): f0_2.e_2.d_2.a_2.c_2 {
        val pid = android.os.Process.myPid()
        return getRunningProcesses(context)
            .firstOrNull { it.c() == pid }
            ?: build2(currentProcessName(), pid)
    }

    /**
     * Below Android P neither API exists, so the name is empty.
     */
    private fun currentProcessName(): String =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> android.os.Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
            else -> ""
        }
}

package presenter

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions on behalf of a screen and tells its listener the outcome: granted,
 * or refused (with the permissions refused). The host activity forwards its permission results to
 * [onRequestPermissionsResult].
 */
class NudgePresenter(private val activity: Activity) {

    interface ViewListener {
        fun onPermissionGranted(requestCode: Int)
        fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int)
    }

    private var listener: ViewListener? = null

    fun attachView(listener: ViewListener) {
        this.listener = listener
    }

    fun requestPermissions(listener: ViewListener, permissions: Array<String>, requestCode: Int) {
        this.listener = listener
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) listener.onPermissionGranted(requestCode)
        else ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (permissions.isEmpty() || grantResults.isEmpty()) return
        val refused = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (refused.isEmpty()) listener?.onPermissionGranted(requestCode)
        else listener?.onPermissionRejectedManyTimes(refused, requestCode)
    }
}

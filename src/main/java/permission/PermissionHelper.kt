package permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import presenter.NudgePresenter

/**
 * Asks for a fragment's runtime permissions. A permission already held is reported at once; else
 * the system asks the member and the answer comes to the fragment's onRequestPermissionsResult.
 */
class PermissionHelper(private val fragment: Fragment) {

    interface PermissionListener {
        fun onPermissionGranted(requestCode: Int)
        fun onPermissionRejectedManyTimes(rejectedPerms: MutableList<String>, requestCode: Int)
    }

    @Suppress("DEPRECATION")
    fun requestLocationPermission(listener: PermissionListener) {
        val context = fragment.context ?: return
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) {
            listener.onPermissionGranted(LOCATION_REQUEST_CODE)
        } else {
            fragment.requestPermissions(LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE)
        }
    }

    /** Asks for the location permissions on behalf of a presenter's view listener. */
    fun requestPermissions(listener: NudgePresenter.ViewListener) {
        requestLocationPermission(object : PermissionListener {
            override fun onPermissionGranted(requestCode: Int) = listener.onPermissionGranted(requestCode)
            override fun onPermissionRejectedManyTimes(rejectedPerms: MutableList<String>, requestCode: Int) =
                listener.onPermissionRejectedManyTimes(rejectedPerms, requestCode)
        })
    }

    companion object {
        const val LOCATION_REQUEST_CODE = 1001
        private val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}

/** The permission helper of this fragment. */
val Fragment.permissionHelper: PermissionHelper get() = PermissionHelper(this)

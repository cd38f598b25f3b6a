/*
 * Reports the SDK extension version, returning 0 on devices below API level R.
 */
package sdkversion

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object SdkVersion {

    fun getSdkExtensionVersion(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersion.getExtensionVersion()
        } else {
            0
        }
    }

    /**
     * Nested so that the SdkExtensions call is reached only after the R check in
     * getSdkExtensionVersion.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private object ExtensionVersion {
        fun getExtensionVersion(): Int = SdkExtensions.getExtensionVersion(1000000)
    }
}

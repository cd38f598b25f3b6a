/*
 * Declares a ModelKey type through which a NotificationCenterFragment is handed to an
 * implementation by bindFragment.
 */
package app.notification

import app.di6.ModelKey
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment

interface NotificationCenterCallback:ModelKey {
    fun bindFragment(fragment: NotificationCenterFragment)
}

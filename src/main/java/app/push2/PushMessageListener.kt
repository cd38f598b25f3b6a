/*
 * Callback contract for handling a RemoteMessage delivered by Huawei push.
 */
package app.push2

import com.huawei.hms.push.RemoteMessage

interface PushMessageListener {
    fun onMessageReceived(remoteMessage: RemoteMessage)
}

// Stand-in for Huawei push's RemoteMessage (com.huawei.hms:push, not served here): the message type the app's
// push listener takes; no Huawei push service delivers any here.
package com.huawei.hms.push

class RemoteMessage

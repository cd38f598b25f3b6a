/*
 * Member injector for NotificationBroadcastReceiver: each static method assigns one dependency
 * directly to the receiver's package-private field. onReceive reads both fields, so both must be
 * set before it uses them.
 */
package com.zalvara.android.service.fcm;

import com.zalvara.android.data.preference.IPreferenceHelper;

import notificationevent.NotificationEventSender;

public final class NotificationReceiverInjector implements nl1.a_2<NotificationBroadcastReceiver> {
    public static void injectEventSender(NotificationBroadcastReceiver notificationBroadcastReceiver, NotificationEventSender notificationEventSender) {
        notificationBroadcastReceiver.eventSender = notificationEventSender;
    }

    public static void injectPreferenceHelper(NotificationBroadcastReceiver notificationBroadcastReceiver, IPreferenceHelper iPreferenceHelper) {
        notificationBroadcastReceiver.preferenceHelper = iPreferenceHelper;
    }
}

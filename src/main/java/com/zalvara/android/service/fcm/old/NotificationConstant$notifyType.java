package com.zalvara.android.service.fcm.old;

/** The kinds of grouped notification; a notification's "notification_type" extra is the ordinal. */
public enum NotificationConstant$notifyType {
    ACCEPTS,
    INTEREST,
    REMIND,
    WHATSAPP_OPT_IN
}

/*
 * Handles the broadcast sent when a notification is dismissed. For the accept, interest and remind
 * types it clears the stored count, member id and image for that type. For the WhatsApp opt-in
 * type it cancels the matching notification. It then sends a tracking event describing the
 * dismissal. Dependencies are injected at the start of every onReceive, so both fields are set
 * before they are read.
 */
package com.zalvara.android.service.fcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.service.fcm.old.NotificationConstant$notifyType;

import app.di3.InjectorHolder;

import notificationevent.NotificationEventSender;
import notificationevent.NotificationTrackingEvent;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    NotificationEventSender eventSender;

    IPreferenceHelper preferenceHelper;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // A BroadcastReceiver has no injection hook of its own, so the injector is called on every
        // broadcast, before eventSender and preferenceHelper are used.
        InjectorHolder.getInjector().inject(this);
        if ("notification_cancelled".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            // A broadcast without extras is ignored entirely, and no tracking event is sent.
            if (extras == null) {
                return;
            }
            int notificationType = extras.getInt("notification_type", 0);
            // The int extra is used as an index into the enum's values. A missing extra gives 0,
            // the first constant; a value outside the enum's range throws.
            NotificationConstant$notifyType notifytype = NotificationConstant$notifyType.values()[notificationType];
            // Each of these three types keeps its own count, member id and image. Resetting them
            // to 0 and empty strings returns that type to its empty state.
            if (notifytype == NotificationConstant$notifyType.ACCEPTS) {
                AppPreferenceHelper.getInstance(context).setAcceptCount(0);
                AppPreferenceHelper.getInstance(context).setAcceptMemberId("");
                AppPreferenceHelper.getInstance(context).setAcceptMemberImg("");
            } else if (notifytype == NotificationConstant$notifyType.INTEREST) {
                AppPreferenceHelper.getInstance(context).setInterestCount(0);
                AppPreferenceHelper.getInstance(context).setInterestMemberId("");
                AppPreferenceHelper.getInstance(context).setInterestMemberImg("");
            } else if (notifytype == NotificationConstant$notifyType.REMIND) {
                AppPreferenceHelper.getInstance(context).setRemindCount(0);
                AppPreferenceHelper.getInstance(context).setRemindMemberId("");
                AppPreferenceHelper.getInstance(context).setRemindMemberImg("");
            } else if (notifytype == NotificationConstant$notifyType.WHATSAPP_OPT_IN) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (notificationManager != null) {
                    // This cancels the notification whose id equals the opt-in type's ordinal. The
                    // null check covers a missing system service.
                    notificationManager.cancel(notifytype.ordinal());
                }
            }
            String stringExtra = intent.getStringExtra("type");
            String stringExtra2 = intent.getStringExtra("tid");
            String stringExtra3 = intent.getStringExtra("evt_ref");
            // The type, tid and evt_ref extras may be null; the second argument is the constant 4
            // as a string, and amplified defaults to false. The event is sent for every type,
            // including types with no reset branch.
            this.eventSender.send(new NotificationTrackingEvent(this.preferenceHelper.getMemberInfo().getMemberLogin(), String.valueOf(4), stringExtra, stringExtra3, stringExtra2, "", intent.getBooleanExtra("amplified", false)), false);
        }
    }
}

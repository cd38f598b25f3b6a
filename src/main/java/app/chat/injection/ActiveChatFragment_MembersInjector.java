/*
 * Gives static setters that each write one supplied dependency straight into a matching field of
 * an ActiveChatFragment: ad tracking and banner helpers, analytics and chat events, preferences,
 * coroutine dispatchers, profile and notification helpers, chat settings and a view model factory.
 * Each setter is a single assignment with no check, so a null argument leaves that field null and
 * a second call replaces the earlier value. No setter reads another field, so they can run in any
 * order. The fragment lives in another package, so each assigned field must stay public or these
 * assignments stop compiling.
 */
package app.chat.injection;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import adclick.AdTracker;
import ads.AdMetrics;

import notifications.NotificationList;

import nl1.a_2;

import count.ProfileCounts;

import adbanner.AdBannerUseCase;

import events.ChatEvents;

import adtracking.AdBannerTracking;

import analytics.ChatAnalytics;

import profiletype.ProfileTypeTitleMapper;

import settings.ChatSettings;

/**
 * All members shown are static, so callers invoke them through the class name and need no instance
 * of it.
 */
public final class ActiveChatFragment_MembersInjector
        implements a_2<ActiveChatFragment> {

        public static void injectAdTracker(ActiveChatFragment instance, AdTracker adTracker) {
                instance.adTracker = adTracker;
        }

        public static void injectAdBannerTracking(ActiveChatFragment instance, AdBannerTracking adBannerTracking) {
                instance.adBannerTracking = adBannerTracking;
        }

        public static void injectAdMetrics(ActiveChatFragment instance, AdMetrics adMetrics) {
                instance.adMetrics = adMetrics;
        }

        public static void injectAdBannerUseCase(ActiveChatFragment instance, AdBannerUseCase adBannerUseCase) {
                instance.adBannerUseCase = adBannerUseCase;
        }

        public static void injectChatEvents(ActiveChatFragment instance, ChatEvents chatEvents) {
                instance.chatEvents = chatEvents;
        }

        public static void injectDispatchers(ActiveChatFragment instance, AppCoroutineDispatchers dispatchers) {
                instance.dispatchers = dispatchers;
        }

        public static void injectPreferenceHelper(ActiveChatFragment instance, IPreferenceHelper preferenceHelper) {
                instance.preferenceHelper = preferenceHelper;
        }

        public static void injectChatAnalytics(ActiveChatFragment instance, ChatAnalytics chatAnalytics) {
                instance.chatAnalytics = chatAnalytics;
        }

        public static void injectProfileTypeTitleMapper(ActiveChatFragment instance,
                        ProfileTypeTitleMapper profileTypeTitleMapper) {
                instance.profileTypeTitleMapper = profileTypeTitleMapper;
        }

        public static void injectNotificationList(ActiveChatFragment instance, NotificationList notificationList) {
                instance.notificationList = notificationList;
        }

        public static void injectProfileCounts(ActiveChatFragment instance, ProfileCounts profileCounts) {
                instance.profileCounts = profileCounts;
        }

        public static void injectChatSettings(ActiveChatFragment instance, ChatSettings chatSettings) {
                instance.chatSettings = chatSettings;
        }

        /**
         * Stores a ViewModelProvider.Factory, the object a ViewModelProvider calls to create view
         * models, rather than any view model itself.
         */
        public static void injectViewModelFactory(ActiveChatFragment instance,
                        ViewModelProvider.Factory factory) {
                instance.viewModelFactory = factory;
        }
}

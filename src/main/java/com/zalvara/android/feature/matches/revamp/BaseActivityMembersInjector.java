/*
 * Static setters that write three BaseActivity fields directly, with no null check and no required
 * order. Calling a setter again overwrites its field. The fields are assigned from outside the
 * class, so they cannot be private.
 */
package com.zalvara.android.feature.matches.revamp;

import banner.CompositeTracker;

import notifications.NotificationRepository;

import app.tracking.EventTracker;

public final class BaseActivityMembersInjector implements nl1.a_2<BaseActivity> {
  public static void injectTrackerManager(BaseActivity instance, EventTracker trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectRepo(BaseActivity instance, NotificationRepository repo) {
    instance.repo = repo;
  }

  public static void injectEventJourneyFactory(BaseActivity instance,
      CompositeTracker eventJourneyFactory) {
    instance.eventJourneyFactory = eventJourneyFactory;
  }
}

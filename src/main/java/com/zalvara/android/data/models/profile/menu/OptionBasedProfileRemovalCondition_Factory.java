/*
 * Supplies OptionBasedProfileRemovalCondition objects to Dagger through one shared factory, and
 * each get() goes through newInstance() to build a new object with the no-argument constructor.
 */
package com.zalvara.android.data.models.profile.menu;

import dagger.internal.Factory;
import engagement.profileoption.OptionBasedProfileRemovalCondition;

public final class OptionBasedProfileRemovalCondition_Factory implements Factory<OptionBasedProfileRemovalCondition> {
  @Override
  public OptionBasedProfileRemovalCondition get() {
    return newInstance();
  }

  public static OptionBasedProfileRemovalCondition_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionBasedProfileRemovalCondition newInstance() {
    return new OptionBasedProfileRemovalCondition();
  }

  /**
   * The holder delays creating the shared factory until create() first reads INSTANCE, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final OptionBasedProfileRemovalCondition_Factory INSTANCE = new OptionBasedProfileRemovalCondition_Factory();
  }
}

/*
 * Supplies RelationshipStateMachine objects to Dagger. create() returns the one holder-owned
 * factory, and each get() calls newInstance(), which constructs a new machine with the no-argument
 * constructor.
 */
package com.zalvara.android.data.models.relationship;

import dagger.internal.Factory;

public final class RelationshipStateMachine_Factory implements Factory<RelationshipStateMachine> {
  @Override
  public RelationshipStateMachine get() {
    return newInstance();
  }

  public static RelationshipStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelationshipStateMachine newInstance() {
    return new RelationshipStateMachine();
  }

  /**
   * The shared factory is created on the first create() call, when the JVM initializes this holder
   * class, and is reused after that.
   */
  private static final class InstanceHolder {
    private static final RelationshipStateMachine_Factory INSTANCE = new RelationshipStateMachine_Factory();
  }
}

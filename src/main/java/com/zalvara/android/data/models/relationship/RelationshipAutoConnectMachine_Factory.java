/*
 * Supplies RelationshipAutoConnectMachine objects. create() always returns the holder's single
 * factory, and each get() goes through newInstance() to construct a new machine. Sharing one
 * machine therefore has to come from the Provider's scope, not from here.
 */
package com.zalvara.android.data.models.relationship;

import dagger.internal.Factory;

public final class RelationshipAutoConnectMachine_Factory implements Factory<RelationshipAutoConnectMachine> {
  @Override
  public RelationshipAutoConnectMachine get() {
    return newInstance();
  }

  public static RelationshipAutoConnectMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelationshipAutoConnectMachine newInstance() {
    return new RelationshipAutoConnectMachine();
  }

  private static final class InstanceHolder {
    private static final RelationshipAutoConnectMachine_Factory INSTANCE = new RelationshipAutoConnectMachine_Factory();
  }
}

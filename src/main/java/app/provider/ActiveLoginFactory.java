/*
 * Builds ActiveLogin objects for Dagger by calling their no-argument constructor. get() delegates
 * to newInstance() on each call, so no instance is reused, while create() always returns the one
 * factory held in InstanceHolder.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveLoginFactory implements Factory<ActiveLogin> {
  @Override
  public ActiveLogin get() {
    return newInstance();
  }

  public static ActiveLoginFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ActiveLogin newInstance() {
    return new ActiveLogin();
  }

  /**
   * The JVM initialises this holder class on its first use, so the shared factory is created once,
   * only when create() is first called.
   */
  public static final class InstanceHolder {
    public static final ActiveLoginFactory INSTANCE = new ActiveLoginFactory();

    public static ActiveLoginFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Builds RefreshToken objects for Dagger. get() routes through newInstance(), which calls the
 * no-argument constructor, so two calls give two distinct objects; create() returns the factory
 * held in InstanceHolder.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenFactory implements Factory<RefreshToken> {
  @Override
  public RefreshToken get() {
    return newInstance();
  }

  public static RefreshTokenFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so code can build a RefreshToken without holding a factory, and the object is the same
   * kind that get() returns.
   */
  public static RefreshToken newInstance() {
    return new RefreshToken();
  }

  public static final class InstanceHolder {
    public static final RefreshTokenFactory INSTANCE = new RefreshTokenFactory();

    public static RefreshTokenFactory getInstance() {
      return INSTANCE;
    }
  }
}

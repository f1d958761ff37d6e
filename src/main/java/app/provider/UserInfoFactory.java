/*
 * Builds UserInfo objects for Dagger: get() returns a new object from newInstance() on each call,
 * and create() always returns the one factory held in InstanceHolder.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoFactory implements Factory<UserInfo> {
  @Override
  public UserInfo get() {
    return newInstance();
  }

  public static UserInfoFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserInfo newInstance() {
    return new UserInfo();
  }

  /**
   * Loaded on first access, so the factory below is created lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final UserInfoFactory INSTANCE = new UserInfoFactory();

    public static UserInfoFactory getInstance() {
      return INSTANCE;
    }
  }
}

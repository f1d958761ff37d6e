/*
 * Builds PeopleVideo objects for Dagger. get() and the static newInstance() both call the
 * no-argument constructor, so each call returns a separate object, while create() always returns
 * one shared factory.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeopleVideoFactory implements Factory<PeopleVideo> {
  @Override
  public PeopleVideo get() {
    return newInstance();
  }

  /**
   * Repeated calls return the same factory object, which the JVM builds once when InstanceHolder
   * is first loaded.
   */
  public static PeopleVideoFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PeopleVideo newInstance() {
    return new PeopleVideo();
  }

  public static final class InstanceHolder {
    public static final PeopleVideoFactory INSTANCE = new PeopleVideoFactory();

    public static PeopleVideoFactory getInstance() {
      return INSTANCE;
    }
  }
}

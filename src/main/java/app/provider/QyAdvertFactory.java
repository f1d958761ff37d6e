/*
 * Builds QyAdvert objects for Dagger: create() returns one shared factory, and get() returns a
 * fresh object from the no-argument constructor each time it is called.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QyAdvertFactory implements Factory<QyAdvert> {
  @Override
  public QyAdvert get() {
    return newInstance();
  }

  /**
   * No state is kept between calls, so sharing this single factory across all callers changes
   * nothing about what get() returns.
   */
  public static QyAdvertFactory create() {
    return InstanceHolder.getInstance();
  }

  public static QyAdvert newInstance() {
    return new QyAdvert();
  }

  public static final class InstanceHolder {
    public static final QyAdvertFactory INSTANCE = new QyAdvertFactory();

    public static QyAdvertFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Builds CartoonStyle objects for Dagger: get() returns a new object from newInstance() on every
 * call, and create() returns the single factory kept in InstanceHolder.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartoonFactory implements Factory<CartoonStyle> {
  @Override
  public CartoonStyle get() {
    return newInstance();
  }

  public static CartoonFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The constructor takes no arguments, so this factory has no dependencies to supply.
   */
  public static CartoonStyle newInstance() {
    return new CartoonStyle();
  }

  public static final class InstanceHolder {
    public static final CartoonFactory INSTANCE = new CartoonFactory();

    public static CartoonFactory getInstance() {
      return INSTANCE;
    }
  }
}

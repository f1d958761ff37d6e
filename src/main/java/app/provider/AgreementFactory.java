package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() never caches: every call builds a fresh OrderPayPresenter, while create() always returns
 * the single factory kept in InstanceHolder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementFactory implements Factory<OrderPayPresenter> {
  @Override
  public OrderPayPresenter get() {
    return newInstance();
  }

  public static AgreementFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OrderPayPresenter newInstance() {
    return new OrderPayPresenter();
  }

  public static final class InstanceHolder {
    public static final AgreementFactory INSTANCE = new AgreementFactory();

    public static AgreementFactory getInstance() {
      return INSTANCE;
    }
  }
}

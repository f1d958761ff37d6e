package app.samestyle;

import com.elvivan.module.theme.samestyle.adapter.SameStyleAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * A creation class for {@link SameStyleAdapter} which provides a new instance
 * of the client class on each call through a shared factory.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SameStyleAdapterProvider implements Factory<SameStyleAdapter> {
  /**
   * @return The shared instance of this factory
   */
  public static SameStyleAdapterProvider create() {
    // Always returns the same provider, created once when InstanceHolder is first initialized.
    return InstanceHolder.getInstance();
  }

  /**
   * @return A new instance of {@link SameStyleAdapter}
   */
  public static SameStyleAdapter newAdapter() {
    return new SameStyleAdapter();
  }

  @Override
  public SameStyleAdapter get() {
    // Builds a new adapter on every call, so no two callers share one.
    return newAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization makes this creation lazy and thread-safe without locking.
     */
    public static final SameStyleAdapterProvider INSTANCE = new SameStyleAdapterProvider();

    public static SameStyleAdapterProvider getInstance() {
      return INSTANCE;
    }
  }
}

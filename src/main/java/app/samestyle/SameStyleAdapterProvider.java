package app.samestyle;

import com.elvivan.module.theme.samestyle.adapter.SameStyleAdapter;

import dagger.internal.G8vxLLGG_2;
import dagger.internal.Lx8ftf8_2;
import dagger.internal.OLvGGLt_2;
import dagger.internal.xGxOOLf8v_2;

/**
 * A creation class for {@link SameStyleAdapter} which provides a new instance
 * of the client class on each call through a shared factory.
 */
@Lx8ftf8_2
@OLvGGLt_2
@G8vxLLGG_2
public final class SameStyleAdapterProvider implements xGxOOLf8v_2<SameStyleAdapter> {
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

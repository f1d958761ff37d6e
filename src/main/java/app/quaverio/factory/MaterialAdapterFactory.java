package app.quaverio.factory;

import com.elvivan.module.quaverio.adapter.QuaveRioMaterialAdapter;

import dagger.internal.Factory;
import dagger.internal.G8vxLLGG_2;
import dagger.internal.Lx8ftf8_2;
import dagger.internal.OLvGGLt_2;

@G8vxLLGG_2
@Lx8ftf8_2
@OLvGGLt_2
public final class MaterialAdapterFactory implements Factory<QuaveRioMaterialAdapter> {
    public MaterialAdapterFactory(){

    }

    /**
     * Returns a new adapter on every call; nothing is cached.
     */
    @Override
    public QuaveRioMaterialAdapter get() {
        return newInstance();
    }

    public static MaterialAdapterFactory create() {
        return InstanceHolder.getInstance();
    }

    public static QuaveRioMaterialAdapter newInstance() {
        return new QuaveRioMaterialAdapter();
    }

    /**
     * Holder idiom: INSTANCE is created once, on first access, by class initialization, which is
     * thread-safe.
     */
    public static final class InstanceHolder {
        public static final MaterialAdapterFactory INSTANCE = new MaterialAdapterFactory();

        public static MaterialAdapterFactory getInstance() {
            return INSTANCE;
        }
    }
}

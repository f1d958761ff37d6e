package cybeRen;

import dagger.internal.Factory;
import dagger.internal.G8vxLLGG_2;
import dagger.internal.Lx8ftf8_2;
import dagger.internal.OLvGGLt_2;

@G8vxLLGG_2
@Lx8ftf8_2
@OLvGGLt_2
public final class ProvidedInstanceFactory implements Factory<ProvidedInstance> {
    /**
     * One shared stateless factory, but get() builds a new ProvidedInstance each time.
     */
    public static ProvidedInstanceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ProvidedInstance newInstance() {
        return new ProvidedInstance();
    }

    @Override
    public ProvidedInstance get() {
        return newInstance();
    }

    /**
     * The holder defers creating the factory until first use.
     */
    public static final class InstanceHolder {
        public static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();

        public static ProvidedInstanceFactory getInstance() {
            return INSTANCE;
        }
    }
}

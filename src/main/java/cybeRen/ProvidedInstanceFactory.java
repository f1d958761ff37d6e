/*
 * Unscoped Dagger factory for ProvidedInstance. create returns the shared factory from
 * InstanceHolder, and each get or newInstance call constructs a new ProvidedInstance.
 */
package cybeRen;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProvidedInstanceFactory implements Factory<ProvidedInstance> {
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

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialized on first access to the holder.
         */
        public static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();

        public static ProvidedInstanceFactory getInstance() {
            return INSTANCE;
        }
    }
}

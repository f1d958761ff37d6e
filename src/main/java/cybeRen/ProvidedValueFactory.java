/*
 * Unscoped Dagger factory for ProvidedValue. create returns the shared factory from
 * InstanceHolder, and each get or newInstance call constructs a new ProvidedValue.
 */
package cybeRen;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProvidedValueFactory implements Factory<ProvidedValue> {
    public static ProvidedValueFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ProvidedValue newInstance() {
        return new ProvidedValue();
    }

    @Override
    public ProvidedValue get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialized on first access to the holder.
         */
        public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory();

        public static ProvidedValueFactory getInstance() {
            return INSTANCE;
        }
    }
}

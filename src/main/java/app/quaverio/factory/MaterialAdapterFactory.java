/*
 * Dagger factory for QuaveRioMaterialAdapter with no dependencies and no scope. create hands out
 * one shared factory, while get and newInstance build a fresh adapter on each call.
 */
package app.quaverio.factory;

import com.elvivan.module.quaverio.adapter.QuaveRioMaterialAdapter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MaterialAdapterFactory implements Factory<QuaveRioMaterialAdapter> {
    public MaterialAdapterFactory(){

    }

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
     * Holds the single factory, built when this holder class is first initialized, which happens
     * on first access such as a create call.
     */
    public static final class InstanceHolder {
        public static final MaterialAdapterFactory INSTANCE = new MaterialAdapterFactory();

        public static MaterialAdapterFactory getInstance() {
            return INSTANCE;
        }
    }
}

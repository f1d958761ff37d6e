/*
 * Dagger factory for QuaveRioPromptAdapter with no dependencies and no scope. create hands out one
 * shared factory, while get and newInstance build a fresh adapter on each call.
 */
package app.quaverio.factory;

import com.elvivan.module.quaverio.adapter.QuaveRioPromptAdapter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PromptAdapterFactory implements Factory<QuaveRioPromptAdapter> {
    public PromptAdapterFactory(){

    }

    @Override
    public QuaveRioPromptAdapter get() {
        return newInstance();
    }

    public static PromptAdapterFactory create() {
        return InstanceHolder.getInstance();
    }

    public static QuaveRioPromptAdapter newInstance() {
        return new QuaveRioPromptAdapter();
    }

    /**
     * Holds the single factory, built when this holder class is first initialized, which happens
     * on first access such as a create call.
     */
    public static final class InstanceHolder {
        public static final PromptAdapterFactory INSTANCE = new PromptAdapterFactory();

        public static PromptAdapterFactory getInstance() {
            return INSTANCE;
        }
    }
}

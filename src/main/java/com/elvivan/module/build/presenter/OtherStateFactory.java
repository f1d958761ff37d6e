/*
 * Supplies OneKeyVideoCustomPresenter objects through one shared stateless factory. create returns the single
 * OtherSingletonHolder instance, and get delegates to newInstance, which calls the no-argument
 * constructor each time, so every call yields a separate registry.
 */
package com.elvivan.module.build.presenter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class OtherStateFactory implements Factory<OneKeyVideoCustomPresenter> {
    @Override
    public OneKeyVideoCustomPresenter get() {
        return newInstance();
    }

    public static OtherStateFactory create() {
        return OtherSingletonHolder.instance;
    }

    public static OneKeyVideoCustomPresenter newInstance() {
        return new OneKeyVideoCustomPresenter();
    }

    public static final class OtherSingletonHolder {
        public static final OtherStateFactory instance = new OtherStateFactory();

        public static OtherStateFactory getInstance() {
            return instance;
        }
    }
}

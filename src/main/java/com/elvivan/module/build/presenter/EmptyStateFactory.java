/*
 * Supplies OneKeyVideoPresenter objects through one shared stateless factory. create always
 * returns the single instance held by SingletonHolder, while get and newInstance build a new
 * presenter on every call, so no presenter is ever cached.
 */
package com.elvivan.module.build.presenter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class EmptyStateFactory implements  Factory<OneKeyVideoPresenter> {
    @Override
    public OneKeyVideoPresenter get() {
        return newInstance();
    }

    public static EmptyStateFactory create() {
        return EmptyStateFactory.SingletonHolder.instance;
    }

    public static OneKeyVideoPresenter newInstance() {
        return new OneKeyVideoPresenter();
    }

    public static final class SingletonHolder {
        /**
         * Built once, when SingletonHolder is first initialised by the JVM.
         */
        public static final EmptyStateFactory instance = new EmptyStateFactory();

        public static EmptyStateFactory getInstance() {
            return instance;
        }
    }
}

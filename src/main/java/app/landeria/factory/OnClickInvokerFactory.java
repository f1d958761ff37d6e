/*
 * Supplies ChallengePayPresenter objects to Dagger: create() returns one shared factory, and get()
 * calls newInstance(), so each request builds a new presenter and none is cached.
 */
package app.landeria.factory;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class OnClickInvokerFactory implements Factory<ChallengePayPresenter> {
    public static OnClickInvokerFactory create() {
        return OnClickInvokerFactoryHolder.instance();
    }

    public static ChallengePayPresenter newInstance() {
        return new ChallengePayPresenter();
    }

    @Override
    public ChallengePayPresenter get() {
        return newInstance();
    }

    // Holds the single shared factory instance.
    public static final class OnClickInvokerFactoryHolder {
        /**
         * Set when the holder class is first initialized, so every create() call returns this same
         * object.
         */
        public static final OnClickInvokerFactory i = new OnClickInvokerFactory();

        public static OnClickInvokerFactory instance() {
            return i;
        }
    }
}

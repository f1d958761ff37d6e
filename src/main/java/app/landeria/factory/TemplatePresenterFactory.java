/*
 * Supplies TemplatePresenter objects to Dagger: create() returns one shared factory, while get()
 * goes through newInstance(), so each request yields a new, argument-free presenter.
 */
package app.landeria.factory;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TemplatePresenterFactory implements Factory<TemplatePresenter> {
    public static TemplatePresenterFactory create() {
        return TemplatePresenterFactoryHolder.instance();
    }

    public static TemplatePresenter newInstance() {
        return new TemplatePresenter();
    }

    @Override
    public TemplatePresenter get() {
        return newInstance();
    }

    // Holds the single shared factory instance.
    public static final class TemplatePresenterFactoryHolder {
        /**
         * Created once, on first initialization of the holder, so repeated create() calls return
         * this same factory.
         */
        public static final TemplatePresenterFactory i = new TemplatePresenterFactory();

        public static TemplatePresenterFactory instance() {
            return i;
        }
    }
}

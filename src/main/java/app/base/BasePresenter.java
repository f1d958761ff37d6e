package app.base;

/**
 * Presenter base under the name the app.main presenters import; see {@link base.BasePresenter}.
 */
public abstract class BasePresenter<V> extends base.BasePresenter<V> {
}

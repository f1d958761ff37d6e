package app.mvp;

/**
 * A presenter contract bound to its view V, as the app.contract and app.reload contracts name it.
 * See {@link mvp.BasePresenter}.
 */
public interface BasePresenter<V> extends mvp.BasePresenter<V> {
}

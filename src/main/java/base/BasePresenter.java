package base;

/**
 * Base class of the presenters: holds the attached view.
 * <p>
 * The view is reached as {@code mView}, {@code view} / {@code getView()}, {@code getV()} or
 * {@code view()}; all are the one field set by {@link #attachView} and cleared by
 * {@link #detachView}. Screens attach after their views exist and detach when destroyed, so a
 * presenter calls its view only while the screen lives.
 */
public abstract class BasePresenter<V> implements mvp.BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    /**
     * Runs {@link #onDestroy} first, while the view is still attached, then clears it.
     */
    @Override
    public void detachView() {
        onDestroy();
        mView = null;
    }

    /**
     * Called when the screen goes away; a presenter stops its own work here (open streams, timers).
     */
    public void onDestroy() {
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }

    public V getV() {
        return getView();
    }

    public V view() {
        return getView();
    }
}

package mvp;

/**
 * A presenter bound to its view V. The screen attaches itself after its views exist and detaches
 * when it is destroyed. Presenter classes extend {@link base.BasePresenter}, which holds the view;
 * contracts extend this interface.
 */
public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();
}

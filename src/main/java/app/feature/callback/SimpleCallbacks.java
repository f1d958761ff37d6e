package app.feature.callback;

import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Contains simple request-driven callback contracts.
 */
public final class SimpleCallbacks {

    /**
     * Listener that adds no events of its own.
     */
    public interface SimpleListener extends BaseView, mvp.ActivityViewContract {
    }

    /**
     * This is bound to SimpleListener, which adds no events beyond BaseView. collect is the only
     * operation declared here.
     */
    public interface SimpleRequestCallbacks extends BasePresenter<SimpleListener> {
        void collect(@Nullable String content);
    }

}

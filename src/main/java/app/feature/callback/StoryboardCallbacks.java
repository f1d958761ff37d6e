package app.feature.callback;

import com.elvivan.module.chest.bean.ContentStoryboardServerBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Callbacks for storyboard-related workflows.
 */
public final class StoryboardCallbacks {

    /**
     * Receives storyboard data or errors.
     */
    public interface StoryboardListener extends BaseView {
        /**
         * messageType is a String here, not the int used by the copywriting and subscribe
         * listeners.
         */
        void onStoryboardListSuccess(@NonNull String messageType, @NonNull List<ContentStoryboardServerBean> storyboardList);

        void onStoryboardListError(int code, @NonNull String msg);
    }

    /**
     * This mirrors StoryboardListener with matching parameters, except that msg on the error
     * method carries Nullable.
     */
    public interface StoryboardRequestCallbacks extends BasePresenter<StoryboardListener> {
        void onStoryboardSuccess(@NonNull String messageType, @NonNull List<ContentStoryboardServerBean> storyboardList);

        void onStoryboardError(int code, @Nullable String msg);
    }

}

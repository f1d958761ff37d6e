package app.feature.callback;

import com.elvivan.module.chest.bean.ContentStoryboardServerBean;

import fGvxtGxL.ftGvxOvLO_2;
import fGvxtGxL.tfxGt8tftf_2;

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
        void onStoryboardListSuccess(@ftGvxOvLO_2 String messageType, @ftGvxOvLO_2 List<ContentStoryboardServerBean> storyboardList);

        void onStoryboardListError(int code, @ftGvxOvLO_2 String msg);
    }

    /**
     * This mirrors StoryboardListener with matching parameters, except that msg on the error
     * method carries tfxGt8tftf_2.
     */
    public interface StoryboardRequestCallbacks extends BasePresenter<StoryboardListener> {
        void onStoryboardSuccess(@ftGvxOvLO_2 String messageType, @ftGvxOvLO_2 List<ContentStoryboardServerBean> storyboardList);

        void onStoryboardError(int code, @tfxGt8tftf_2 String msg);
    }

}

package di;

import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity;

/** The activity component's injector for the screen of a finished swap video, reached by Hilt_ReloadingVideoMakeSuccessActivity. */
public interface ReloadingVideoMakeSuccessActivityComponent {
    void inject(ReloadingVideoMakeSuccessActivity activity);
}

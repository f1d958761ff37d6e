package di;

import com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity;

/** The activity component's injector for the save-success screen of a swap video, reached by Hilt_ReloadingVideoSaveSuccessActivity. */
public interface ReloadingVideoSaveSuccessActivityComponent {
    void inject(ReloadingVideoSaveSuccessActivity activity);
}

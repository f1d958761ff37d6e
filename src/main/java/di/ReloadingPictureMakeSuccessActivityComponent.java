package di;

import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivity;

/** The activity component's injector for the save screen of a swap picture, reached by Hilt_ReloadingPictureMakeSuccessActivity. */
public interface ReloadingPictureMakeSuccessActivityComponent {
    void inject(ReloadingPictureMakeSuccessActivity activity);
}

package di;

import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity;

/** The activity component's injector for the swap-video waiting screen, reached by Hilt_ReloadingVideoMakingActivity. */
public interface ReloadingVideoMakingActivityComponent {
    void inject(ReloadingVideoMakingActivity activity);
}

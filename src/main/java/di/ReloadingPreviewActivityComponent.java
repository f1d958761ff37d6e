package di;

import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity;

/** The activity component's injector for the template preview (pick a face, start a swap), reached by Hilt_ReloadingPreviewActivity. */
public interface ReloadingPreviewActivityComponent {
    void inject(ReloadingPreviewActivity activity);
}

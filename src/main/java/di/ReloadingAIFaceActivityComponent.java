package di;

import com.elvivan.module.function.reloading.ReloadingAIFaceActivity;

/** The activity component's injector for the face-swap templates screen, reached by Hilt_ReloadingAIFaceActivity. */
public interface ReloadingAIFaceActivityComponent {
    void inject(ReloadingAIFaceActivity activity);
}

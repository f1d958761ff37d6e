package di;

import com.elvivan.module.function.reloading.ReloadingImageEffectActivity;

/** The activity component's injector for the effect-avatar templates screen, reached by Hilt_ReloadingImageEffectActivity. */
public interface ReloadingImageEffectActivityComponent {
    void inject(ReloadingImageEffectActivity activity);
}

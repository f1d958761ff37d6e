/*
 * Listener for GIF provider effect list responses that adds two hooks: one for a loaded list, and
 * a success hook taking two optional lists with error info.
 */
package app.effect;

import com.ss.ugc.effectplatform.model.ProviderEffect;
import com.ss.ugc.effectplatform.model.net.GifProviderEffectListResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface GifEffectListCallback extends Listener<GifProviderEffectListResponse> {
    void onLoaded(@NotNull List<? extends ProviderEffect> list);
    void onSuccess(@Nullable List<? extends ProviderEffect> list1, @Nullable List<? extends ProviderEffect> list2, @NotNull ErrorInfo errorInfo);
}

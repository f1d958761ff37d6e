/*
 * Download listener for effects that adds success and progress callbacks to the generic Listener;
 * the effect passed to either may be null.
 */
package app.effect;

import com.ss.ugc.effectplatform.model.Effect;

public interface EffectDownloadListener extends Listener<Effect> {
   void onSuccess(@app.annotation.Nullable2 Effect effect);

   void onProgress(@app.annotation.Nullable2 Effect effect, int progress, long v);
}

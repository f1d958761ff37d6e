package com.elvivan.module.deepseek;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = DeepSeekChatActivity.class)
public interface DeepSeekChatActivityInjector {
    /** Hilt_DeepSeekChatActivity.inject casts its generated component to this type and calls this. */
    void injectDeepSeekChatActivity(DeepSeekChatActivity activity);
}

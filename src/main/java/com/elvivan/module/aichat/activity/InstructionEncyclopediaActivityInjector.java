package com.elvivan.module.aichat.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = InstructionEncyclopediaActivity.class)
public interface InstructionEncyclopediaActivityInjector {
    /** Hilt_InstructionEncyclopediaActivity.inject casts its generated component to this type and calls this. */
    void injectInstructionEncyclopediaActivity(InstructionEncyclopediaActivity activity);
}

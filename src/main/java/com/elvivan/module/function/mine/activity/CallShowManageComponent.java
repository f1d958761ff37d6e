/*
 * Injection entry point that Hilt_CallShowManageActivity casts its generated component to, called
 * once per activity instance.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CallShowManageActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface CallShowManageComponent {
	void inject(CallShowManageActivity obj);
}

/*
 * Injection entry point that Hilt_MyCollectionActivity casts its generated component to, called
 * once per activity instance.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MyCollectionActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface MyCollectionComponent {
	void inject(MyCollectionActivity obj);
}

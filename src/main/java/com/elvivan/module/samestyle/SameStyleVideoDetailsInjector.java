/*
 * Hilt entry point in the activity component; the Hilt base activity casts its component to this
 * type to inject the video activity.
 */
package com.elvivan.module.samestyle;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
    ActivityComponent.class
)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SameStyleVideoDetailsActivity.class)
public interface SameStyleVideoDetailsInjector {

  void injectVideoDetails(SameStyleVideoDetailsActivity mSameStyleVideoDetails);
}

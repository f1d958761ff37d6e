package com.elvivan.module.samestyle;

import component.ActivityLevelComponent;

@hiltsupport.EntryPointMarker
@install.InstallTarget(
    ActivityLevelComponent.class
)
@origin.FragmentRouteAnnotation(topLevelClass = SameStyleVideoDetailsActivity.class)
public interface SameStyleVideoDetailsInjector {

  /**
   * Called once per activity instance from injectInternal to fill its injected members.
   */
  void injectVideoDetails(SameStyleVideoDetailsActivity mSameStyleVideoDetails);
}

package com.elvivan.module.samestyle;

import component.ActivityLevelComponent;

@hiltsupport.EntryPointMarker
@install.InstallTarget(
    ActivityLevelComponent.class
)
@origin.FragmentRouteAnnotation(topLevelClass = SameStylePictureDetailsActivity.class)
public interface SameStylePictureDetailsInjector {

  /**
   * Called once per activity instance from injectInternal to fill its injected members.
   */
  void injectPictureDetails(SameStylePictureDetailsActivity mSameStylePictureDetails);
}

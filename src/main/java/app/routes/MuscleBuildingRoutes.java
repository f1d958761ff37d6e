/*
 * Two Activity path constants under /musclebuilding; the preview one adds Preview to the
 * class-like name. INSTANCE keeps no state.
 */
package app.routes;

import app.annotation.NonNull2;

/** 健身路由 */
public final class MuscleBuildingRoutes {
    @NonNull2 public static final String muscleBuildingRoute = "/musclebuilding/MuscleBuildingActivity";
    @NonNull2 public static final String muscleBuildingPreviewRoute = "/musclebuilding/MuscleBuildingPreviewActivity";
    @NonNull2 public static final MuscleBuildingRoutes INSTANCE = new MuscleBuildingRoutes();
}

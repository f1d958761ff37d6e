/*
 * Two Activity path constants under /oralvideo, for start and edit, plus a stateless INSTANCE.
 */
package app.routes;

import app.annotation.NonNull2;

/** 口播视频路由 */
public final class OralVideoRoutes {
    @NonNull2 public static final String oralVideoStartRoute = "/oralvideo/OralVideoStartActivity";
    @NonNull2 public static final String oralVideoEditRoute = "/oralvideo/OralVideoEditActivity";
    @NonNull2 public static final OralVideoRoutes INSTANCE = new OralVideoRoutes();
}

/*
 * One path constant, /draw/AIDrawActivity, plus an INSTANCE with no state.
 */
package app.routes;

import app.annotation.NonNull2;

/** AI 绘图路由 */
public final class DrawRoutes {
    @NonNull2 public static final String aiDrawRoute = "/draw/AIDrawActivity";
    @NonNull2 public static final DrawRoutes INSTANCE = new DrawRoutes();
}

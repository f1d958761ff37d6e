/*
 * Three path constants under /build; oneKeyVideoRoute and oneKeyVideoCustomRoute differ only by
 * the Custom suffix. The static INSTANCE carries no state.
 */
package app.routes;

import app.annotation.NonNull2;

/**
 * Build 模块路由常量。
 */
public final class BuildRoutes {
    @NonNull2 public static final String quickBuildTemplateRoute = "/build/QuickBuildTemplateActivity";
    @NonNull2 public static final String oneKeyVideoRoute = "/build/OneKeyVideoActivity";
    @NonNull2 public static final String oneKeyVideoCustomRoute = "/build/OneKeyVideoCustomActivity";
    @NonNull2 public static final BuildRoutes INSTANCE = new BuildRoutes();
}

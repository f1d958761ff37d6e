/*
 * Holds path strings of the form /app/<folder>/<ClassName>, all under /app/entrance except
 * filingInfoRoute under /app/mine. Each is a compile-time constant that callers read directly, and
 * the class keeps no instance state.
 */
package app.routes;

import app.annotation.NonNull2;

/** 路由常量 */
public final class AppRoutes {
    @NonNull2 public static final String hotSplashRoute = "/app/entrance/HotSplashActivity";
    @NonNull2 public static final String guidePageRoute = "/app/entrance/GuidePageActivity";
    @NonNull2 public static final String filingInfoRoute = "/app/mine/FilingInfoActivity";
    @NonNull2 public static final String splashRoute = "/app/entrance/SplashActivity";
    @NonNull2 public static final String mainRoute = "/app/entrance/MainActivity";
    /**
     * The only path here that ends in Fragment; the rest end in Activity.
     */
    @NonNull2 public static final String guidePageVideoRoute = "/app/entrance/GuidePageVideoFragment";
    @NonNull2 public static final String bindMobileRoute = "/app/entrance/BindMobileActivity";
    @NonNull2 public static final String loginRoute = "/app/entrance/LoginActivity";
    @NonNull2 public static final AppRoutes INSTANCE = new AppRoutes();
}

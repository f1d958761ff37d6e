package app.routes;

import app.annotation.NonNull2;

/**
 * 模板舞蹈模块路由常量。
 */
public final class LandeRiaRoutes {
    /**
     * Fields drop the LandeRia prefix that the paths carry in full.
     */
    @NonNull2 public static final String templateListRoute = "/landeria/LandeRiaTemplateListActivity";
    @NonNull2 public static final String danceEditRoute = "/landeria/LandeRiaEditActivity";
    @NonNull2 public static final LandeRiaRoutes INSTANCE = new LandeRiaRoutes();
}

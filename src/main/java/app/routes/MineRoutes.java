/*
 * Nine path constants sit directly under /mine with no subfolder, plus a stateless INSTANCE. Two
 * of them name Fragment classes and the other seven name Activity classes.
 */
package app.routes;

import app.annotation.NonNull2;

/** Mine 模块路由 */
public final class MineRoutes {
    /**
     * The path spells IM in capitals while the field spells Im, so keep the path text exactly as
     * written.
     */
    @NonNull2 public static final String serviceImRoute = "/mine/ServiceIMActivity";
    @NonNull2 public static final String subscribeManagerRoute = "/mine/SubscribeManagerActivity";
    /**
     * Differs from FunctionRoutes.myCollectionRoute, which points at
     * /function/mine/MyCollectionActivity.
     */
    @NonNull2 public static final String myCollectionFragmentRoute = "/mine/MyCollectionFragment";
    @NonNull2 public static final String helpAndServiceRoute = "/mine/HelpAndServiceActivity";
    @NonNull2 public static final String permissionManageRoute = "/mine/PermissionManageActivity";
    @NonNull2 public static final String setUpRoute = "/mine/SetUpActivity";
    @NonNull2 public static final String myWorksRoute = "/mine/MyWorksFragment";
    @NonNull2 public static final String userReportRoute = "/mine/UserReportActivity";
    @NonNull2 public static final String pureModeRoute = "/mine/PureModeActivity";
    @NonNull2 public static final MineRoutes INSTANCE = new MineRoutes();
}

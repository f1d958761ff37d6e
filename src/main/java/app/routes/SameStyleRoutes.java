/*
 * Two path constants under /samestyle; the field names drop the SameStyle prefix that both paths
 * carry.
 */
package app.routes;

import app.annotation.NonNull2;

/** Same Style 模块路由 */
public final class SameStyleRoutes {
    @NonNull2 public static final String pictureDetailsRoute = "/samestyle/SameStylePictureDetailsActivity";
    @NonNull2 public static final String videoDetailsRoute = "/samestyle/SameStyleVideoDetailsActivity";
    @NonNull2 public static final SameStyleRoutes INSTANCE = new SameStyleRoutes();
}

package app.routes;

import app.annotation.NonNull2;

/** 图生视频路由 */
public final class FigureVideoRoutes {
    /**
     * All four paths stay under /figurevideo even where the names say QuaveRio.
     */
    @NonNull2 public static final String figureVideoRoute = "/figurevideo/FigureVideoActivity";
    /**
     * This is the only fragment here, and the splice and embrace routes are activities.
     */
    @NonNull2 public static final String quaveRioFragmentRoute = "/figurevideo/QuaveRioFragment";
    @NonNull2 public static final String quaveRioSpliceRoute = "/figurevideo/QuaveRioSpliceActivity";
    @NonNull2 public static final String quaveRioEmbraceRoute = "/figurevideo/QuaveRioEmbraceActivity";
    @NonNull2 public static final FigureVideoRoutes INSTANCE = new FigureVideoRoutes();
}

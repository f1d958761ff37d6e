/*
 * Seven path constants under /norvivio. Four name Activity classes: the three NorviVio screens and
 * the style comparison screen. Three name Fragment classes, for style selection and for color and
 * style editing.
 */
package app.routes;

import app.annotation.NonNull2;

/** 虚拟发色路由 */
public final class NorviVioRoutes {
    @NonNull2 public static final String norviVioStartRoute = "/norvivio/NorviVioStartActivity";
    @NonNull2 public static final String norviVioEditRoute = "/norvivio/NorviVioEditActivity";
    @NonNull2 public static final String norviVioCameraRoute = "/norvivio/NorviVioCameraActivity";
    @NonNull2 public static final String hairStyleComparisonRoute = "/norvivio/HairStyleComparisonActivity";
    @NonNull2 public static final String hairStyleSelectorRoute = "/norvivio/HairStyleSelectorFragment";
    @NonNull2 public static final String hairColorEditRoute = "/norvivio/HairColorEditFragment";
    @NonNull2 public static final String hairStyleEditRoute = "/norvivio/HairStyleEditFragment";
    /**
     * Shared instance of a class with only static fields.
     */
    @NonNull2 public static final NorviVioRoutes INSTANCE = new NorviVioRoutes();
}

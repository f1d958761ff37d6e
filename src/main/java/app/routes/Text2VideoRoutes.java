/*
 * Two paths under /text2video; the Activity path spells Text2 while the Fragment path spells
 * TextTo.
 */
package app.routes;

import app.annotation.NonNull2;

/** 文本生成视频路由常量 */
public final class Text2VideoRoutes {
    @NonNull2 public static final String text2VideoRoute = "/text2video/Text2VideoActivity";
    @NonNull2 public static final String textToVideoFragmentRoute = "/text2video/TextToVideoFragment";
    @NonNull2 public static final Text2VideoRoutes INSTANCE = new Text2VideoRoutes();
}

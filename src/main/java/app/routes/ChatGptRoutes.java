/*
 * Five path constants under /chatgpt, each ending in an Activity class-like name, plus a stateless
 * INSTANCE.
 */
package app.routes;

import app.annotation.NonNull2;

/** 路由常量 */
public final class ChatGptRoutes {
    @NonNull2 public static final String instructionEncyclopediaRoute = "/chatgpt/InstructionEncyclopediaActivity";
    /**
     * Field names drop the AI that the path text carries, so search by the string value, not the
     * field name.
     */
    @NonNull2 public static final String createCustomAdviserRoute = "/chatgpt/CreateCustomAIAdviserActivity";
    @NonNull2 public static final String useTutorialRoute = "/chatgpt/UseTutorialActivity";
    @NonNull2 public static final String chooseAdviserRoute = "/chatgpt/ChooseAIAdviserActivity";
    @NonNull2 public static final String customAdviserListRoute = "/chatgpt/CustomAIAdviserListActivity";
    @NonNull2 public static final ChatGptRoutes INSTANCE = new ChatGptRoutes();
}

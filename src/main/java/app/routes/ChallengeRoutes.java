/*
 * Two path constants under /challenge/entrance plus a stateless INSTANCE; callers read the static
 * strings directly.
 */
package app.routes;

import app.annotation.NonNull2;

/** Challenge 模块路由 */
public final class ChallengeRoutes {
    @NonNull2 public static final String challengePayRoute = "/challenge/entrance/ChallengePayActivity";
    @NonNull2 public static final String challengeCheckInRoute = "/challenge/entrance/ChallengeCheckInActivity";
    @NonNull2 public static final ChallengeRoutes INSTANCE = new ChallengeRoutes();
}

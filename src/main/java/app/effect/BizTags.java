/*
 * Builds a business tag by appending the id's decimal form to "biz_", so bizName(7) gives "biz_7"
 * and bizName(-3) gives "biz_-3".
 */
package app.effect;

public final class BizTags {
    @app.annotation.NonNull2
    public static final String bizName(int bizId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("biz_");
        stringBuilder.append(bizId);
        return stringBuilder.toString();
    }
}

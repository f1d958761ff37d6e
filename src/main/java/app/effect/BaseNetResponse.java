/*
 * Base type for server replies, holding a numeric status code and an optional message with plain
 * accessors and a readable toString.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseNetResponse {
    public int statusCode;
    @Nullable
    public String message;

    public BaseNetResponse() {
    }

    /**
     * Returns true whatever statusCode holds; a subclass can override it to judge the code.
     */
    public boolean isSuccess() {
        return true;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    @Override
    @NotNull
    public String toString() {
        // For statusCode 0 and no message the result reads BaseNetResponse{status_code=0,
        // message='null'}, because StringBuilder.append writes a null String as null.
        StringBuilder builder = StringBuilders.of("BaseNetResponse{status_code=");
        builder = builder.append(this.statusCode);
        builder = builder.append(", message='");
        builder = builder.append(this.message);
        return builder.append('\'').append('}').toString();
    }
}

/*
 * Defines a checked exception that carries an int error code beside its message and optional
 * cause. Both constructors pass the message through Preconditions before calling the superclass,
 * then store the code in a final field that getCode returns. The code is not checked against the
 * listed constants, so any int is accepted.
 */
package router.error;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RouterException extends Exception {

    /**
     * Set once in each constructor and never changed afterward.
     */
    @Internal
    private final int code;

    @KeepForSdk
    public RouterException(@NonNull String message, @Internal int code) {
        // The message goes through Preconditions.checkNotEmpty before the superclass receives it.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.code = code;
    }

    @Internal public int getCode() {
        return code;
    }

    /**
     * Like the two-argument form, but also hands the cause to Exception, which accepts null.
     */
    @KeepForSdk
    public RouterException(@NonNull String message, @Internal int code, @Nullable Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.code = code;
    }

    /**
     * CLASS retention keeps this marker in the class file but out of runtime reflection.
     */
    @Retention(RetentionPolicy.CLASS) public @interface Internal {}

    /**
     * Codes form groups 1–18, 100–102, 200–207 and 300–301; only the 300 group carries KeepForSdk.
     */
    public static final int ERROR_CODE_100 = 100;
    public static final int ERROR_CODE_101 = 101;
    public static final int ERROR_CODE_102 = 102;
    public static final int ERROR_CODE_200 = 200;
    public static final int ERROR_CODE_201 = 201;
    public static final int ERROR_CODE_202 = 202;
    public static final int ERROR_CODE_203 = 203;
    public static final int ERROR_CODE_204 = 204;
    public static final int ERROR_CODE_205 = 205;
    public static final int ERROR_CODE_206 = 206;
    public static final int ERROR_CODE_207 = 207;
    @KeepForSdk public static final int ERROR_CODE_300 = 300;
    @KeepForSdk public static final int ERROR_CODE_301 = 301;


    public static final int ERROR_CODE_1 = 1;
    public static final int ERROR_CODE_2 = 2;
    public static final int ERROR_CODE_3 = 3;
    public static final int ERROR_CODE_4 = 4;
    public static final int ERROR_CODE_5 = 5;
    public static final int ERROR_CODE_6 = 6;
    public static final int ERROR_CODE_7 = 7;
    public static final int ERROR_CODE_8 = 8;
    public static final int ERROR_CODE_9 = 9;
    public static final int ERROR_CODE_10 = 10;
    public static final int ERROR_CODE_11 = 11;
    public static final int ERROR_CODE_12 = 12;
    public static final int ERROR_CODE_13 = 13;
    public static final int ERROR_CODE_14 = 14;
    public static final int ERROR_CODE_15 = 15;
    public static final int ERROR_CODE_16 = 16;
    public static final int ERROR_CODE_17 = 17;
    public static final int ERROR_CODE_18 = 18;
}

/*
 * Names the step numbers 1 to 7 and 11 to 20 as int constants, with none for 8, 9 or 10, so a step
 * value in that gap matches no constant. INSTANCE holds no state, since every field is static.
 */
package app.api.paths;

import androidx.annotation.NonNull;

public final class StepConstants {
    public static final int STEP_1 = 1;

    public static final int STEP_2 = 2;

    public static final int STEP_3 = 3;

    public static final int STEP_4 = 4;

    public static final int STEP_5 = 5;

    public static final int STEP_6 = 6;

    public static final int STEP_7 = 7;

    public static final int STEP_11 = 11;

    public static final int STEP_12 = 12;

    public static final int STEP_13 = 13;

    public static final int STEP_14 = 14;

    public static final int STEP_15 = 15;

    public static final int STEP_16 = 16;

    public static final int STEP_17 = 17;

    public static final int STEP_18 = 18;

    public static final int STEP_19 = 19;

    public static final int STEP_20 = 20;

    @NonNull
    public static final StepConstants INSTANCE =
            new StepConstants();
}

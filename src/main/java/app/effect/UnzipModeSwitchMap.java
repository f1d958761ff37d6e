/*
 * Maps CompressionType ordinals to switch case numbers: ORIGIN gives 1, ZIP gives 2, and any other
 * constant stays 0.
 */
package app.effect;

public final class UnzipModeSwitchMap {
    public static final int[] $SwitchMap$app$effect$UnzipMode = new int[CompressionType.values().length];

    static {
        $SwitchMap$app$effect$UnzipMode[CompressionType.ORIGIN.ordinal()] = 1;
        $SwitchMap$app$effect$UnzipMode[CompressionType.ZIP.ordinal()] = 2;
    }
}

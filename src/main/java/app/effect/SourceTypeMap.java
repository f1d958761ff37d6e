/*
 * Maps each CompressionType ordinal to a small case number: ZIP to 1, ORIGIN to 2 and any other
 * constant to 0.
 */
package app.effect;

// Ordinal lookup table for switches over SourceType
public final class SourceTypeMap {
    /**
     * Sized from CompressionType.values(), so every constant's ordinal is a valid index into the
     * table.
     */
    public static final int[] $SwitchMap$app$effect$SourceType = new int[CompressionType.values().length];

    static {
        $SwitchMap$app$effect$SourceType[CompressionType.ZIP.ordinal()] = 1;
        $SwitchMap$app$effect$SourceType[CompressionType.ORIGIN.ordinal()] = 2;
    }
}

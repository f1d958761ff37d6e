package app.effect;

// Ordinal lookup table for switches over SourceType
public final class SourceTypeMap {
    public static final int[] $SwitchMap$app$effect$SourceType = new int[SourceType.values().length];

    static {
        // ZIP maps to case 1 and ORIGIN to 2; other ordinals stay 0.
        $SwitchMap$app$effect$SourceType[SourceType.ZIP.ordinal()] = 1;
        $SwitchMap$app$effect$SourceType[SourceType.ORIGIN.ordinal()] = 2;
    }
}

package app.effect;

public final class CharsetSwitchMap {
    /**
     * Only Ascii is mapped. Every other CharsetType ordinal stays 0.
     */
    public static final int[] $SwitchMap$app$effect$CharsetType = new int[CharsetType.values().length];

    static {
        $SwitchMap$app$effect$CharsetType[CharsetType.Ascii.ordinal()] = 1;
    }
}

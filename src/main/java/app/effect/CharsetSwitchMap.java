/*
 * Maps each Encoding ordinal to a switch case number; Ascii gets 1 and every other constant stays
 * 0.
 */
package app.effect;

public final class CharsetSwitchMap {
    public static final int[] $SwitchMap$app$effect$CharsetType = new int[Encoding.values().length];

    static {
        $SwitchMap$app$effect$CharsetType[Encoding.Ascii.ordinal()] = 1;
    }
}

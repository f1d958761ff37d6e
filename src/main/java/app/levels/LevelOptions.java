/*
 * Int constants 0, 8, 2 and 4; only levelTwo is marked deprecated.
 */
package app.levels;

public interface LevelOptions {
    int levelZero = 0;
    int levelEight = 8;
    @Deprecated int levelTwo = 2;
    int levelFour = 4;
}

/*
 * Int constants 0, 2 and 4; interface fields are implicitly public static final.
 */
package app.levels;

public interface LevelFlags {
    int modeZero = 0;
    int modeTwo = 2;
    int modeFour = 4;
}

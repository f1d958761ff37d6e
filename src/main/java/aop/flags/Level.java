/*
 * Defines a fixed ladder of levels, each a rank plus a flag, where a flagged level stops upward
 * moves and next and previous look levels up in VALUES by rank.
 */
package aop.flags;

public class Level {

    public Level(int rank, boolean flag) {
        this.rank = rank;
        this.flag = flag;
    }

    public static final Level LEVEL_0 = new Level(0, false);
    public static final Level LEVEL_1 = new Level(1, true);
    public static final Level LEVEL_2 = new Level(2, false);
    public static final Level LEVEL_3 = new Level(3, true);
    public static final Level LEVEL_4 = new Level(4, false);
    public static final Level LEVEL_5 = new Level(5, true);
    public static final Level LEVEL_6 = new Level(6, false);
    public static final Level LEVEL_7 = new Level(7, true);
    public static final Level LEVEL_8 = new Level(8, false);
    public static final Level LEVEL_9 = new Level(9, true);
    public static final Level LEVEL_10_A= new Level(10, false);
    public static final Level LEVEL_10_B = new Level(10, true);

    /**
     * Index equals rank through 10, so LEVEL_10_A, index 10, is followed by LEVEL_10_B at 11.
     */
    public static final Level[] VALUES = {
            LEVEL_0,
            LEVEL_1,
            LEVEL_2,
            LEVEL_3,
            LEVEL_4,
            LEVEL_5,
            LEVEL_6,
            LEVEL_7,
            LEVEL_8,
            LEVEL_9,
            LEVEL_10_A,
            LEVEL_10_B
    };

    public final int rank;
    public final boolean flag;

    public boolean precedes(Level another) {
        final int anotherRank = another.rank;
        // Since && binds before ||, equal ranks count only for an unflagged level or LEVEL_9:
        // LEVEL_10_A precedes LEVEL_10_B, but not the reverse.
        return this.rank < anotherRank || (!this.flag || LEVEL_9 == this) && this.rank == anotherRank;
    }

    public Level next() {
        return this.flag ? this : VALUES[this.rank + 1];
    }

    public Level previous() {
        // LEVEL_3 steps to LEVEL_2, but LEVEL_10_B finds LEVEL_9 flagged and falls to LEVEL_0.
        return this.flag ? VALUES[this.rank - 1].flag ? LEVEL_0 : VALUES[this.rank - 1] : this;
    }
}

/*
 * Holds five fixed modes, each a rank with two flags; only MODE_2 clears flag and only the
 * deprecated MODE_1 sets secondaryFlag.
 */
package aop.flags;

public class Mode {

    public Mode(int rank, boolean flag, boolean secondaryFlag) {
        this.rank = rank;
        this.flag = flag;
        this.secondaryFlag = secondaryFlag;
    }

    public static final Mode MODE_0 = new Mode(0, true, false);
    @Deprecated
    public static final Mode MODE_1 = new Mode(1, true, true);
    public static final Mode MODE_2 = new Mode(2, false, false);
    public static final Mode MODE_3 = new Mode(3, true, false);
    public static final Mode MODE_4 = new Mode(4, true, false);

    /**
     * Kept in rank order, so VALUES[m.rank] is m for each constant.
     */
    public static final Mode[] VALUES = {
            MODE_0,
            MODE_1,
            MODE_2,
            MODE_3,
            MODE_4,
    };

    public final int rank;
    public final boolean secondaryFlag;
    public final boolean flag;
}

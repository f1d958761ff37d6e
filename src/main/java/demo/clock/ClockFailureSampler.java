/*
 * Groups independent demo routines that share no state and need no call order. The static methods
 * print a greeting. The clock checks print which way the wall clock moved between readings. The
 * failure methods always end in an unchecked wrapper, the Date methods return the current time,
 * and the loop does nothing.
 */
package demo.clock;

import java.util.Date;

public class ClockFailureSampler {
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    public static void mainSecond(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSkew() {
        long point = System.currentTimeMillis();
        // Each branch test reads the clock afresh. With point 1000, a reading of 1000 here and
        // 1001 at the next test falls through to the forward message.
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception so the method needs no throws clause; callers get it
            // back through getCause().
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkewSecond() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }
}

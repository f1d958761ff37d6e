/*
 * Demo routines with no shared state: greeting entry points, three factories each returning a
 * fresh Date at the current millisecond, a wrapped-failure thrower, a clock-direction check, and
 * three empty loops.
 */
package demo.clock;

import java.util.Date;

public class DateSampler {
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    public static void mainSecond(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void idleLoop() {
        // The body is empty, so the loop only counts i from 0 to 9 and leaves no trace.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockSkew() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

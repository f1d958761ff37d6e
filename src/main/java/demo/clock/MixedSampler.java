/*
 * Mixed demo routines with no shared state: greeting entry points, a thrower of a wrapped checked
 * exception, two Date factories, two clock-direction checks and three empty loops.
 */
package demo.clock;

import java.util.Date;

public class MixedSampler {
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    public static void mainSecond(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to unchecked lets callers skip a try block; the original stays as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Each call allocates a separate mutable Date for the current instant.
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void checkClockSkew() {
        long point = System.currentTimeMillis();
        // True only if the wall clock stepped back after point was read; otherwise a further
        // reading decides between equal and forward.
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

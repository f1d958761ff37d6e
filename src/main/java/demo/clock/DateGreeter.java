/*
 * Stand-alone demo routines sharing no state: entry points that print a greeting, a Date factory
 * and an empty loop. Five identical clock checks each take one wall-clock reading and print
 * whether later readings came before it, matched it, or passed it.
 */
package demo.clock;

import java.util.Date;

public class DateGreeter {
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The JVM launches only main; mainSecond has the same body but is an ordinary static method.
     */
    public static void mainSecond(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // Each call builds a new mutable Date, so callers can change it without affecting others.
        return new Date();
    }

    public void checkClockSkew() {
        long point = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so a later reading can be smaller if the
        // system clock is set back between calls.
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

    public void checkClockSkewThird() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkewFourth() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void checkClockSkewFifth() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

/*
 * Collects demo methods with no fields and no required call order. They are three greeting entry
 * points, two current-time Date factories and a method that always fails with an unchecked
 * exception. Four copies of a clock check print the direction the wall clock moved between
 * readings.
 */
package demo.clock;

import java.util.Date;

public class DateProvider {
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    public static void mainSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as main; only the method named main serves as a launch point.
     */
    public static void mainThird(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkClockSkew() {
        long point = System.currentTimeMillis();
        // Less than point only if the wall clock was set back between the two calls; within one
        // millisecond the readings are equal.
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
            // Never returns normally: the checked Exception is always caught at once and handed on
            // as the cause of the RuntimeException.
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

    public Date currentDateSecond() {
        return new Date();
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
}

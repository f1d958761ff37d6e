/*
 * Demo methods with no fields: five static greeting methods, of which only main is a JVM entry
 * point. There are also two throwers that always end in a RuntimeException wrapping a checked one,
 * two Date factories and an empty loop.
 */
package demo.clock;

import java.util.Date;

public class GreetingSampler {
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    public static void mainSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void mainThird(String[] args) {
        System.out.println("Hello");
    }

    public static void mainFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void mainFifth(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so the message Failed stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }
}

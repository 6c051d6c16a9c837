/*
 * Collects independent helper routines that print fixed text, compare two wall-clock readings,
 * build Date objects, run empty loops or raise wrapped exceptions. The class declares no fields,
 * so no method shares state with another and calls may come in any order. No method calls another;
 * each one reads only the system clock or writes only to standard output. Every clock-comparison
 * method follows one pattern: two System.currentTimeMillis readings taken one after the other,
 * then a three-way branch that prints exactly one fixed message.
 */
package dragon.compass.android.common.core;

import java.util.Date;

public class ClockSamples {

    /**
     * Prints "Hello" followed by the line separator to standard output; args is never read, so a
     * null or empty array gives the same output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHello1; the argument array is ignored here and in every sayHello method up
     * to sayHello12.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages by comparing a first clock reading with a later one. The
     * result depends on timing and cannot be reproduced on demand.
     */
    void checkClockTick1() {
        // The first reading is taken before the second so that the comparison below shows how the
        // wall clock moved between two calls made back to back.
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Less-than is tested first, and it can hold if the wall clock is set back between the two
        // reads, for example tick1 = 1000 and now = 998.
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            // Readings are equal when both land in the same millisecond, for example tick1 = 1000
            // and a second read of 1000.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading is greater than tick1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the comparison in checkClockTick1 with the same three messages; because both
     * readings come from the wall clock, the message printed can differ from run to run.
     */
    void checkClockTick2() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick3() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date at the moment of the call, holding milliseconds since the epoch; each call
     * creates its own instance, so a caller that changes the returned Date does not affect later
     * results.
     */
    Date getCurrentDate1() {
        Date now = new Date();
        return now;
    }

    /**
     * Counts i from 0 to 9, ten passes with an empty body; it changes no state and returns once i
     * reaches 10.
     */
    void busyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same back-to-back clock comparison; like the others, it prints exactly one of the three
     * messages per call and returns nothing.
     */
    void checkClockTick4() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so the method needs no throws clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original exception as its cause, and because it is built from
            // the cause alone its message becomes the cause's toString, here "java.lang.Exception:
            // Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockTick5() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick6() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another fresh Date per call; two calls that land in the same millisecond give equal but
     * distinct objects.
     */
    Date getCurrentDate2() {
        Date now = new Date();
        return now;
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; callers see a RuntimeException whose getCause()
     * returns the Exception with message "Failed".
     */
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate3() {
        Date now = new Date();
        return now;
    }

    /**
     * Another ten-iteration empty loop; i is local, so every call starts again from 0.
     */
    void busyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockTick7() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        Date now = new Date();
        return now;
    }

    Date getCurrentDate5() {
        Date now = new Date();
        return now;
    }

    void checkClockTick8() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    Date getCurrentDate6() {
        Date now = new Date();
        return now;
    }

    void busyLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * For example, tick1 = 1500 and now = 1501 skips both earlier tests and prints the final
     * message, while now = 1500 prints the middle one.
     */
    void checkClockTick9() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockTick10() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick11() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrapped1 and throwWrapped2, this ends every call with a RuntimeException, so
     * statements after a call to it in the same block do not run.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick12() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    Date getCurrentDate7() {
        Date now = new Date();
        return now;
    }

    /**
     * Identical in effect to the other wrap-and-rethrow methods; a caller that wants the original
     * Exception must read getCause().
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick13() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick14() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison again; only the order of the tests decides which message wins, so swapping
     * the first two conditions would not change the output for any pair of readings.
     */
    void checkClockTick15() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate8() {
        Date now = new Date();
        return now;
    }

    void checkClockTick16() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The catch clause handles only the Exception thrown inside its own try block, and nothing
     * else runs between the throw and the rethrow.
     */
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop14() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns the current time as a new Date; the value is fixed at construction and does not
     * advance afterwards.
     */
    Date getCurrentDate9() {
        Date now = new Date();
        return now;
    }

    void busyLoop15() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop16() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop17() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the empty loops; like the others it takes no arguments and returns without a result.
     */
    void busyLoop18() {
        for (int i = 0; i < 10; i++) {}
    }
}

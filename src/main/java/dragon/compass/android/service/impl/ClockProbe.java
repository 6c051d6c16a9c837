/*
 * Groups independent helpers that print a fixed greeting, run an empty counting loop, return the
 * current time as a Date, compare two back-to-back wall-clock reads and print which way time
 * moved, or throw a checked exception wrapped in an unchecked one. The class has no fields, so the
 * methods share no state and may be called in any order, and each clock comparison takes its own
 * pair of reads. The greeting methods are public static and ignore their array argument. The
 * others are package-private instance methods, reachable only from this package through an
 * instance.
 */
package dragon.compass.android.service.impl;

import java.util.Date;

/**
 * Only the implicit public no-argument constructor exists, so callers write new ClockProbe()
 * before using any instance helper.
 */
public class ClockProbe {

    /**
     * Writes Hello plus the platform line separator to System.out; the array parameter is never
     * read, so null, an empty array and any other argument give the same output.
     */
    public static void printHello1(String array[]) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello1; as a static method it needs no ClockProbe instance.
     */
    public static void printHello2(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello3(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello4(String array[]) {
        System.out.println("Hello");
    }

    /**
     * No greeting method calls another, so changing one affects only its own callers.
     */
    public static void printHello5(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello6(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello7(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello8(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello9(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello10(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello11(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello12(String array[]) {
        System.out.println("Hello");
    }

    /**
     * Output order with other threads writing to System.out is not fixed, though println writes
     * this line as one call.
     */
    public static void printHello13(String array[]) {
        System.out.println("Hello");
    }

    /**
     * The semicolon right after the for header is an empty body, so the loop only steps i from 0
     * through 9 and ends with no result and no effect visible to callers.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++);
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Each call builds a new Date set to the wall clock at construction, so two returned values
     * are separate objects and calling setTime on one leaves the other unchanged.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Compares one clock read against one later read shared by both branch tests.
     */
    void checkClockDrift1() {
        // First read, in milliseconds since the epoch, taken from the wall clock, which the system
        // may adjust while the program runs.
        long t = System.currentTimeMillis();
        // Read after t, usually within the same millisecond, so values such as t = 1000 and now =
        // 1000 are common and select the stood-still branch.
        long now = System.currentTimeMillis();
        // Taken only when the second read is smaller, which needs the wall clock to be set back
        // between the reads, for example t = 1000, now = 995.
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            // Equal reads land here because the two calls fell within the same millisecond tick.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second read is later than t.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Never returns normally: the try block always throws, the catch always runs, and the caller
     * receives a RuntimeException, so no throws clause is needed on this method.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            // The checked exception becomes the cause, keeping its stack trace; the new
            // exception's message is the cause's toString(), java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Same two-read comparison as checkClockDrift1, with the same branch outcomes and the same
     * timing caveats.
     */
    void checkClockDrift2() {
        long t = System.currentTimeMillis();
        // A forward step of even one millisecond, such as t = 2000 and now = 2001, skips both
        // tests and prints the forward message.
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of three messages per call and returns nothing, so the outcome is visible
     * only on standard output.
     */
    void checkClockDrift3() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A caller catching RuntimeException can reach the original Exception and its Failed message
     * through getCause().
     */
    void throwWrappedFailure2() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call takes fresh reads, so results of separate calls are unrelated; a clock adjustment
     * affects only a call whose two reads straddle it.
     */
    void checkClockDrift5() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date reflects the wall clock at the call, so it can be earlier than one returned before
     * if the clock was set back in between.
     */
    Date currentDate6() {
        return new Date();
    }

    /**
     * Touches no fields; i exists only inside the loop header and is gone when the method returns.
     */
    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }

    void throwWrappedFailure5() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }

    void checkClockDrift6() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++);
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Both values are signed longs far from overflow at current epoch values, so now < t reflects
     * a real backward step.
     */
    void checkClockDrift8() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Rethrows at once without logging, so the failure surfaces only where a caller catches it or
     * where the thread's uncaught-exception handler runs.
     */
    void throwWrappedFailure6() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++);
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    void checkClockDrift9() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift10() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void checkClockDrift11() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++);
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++);
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure10() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure11() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure12() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift12() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift13() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift14() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ends once i reaches 10; because the loop has no side effects, the JIT may remove it
     * entirely.
     */
    void idleLoop10() {
        for (int i = 0; i < 10; i++);
    }

}

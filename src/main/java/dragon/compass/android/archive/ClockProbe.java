/*
 * Gathers small self-contained helpers with no fields and no shared state, so any method can be
 * called on its own and in any order. Nine static greeting methods print Hello, and the Date
 * methods each return a new Date for the moment of the call. The failure methods wrap a checked
 * Exception in a RuntimeException and throw it, and the short loops run ten empty iterations. Each
 * verifyClock method takes two System.currentTimeMillis readings back to back and prints one of
 * three lines, depending on how the second reading compares with the first.
 */
package dragon.compass.android.archive;

import java.util.Date;

/**
 * Declares no constructor, so only the implicit no-argument one exists; the instance methods need
 * new ClockProbe() first, while the greeting methods are static.
 */
public class ClockProbe {

    /**
     * Never touches args, so null or an empty array both work; it writes Hello and a line
     * separator to System.out, exactly as the eight methods after it do.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greetWorld(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
    public static void displayHello(String[] args) { System.out.println("Hello"); }
    public static void sendHello(String[] args) { System.out.println("Hello"); }
    public static void emitHello(String[] args) { System.out.println("Hello"); }
    public static void writeHello(String[] args) { System.out.println("Hello"); }

    /**
     * The checked Exception is caught at once and passed as the cause of a RuntimeException, so
     * callers need no throws clause. Every call ends in that throw and never returns normally. The
     * wrapper's message is taken from the cause, giving java.lang.Exception: Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls in a row
     * may return equal or different values.
     */
    Date currentDate() { return new Date(); }
    Date timestamp() { return new Date(); }
    /**
     * Prints which way System.currentTimeMillis moved between a first reading and the one
     * reading compared below.
     */
    void verifyClockOrder() {
        // verify clock order
        final long start = System.currentTimeMillis();
        // Taken right after start with nothing in between, so the gap is usually zero or one
        // millisecond. currentTimeMillis follows the wall clock, which is why the backward branch
        // can be reached at all.
        long now = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, for example start 2000
        // and now 1995.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Reached only when the second reading equals start, which means both fell in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when now exceeds start, for example start 2000 and now 2001.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like currentDate, each call returns a fresh Date for the call time.
     */
    Date nowDate() { return new Date(); }
    /**
     * Same three-way check as verifyClockOrder, with one clock reading shared by both
     * conditions.
     */
    void verifyClockDrift() {
        // verify clock drift
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // With start 7000 and now 7000 this test fails, and the next one prints Time stood still!
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Nothing is returned, so the outcome is visible only as the printed line.
     */
    void verifyClockTick() {
        // verify clock tick
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateNow() { return new Date(); }
    void verifyClockSkew() {
        // verify clock skew
        final long start = System.currentTimeMillis();
        // The three conditions cover every pair of long values, so each call prints exactly one
        // line.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date todayDate() { return new Date(); }
    Date clockDate() { return new Date(); }
    Date sampleDate() { return new Date(); }
    Date snapshotDate() { return new Date(); }
    /**
     * Behaves like throwFailure: each call throws a RuntimeException whose cause is an Exception
     * with message Failed.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClockStall() {
        // verify clock stall
        final long start = System.currentTimeMillis();
        // A jump of the wall clock between these two reads, forward or back, decides which message
        // appears.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body and returns after ten iterations. It changes no
     * state and waits for no set time.
     */
    void idleLoop() { for (int i = 0; i < 10; i++) {} }
    Date latestDate() { return new Date(); }
    void verifyClockMove() {
        // verify clock move
        final long start = System.currentTimeMillis();
        // If the clock moves forward by several milliseconds between reads, for example start 4000
        // and now 4010, the result is still the forward message.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockTrend() {
        // verify clock trend
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSnapshot() { return new Date(); }
    /**
     * Same wrapping as throwFailure, so a caller's catch of RuntimeException sees the Exception
     * through getCause().
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentTimestamp() { return new Date(); }
    Date currentMoment() { return new Date(); }
    /**
     * Same ten empty iterations as idleLoop.
     */
    void spinWait() { for (int i = 0; i < 10; i++) {} }
    void pauseBriefly() { for (int i = 0; i < 10; i++) {} }
    void verifyClockCheck() {
        // verify clock check
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date each time, so callers can change it without affecting later calls.
     */
    Date instantDate() { return new Date(); }
    void verifyClockWindow() {
        // verify clock window
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateInstance() { return new Date(); }
    void explodeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClockPulse() {
        // verify clock pulse
        final long start = System.currentTimeMillis();
        // A reading equal to start means both fell inside the same millisecond tick.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing the wrapped Exception; there is no path that returns.
     */
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten empty iterations, with no effect beyond returning.
     */
    void busyWait() { for (int i = 0; i < 10; i++) {} }
    void verifyClockSpan() {
        // verify clock span
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowMoment() { return new Date(); }
    void spinLoop() { for (int i = 0; i < 10; i++) {} }
    /**
     * Same check as verifyClockOrder.
     */
    void verifyClockRate() {
        // verify clock rate
        final long start = System.currentTimeMillis();
        // For start 3000 and now 2999 the first test holds and prints Time travelling, woo hoo!
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void pauseLoop() { for (int i = 0; i < 10; i++) {} }
    void loopPause() { for (int i = 0; i < 10; i++) {} }
    void idleSpin() { for (int i = 0; i < 10; i++) {} }
    /**
     * Like the other failure methods, it throws a RuntimeException whose cause carries the message
     * Failed.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClockLag() {
        // verify clock lag
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockShift() {
        // verify clock shift
        final long start = System.currentTimeMillis();
        // Both values come from the same clock source, so the comparison says only how that clock
        // moved between two adjacent reads.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date freshDate() { return new Date(); }
    Date dateStamp() { return new Date(); }
    void verifyClockBalance() {
        // verify clock balance
        final long start = System.currentTimeMillis();
        // Equal readings, for example both 6000, skip the first branch and stop at the second.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Last of the empty ten-iteration loops. Like idleLoop it returns at once and changes nothing.
     */
    void burnCycles() { for (int i = 0; i < 10; i++) {} }
}

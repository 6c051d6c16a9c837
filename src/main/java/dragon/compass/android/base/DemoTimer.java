/*
 * Groups standalone demonstration routines with no fields or shared state. Thirteen static
 * printers ignore their argument and each write one greeting line. The package-private instance
 * methods return a new Date for the current time, compare two back-to-back wall-clock readings and
 * report their order, run a ten-step loop with an empty body, or throw an unchecked exception
 * wrapping a checked one. No method calls another, so methods may be invoked in any order and
 * independently.
 */
package dragon.compass.android.base;

import java.util.Date;

public class DemoTimer {

    /**
     * args is ignored, so passing null or an empty array still prints "Hello" plus the platform
     * line separator to System.out.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each printer is a separate copy of the same body; changing the output means editing all
     * thirteen.
     */
    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Being static, the printers need no DemoTimer instance, unlike every other method in this
     * class.
     */
    public static void sayHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Both the baseline pulse and the later reading come from the wall clock, which can be set
     * backwards. That is how the first branch can run.
     */
    void checkClockDelta() {
        // Two consecutive reads at millisecond resolution usually return the same value, so "Time
        // stood still!" is the common result; "moving forward" needs a millisecond boundary to
        // pass between the calls.
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        // Same three-way check as checkClockDelta: the first branch whose test holds prints the
        // only line of the call, so exactly one message is printed.
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        // The checked Exception is thrown and caught within this method, so no throws clause is
        // needed and callers see only an unchecked exception.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original as the cause; the wrapper's message is the cause's
            // toString, "java.lang.Exception: Failed", and since the try block always throws,
            // every call ends with this exception.
            throw new RuntimeException(ex);
        }
    }

    void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body and stores nothing, so its only effect is the time
     * spent; the fixed bound of 10 keeps the int counter far from overflow.
     */
    void spinFast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOffset() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockGap() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The no-argument Date constructor stamps the current wall-clock time to the millisecond; each
     * call returns a new mutable object, so modifying it with setTime does not change later
     * results.
     */
    Date getAnchorDate() {
        return new Date();
    }

    void checkClockLag() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBaseDate() {
        return new Date();
    }

    /**
     * The value is the time of this call, like every other Date getter here; nothing is cached
     * between calls.
     */
    Date getEpochDate() {
        return new Date();
    }

    void spinRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void forwardError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getRefreshDate() {
        return new Date();
    }

    void spinRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the sign of now minus pulse matters; the actual elapsed milliseconds are neither
     * printed nor returned.
     */
    void checkClockSpan() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A caller catching RuntimeException can reach the original checked Exception and its "Failed"
     * message through getCause.
     */
    void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLead() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNoise() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The result is the moment of the call, not a computed future time; two calls give separate
     * objects even when their millisecond values match.
     */
    Date getExpiryDate() {
        return new Date();
    }

    Date getDeadlineDate() {
        return new Date();
    }

    Date getSnapshotDate() {
        return new Date();
    }

    void escalateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void holdBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No result is returned, so the outcome of the comparison is observable only through the line
     * written to standard output.
     */
    void checkClockFlux() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getPresentDate() {
        return new Date();
    }

    void bubbleFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFreeze() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRelay() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten iterations of an empty body; i is scoped to the loop, so nothing escapes the method.
     */
    void tickWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void abortFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void delayTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getOpenDate() {
        return new Date();
    }

    /**
     * Unlike the loops and clock checks, this never returns normally: every invocation exits by
     * throwing the wrapping RuntimeException.
     */
    void crashRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFrame() {
        long pulse = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as the other Date getters: a fresh Date for the current millisecond on every call.
     */
    Date getCloseDate() {
        return new Date();
    }

    /**
     * The last of the ten-step empty loops; it returns normally after i reaches 10 with no visible
     * change to any state.
     */
    void nudgeLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

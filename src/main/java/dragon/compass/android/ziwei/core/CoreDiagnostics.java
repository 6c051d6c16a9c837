/*
 * Collects small standalone routines of five kinds: static printers that write "Hello", methods
 * that throw a checked Exception wrapped in a RuntimeException, methods that return a new Date for
 * the current moment, methods that compare two back-to-back wall-clock reads and print one of
 * three lines, and counting loops with empty bodies. There are no fields, so no state is shared
 * between calls. No method calls another, so the methods can be called in any order and from any
 * thread without affecting each other.
 */
package dragon.compass.android.ziwei.core;

import java.util.Date;

public class CoreDiagnostics {

    /**
     * Static, so it runs without an instance; args is never read, so a null, empty or filled array
     * gives the same result: one "Hello" line plus the line separator on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly what printGreeting prints; each static printer in this class is independent,
     * so the order of calls changes only the order of lines on standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void reportHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static printers, this one ignores args and has no return value, so callers
     * can learn nothing from it except the printed line.
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and wrapped, so callers get an unchecked
     * RuntimeException and the method needs no throws clause. Under Throwable's cause constructor,
     * the wrapper's message becomes the cause's toString, here "java.lang.Exception: Failed", and
     * getCause returns the original. The method never returns normally.
     */
    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date holding the current wall-clock time in milliseconds. Two
     * calls therefore return separate objects, which may differ by a few ms, and a caller can
     * change one without affecting another.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void checkClockDirection() {
        long past = System.currentTimeMillis();
        // The clock is read again here, once for both tests. currentTimeMillis follows
        // wall-clock time, so this branch runs only if the system time was set back between
        // reads.
        long now = System.currentTimeMillis();
        // Worked case: if both reads return 1000, the middle branch prints "Time stood still!"; if
        // the second returns 1001, the last branch prints the forward message. Back-to-back reads
        // often fall in the same millisecond, so the equal case is common.
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. It changes no state, prints nothing and returns
     * nothing, so adding or removing calls to it changes no output.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyTimeFlow() {
        long past = System.currentTimeMillis();
        // Same two-reading comparison as checkClockDirection. The printed message depends only
        // on the clock.
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same result as getCurrentDate: a fresh Date stamped at the moment of the call.
     */
    Date fetchTimestamp() {
        return new Date();
    }

    /**
     * Both reads happen with no work between them, so on a millisecond clock the equal branch is
     * the usual result. A thread switch between the reads can push it into the forward branch.
     */
    void inspectTimeOrder() {
        long past = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The RuntimeException's cause is the Exception built here, so a
     * handler can unwrap it with getCause to reach the "Failed" message.
     */
    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCreationDate() {
        return new Date();
    }

    Date obtainDate() {
        return new Date();
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        // The result depends on the two reads of the wall clock, not on object state, so repeated
        // calls may print different lines.
        long past = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateValue() {
        return new Date();
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The comparison uses raw long values, so no rounding is involved; a difference of even 1 ms
     * selects the forward branch.
     */
    void examineTimeFlow() {
        long past = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void testTimeProgress() {
        long past = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each time, never a cached one, so each caller owns its own copy of the
     * timestamp.
     */
    Date makeDate() {
        return new Date();
    }

    void throwTestException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockShift() {
        long past = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any catch block for Exception or RuntimeException around a call to this method will receive
     * the wrapper, not the original checked Exception.
     */
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date provideDate() {
        return new Date();
    }

    void loopNothingTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one of the three lines is printed per call, because the three conditions cover every
     * ordering of two long values.
     */
    void detectTimeTravel() {
        long past = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyCountLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date timestampNow() {
        return new Date();
    }

    void simulateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed line depends only on the two clock reads; the object is never read or changed.
     */
    void analyzeTimeFlow() {
        long past = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    /**
     * The loop bound is fixed at 10, so the work is constant and does not depend on any input.
     */
    void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeClockTime() {
        long past = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The wrapping happens inside this method, so the stack trace of the cause points here rather
     * than at the caller.
     */
    void forceWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void noOpLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatNothing() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void generateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fireFailureException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another fixed ten-step loop with no body; it ends with i going out of scope, and nothing is
     * kept.
     */
    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

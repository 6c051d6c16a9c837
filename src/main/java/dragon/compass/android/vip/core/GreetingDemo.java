/*
 * Holds stateless helpers that write fixed text to standard output, create Date objects, turn a
 * checked exception into an unchecked one, and compare two back-to-back readings of the wall
 * clock. The class declares no fields and no method calls another, so any of them can be called in
 * any order and on any instance. The static greeting printers need no instance at all, while the
 * rest are package-private instance methods. Each clock check reads System.currentTimeMillis twice
 * and prints exactly one of three lines, chosen by how the second reading compares with the first.
 */
package dragon.compass.android.vip.core;

import java.util.Date;

public class GreetingDemo {



    /**
     * The args parameter is never read, so null, an empty array or any array gives the same
     * result: "Hello" plus the platform line separator on System.out. logHello through emitHello
     * below behave identically.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void pushHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }



    /**
     * Always ends in an exception: the checked Exception is caught at once and rethrown as a
     * RuntimeException, which is why the method needs no throws clause. The original is kept as
     * the cause, so getCause().getMessage() returns "Failed", while the wrapper's own message is
     * "java.lang.Exception: Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call constructs a new mutable Date set to the current wall-clock time in milliseconds,
     * so a caller may modify the returned object without affecting any other result.
     */
    Date createDate() {
        return new Date();
    }

    /**
     * The clock is read twice: start, then once for both comparisons. A read in the same
     * millisecond prints "stood still". currentTimeMillis is wall-clock, not monotonic, so a
     * clock set back between reads prints "travelling".
     */
    void checkClockShift() {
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

    void emptyCountLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same as createDate; two calls within one millisecond give equal but distinct Date objects.
     */
    Date createTimestamp() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure; a caller catching RuntimeException reaches the
     * original through getCause.
     */
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date makeDate() {
        return new Date();
    }

    void iterateNoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopWithoutBody() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same two-read comparison as checkClockShift.
     */
    void logTimeCheck() {
        final long previous = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, because the try block throws unconditionally and the catch block
     * always rethrows.
     */
    void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked example: with marker = 5000, now = 5000 prints "Time stood still!" and now = 5003
     * prints the forward message. now = 4999 prints the travelling one, which is possible only if
     * the wall clock was set back between the two reads.
     */
    void inspectClockFlow() {
        final long marker = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two reads as checkClockShift; the final else runs only when now > anchor, since the
     * earlier tests have already taken the less-than and equal cases.
     */
    void verifyClockOrder() {
        final long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        final long checkpoint = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCounter() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnTenCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countUpToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Another new-Date factory, equivalent to createDate.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * snapshot is read first and the three branches do not overlap, so exactly one message is
     * printed per call.
     */
    void compareClockReadings() {
        final long snapshot = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void dummyIteration() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date freshDate() {
        return new Date();
    }

    /**
     * Wraps the checked Exception so the failure propagates unchecked; the stack trace shows the
     * original under "Caused by".
     */
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On a clock that only moves forward the first branch cannot run; it fires only when system
     * time steps backwards between the two reads.
     */
    void detectTimeShift() {
        final long baseline = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyPass() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as the other clock checks, with seed as the first reading.
     */
    void probeClockSkew() {
        final long seed = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < seed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == seed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSweep() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void silentCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void panicOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current moment as a new Date with no caching, so each result reflects the time
     * of its own call.
     */
    Date nowDate() {
        return new Date();
    }

    void raiseChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newTimestamp() {
        return new Date();
    }

    void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        return new Date();
    }

    void surfaceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void noopSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date produceDate() {
        return new Date();
    }

    /**
     * Prints one line per call; with stamp = 200 and now = 201, neither earlier test holds, so the
     * forward message is printed.
     */
    void auditClockMovement() {
        final long stamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like throwWrappedFailure: an unconditional throw converted to a
     * RuntimeException with the original as its cause.
     */
    void chainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Equivalent to the other Date factories in this class; the returned object is not kept
     * anywhere in the class.
     */
    Date generateDate() {
        return new Date();
    }
}

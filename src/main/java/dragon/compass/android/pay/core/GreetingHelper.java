/*
 * A plain class with no fields and only the default constructor, holding standalone helpers that
 * never call one another. Each Date getter builds a new Date of the current instant. Each spin,
 * idle or rotate loop counts ten times and does nothing else. Each force or raise method throws a
 * RuntimeException wrapping a checked Exception, and each verifyClock or checkClock method
 * compares two successive wall-clock reads and prints one of three lines. Each static sayHi method
 * prints the same greeting, so with no shared state the helpers can be called in any order.
 */
package dragon.compass.android.pay.core;

import java.util.Date;

public class GreetingHelper {

    /**
     * The counter runs from 0 through 9 with an empty body; nothing outside the loop is read or
     * written, so adding, removing or reordering calls to it changes no result.
     */
    void spinSweep2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The try block's only statement throws, so the catch always runs and the method never
     * completes normally; wrapping the checked Exception lets the signature omit a throws clause.
     */
    void forceBust() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A caller catching RuntimeException sees the message "java.lang.Exception: Failed", because
     * the wrapping constructor takes its message from the cause's toString, and getCause() returns
     * the inner Exception.
     */
    void raiseFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWheel() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void forceFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Catching this as Exception also catches the wrapper, since RuntimeException is a subclass of
     * Exception; to reach the inner one, a handler has to unwrap it with getCause().
     */
    void raisePanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * t1 is compared against one later read. For example, with t1 = 5000, a read of 4999 prints
     * the first line, 5000 the second, and 5001 the last. Every verifyClock method and checkClock
     * here repeat this logic.
     */
    void verifyClockEpoch() {
        // Both values come from the system wall clock, so a time change between the two reads is
        // what can make now smaller than t1.
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello", not "Hi"; args is never read, so any array, empty or null, gives the same
     * output.
     */
    public static void sayHiSoft(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date holding milliseconds since the epoch; Date is mutable, so a
     * caller may change the returned object without affecting any later call.
     */
    Date getClockDate() {
        return new Date();
    }

    public static void sayHiQuiet(String[] args) {
        System.out.println("Hello");
    }

    Date getDateInstance() {
        return new Date();
    }

    public static void sayHiTwice(String[] args) {
        System.out.println("Hello");
    }

    Date getExpireDate() {
        return new Date();
    }

    Date getLocalDate() {
        return new Date();
    }

    /**
     * The if, else-if and else chain covers every ordering of two longs, so exactly one line is
     * printed per call.
     */
    void verifyClockDrift() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void forceHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRunDate() {
        return new Date();
    }

    /**
     * Behaves exactly like the CoreActivity method of the same name; the two copies are separate,
     * so a change to one does not reach the other.
     */
    void verifyClockSkew() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        return new Date();
    }

    public static void sayHiOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiLoud(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockLeap() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves the same as forceJam, and neither of the two depends on the other.
     */
    void forceJam2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void forceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Although the names mention UTC, local time or a store, every getter here returns the same
     * kind of value: a Date is an instant with no time zone, and a zone only matters when it is
     * formatted.
     */
    Date getUtcDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    Date getStoreDate() {
        return new Date();
    }

    /**
     * No wait separates the reads, so the difference is often zero and the middle line is printed;
     * the last line needs the clock to tick between the two calls.
     */
    void verifyClockJitter() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockWarp() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCacheDate() {
        return new Date();
    }

    /**
     * Takes no input and leaves no state behind, so calling it any number of times has the same
     * effect as not calling it.
     */
    void idleBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateNow() {
        return new Date();
    }

    void rotateLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The exception is built and thrown on every call, so each call pays for capturing a stack
     * trace.
     */
    void forceBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockLag() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAuditDate() {
        return new Date();
    }

    void forceLeak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getQueryDate() {
        return new Date();
    }

    void raiseBust() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as the verifyClock methods, except the first reading is named t0; the name
     * has no effect on the result.
     */
    void checkClock() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSweep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With t1 = 2000 and now = 2003, both earlier tests fail and the last line is printed.
     */
    void verifyClockTick() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter2() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called as GreetingHelper.sayHi(args) without creating a GreetingHelper
     * instance.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockHold() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiPlain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiBold(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiThrice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes straight to System.out and nothing is returned or recorded, so a caller has no
     * way to act on which case occurred.
     */
    void verifyClockRate() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockShift() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With t1 = 7000 and a second read of 7000, the first test fails and the second matches, so
     * "Time stood still!" is printed and the else branch is skipped.
     */
    void verifyClockBase() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}

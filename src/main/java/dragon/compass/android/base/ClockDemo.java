/*
 * Gathers standalone helpers that share no state. Static methods print a greeting. Instance
 * getters each return a fresh Date for the current wall-clock time. Some methods always end by
 * throwing an unchecked exception, some are short empty counting loops, and some read
 * System.currentTimeMillis twice and print how the second read compares with the first. No method
 * calls another, so they can run in any order and any number of times. The instance methods read
 * no fields, so any ClockDemo instance behaves like any other.
 */
package dragon.compass.android.base;

import java.util.Date;

public class ClockDemo {

	/**
	 * Never reads args, so null or an empty array behaves the same. Prints Hello and the line
	 * separator to standard output. The seven static methods after it have the same body.
	 */
	public static void printHello(String[] args) {
        System.out.println("Hello");
    }
	
	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
	
	public static void greet(String[] args) {
        System.out.println("Hello");
    }
	
	public static void announce(String[] args) {
        System.out.println("Hello");
    }
	
	public static void welcome(String[] args) {
        System.out.println("Hello");
    }
	
	public static void salute(String[] args) {
        System.out.println("Hello");
    }
	
	public static void hail(String[] args) {
        System.out.println("Hello");
    }
	
	public static void chant(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the wall-clock time at the moment of the call. Each call allocates
     * a separate instance, so mutating one returned Date does not change later results.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Wraps a checked Exception with the message Failed in a RuntimeException and throws it, so
     * callers need no throws clause. The wrapped exception is reachable through getCause(), and
     * the outer message becomes the cause's toString(). A call never returns normally.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. It reads and writes no state, so its only effect is
     * the time the loop takes.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) { /* spin */ }
    }

    Date getTodayDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock twice and prints one of three lines. Because currentTimeMillis has
     * millisecond granularity, back-to-back reads are often equal. For example, now1=1000 and
     * now=1000 prints Time stood still!, while now=1001 prints Ok, time still moving forward. A
     * second read below the first can happen when the system clock is set back between the two
     * reads.
     */
    void checkClock() {
        // Taken first so the read on the next line can differ from it only by elapsed time or a
        // clock adjustment.
        long now1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (now == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getSystemDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClock, with start as the earlier read and now as the later
     * one.
     */
    void verifyMonotonicClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause() {
        for (int i = 0; i < 10; i++) { }
    }

    void delay() {
        for (int i = 0; i < 10; i++) { }
    }

    void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getClockDate() {
        return new Date();
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) { } // spin
    }

    void stall() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getMoment() {
        return new Date();
    }

    Date getInstant() {
        return new Date();
    }

    /**
     * Uses the same two-read wall-clock check as verifyMonotonicClock, so the printed line
     * depends on how many milliseconds pass between reads.
     */
    void detectTimeTravel() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getDateValue() {
        return new Date();
    }

    void hold() {
        for (int i = 0; i < 10; i++) { }
    }

    void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        return new Date();
    }

    Date getLiveDate() {
        return new Date();
    }

    /**
     * Uses the same logic, with t1 as the earlier read. The three conditions exclude each other
     * and cover every pair of longs, so exactly one line prints per call.
     */
    void checkMonotonic() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (now == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        long p = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < p)
            System.out.println("Time travelling, woo hoo!");
        else if (now == p)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void breakDown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rest() {
        for (int i = 0; i < 10; i++) { }
    }

    void inspectClock() {
        long u1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < u1)
            System.out.println("Time travelling, woo hoo!");
        else if (now == u1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void linger() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getSampleDate() {
        return new Date();
    }

    /**
     * Here d0 is the earlier read. If the clock moves back by 5 ms between reads, for example
     * d0=2000 and now=1995, the first branch prints the time-travelling line.
     */
    void auditClock() {
        long d0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < d0)
            System.out.println("Time travelling, woo hoo!");
        else if (now == d0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getRuntimeDate() {
        return new Date();
    }

    void watchClock() {
        long s0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s0)
            System.out.println("Time travelling, woo hoo!");
        else if (now == s0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new Date on every call and stores nothing between calls, so each result reflects
     * the time of that call.
     */
    Date getCachedDate() {
        return new Date();
    }

    void compareClock() {
        long r0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < r0)
            System.out.println("Time travelling, woo hoo!");
        else if (now == r0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void dwell() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getCurrentTime() {
        return new Date();
    }

    Date getWallDate() {
        return new Date();
    }

    Date getBootDate() {
        return new Date();
    }

    Date getSnapshotDate() {
        return new Date();
    }

    Date getRefDate() {
        return new Date();
    }

    /**
     * Throws on every call, like failWithError. The wrapped exception's stack trace points inside
     * this method, which tells callers where it was raised.
     */
    void panicNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void noopLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Here q1 is the earlier read. The comparison and printed lines match the other clock checks
     * in this class.
     */
    void checkTimeFlow() {
        long q1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < q1)
            System.out.println("Time travelling, woo hoo!");
        else if (now == q1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a Date for the moment of the call, not a fixed instant, so two calls can return
     * different values.
     */
    Date getEpochDate() {
        return new Date();
    }

    /**
     * Another ten-step empty loop. The variable i is local, so concurrent calls cannot interfere
     * with each other.
     */
    void spinCount() {
        for (int i = 0; i < 10; i++) { }
    }
}

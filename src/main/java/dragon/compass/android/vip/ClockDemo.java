/*
 * Groups unrelated helpers that share no fields, so no state is shared and no call order is
 * needed. The static methods print a fixed greeting. The instance methods do one of four things:
 * read the wall clock twice and report which way it moved, build a new Date for the current
 * instant, run an empty ten-step loop, or throw a checked Exception and rethrow it wrapped in an
 * unchecked RuntimeException. None of the methods calls another, so each can be changed or removed
 * alone.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class ClockDemo {
    /**
     * Writes Hello and a line separator to standard output. args is never read, so an empty array
     * or null gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Passing null for args does not throw, because the array is never dereferenced.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output matches printHello exactly; nothing in args changes it.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello once per call; it has no return value to check.
     */
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other greeting methods, this has no side effect beyond standard output.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns. No field, output or argument changes,
     * so a caller sees only the time spent.
     */
    void idleTenTimes() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds since the
     * epoch. Date is mutable, so a caller that changes the returned object does not affect later
     * results.
     */
    Date getDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Reads System.currentTimeMillis twice. That is the wall clock, which can be set back between
     * the reads, and that is the only way timeOne can exceed now.
     */
    void checkClockSkew() {
        long timeOne = System.currentTimeMillis();
        // Both conditions compare timeOne with one later reading. Exactly one of the three lines
        // is printed.
        long now = System.currentTimeMillis();
        // Example: timeOne 5000 and now 5000 print the stood-still line because both reads fell in
        // the same millisecond; now 5001 prints the moving-forward line; now 4990, after a clock
        // set back, prints the time-travelling line.
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown unchecked, so the method needs no throws clause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            // The wrapper keeps ex as its cause, so getCause returns the original Exception and
            // its stack trace. With only a cause given, the wrapper's message is the cause's
            // toString, java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date per call, like getDate.
     */
    Date getNow() {
        Date d = new Date();
        return d;
    }

    /**
     * A caller must catch RuntimeException to handle this. The Failed message is on the cause, not
     * on the exception that is caught.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same three-way comparison as checkClockSkew, with one clock read for both
     * conditions.
     */
    void compareClockTicks() {
        // timeOne must be read before now. Swapping the two reads would swap the meaning of the
        // first and last messages.
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp() {
        Date d = new Date();
        return d;
    }

    /**
     * The equality branch is common in practice because two reads a few instructions apart usually
     * fall in the same millisecond.
     */
    void detectTimeReversal() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void verifyClockProgress() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The strict greater-than test means equal readings never print the time-travelling line.
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The value depends on the system clock, so two calls in the same millisecond return equal but
     * distinct Date objects.
     */
    Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    Date getClockDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Uses the same comparison as checkClockSkew.
     */
    void reportClockState() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getWallDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Same wrap-and-rethrow as throwWrapped; no code path returns normally.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrder() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations; the count is fixed and no argument changes it.
     */
    void spinWait() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date getMoment() {
        Date d = new Date();
        return d;
    }

    Date getStamp() {
        Date d = new Date();
        return d;
    }

    /**
     * Uses the same comparison as checkClockSkew, with one new read for both conditions.
     */
    void probeClockDrift() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The cause chain has two levels: RuntimeException, then Exception Failed.
     */
    void crashWithCause() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectTimeFlow() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTodayDate() {
        Date d = new Date();
        return d;
    }

    void testClockDirection() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getSystemDate() {
        Date d = new Date();
        return d;
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCreationDate() {
        Date d = new Date();
        return d;
    }

    /**
     * No sleep or yield is involved, so the time spent varies with the machine.
     */
    void busyWait() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date getBootDate() {
        Date d = new Date();
        return d;
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock comparison as checkClockSkew.
     */
    void checkClockMotion() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date getRunDate() {
        Date d = new Date();
        return d;
    }

    void checkClockOrder() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDateValue() {
        Date d = new Date();
        return d;
    }

    void assessTimeShift() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void monitorClockStep() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop variable is local, so concurrent calls share nothing.
     */
    void delayLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void auditTimeSequence() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimeNow() {
        Date d = new Date();
        return d;
    }

    void crashWithError() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getClockTime() {
        Date d = new Date();
        return d;
    }

    Date getDateTime() {
        Date d = new Date();
        return d;
    }

    /**
     * Output goes only to standard output; no value is returned for a caller to test.
     */
    void validateClockFlow() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void countToTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void reviewTimeTrend() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFlowState() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Catching Exception here also catches the one just thrown, which is how the checked type is
     * turned into an unchecked one.
     */
    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void scanClockChange() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns after i reaches 10, with no observable effect.
     */
    void burnCycles() {
        for (int i = 0; i < 10; ++i) {
        }
    }

}

/*
 * Holds independent helpers with no fields: static methods that print Hello, and instance methods
 * that compare two wall-clock readings, return a new Date, spin through an empty ten-step loop, or
 * convert a thrown checked Exception into an unchecked RuntimeException. No method calls another
 * and none keeps state, so calls can come in any order and from any thread; the only shared
 * resource is standard output.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class GreetingClock {
    /**
     * Prints Hello and a line separator. args is ignored, so null or an empty array changes
     * nothing.
     */
    public static void playHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello, not Hi, whatever the method name suggests.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output is the same fixed Hello line as the other greeting methods.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call prints one line; repeated calls print repeated lines.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it can be called without a GreetingClock instance.
     */
    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes timeOne first and now second from System.currentTimeMillis, the adjustable wall clock,
     * then prints one of three lines.
     */
    void checkElapsed() {
        long timeOne = System.currentTimeMillis();
        // Both conditions compare timeOne with one second reading.
        long now = System.currentTimeMillis();
        // Example: 7000 then 7000 prints the stood-still line; 7000 then 7003 prints the
        // moving-forward line; 7000 then 6995, after the clock is set back, prints the
        // time-travelling line.
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses the same comparison as checkElapsed, with one clock read for both conditions.
     */
    void measureTicks() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new mutable Date from the current wall-clock time on each call; callers get their
     * own copy to change.
     */
    Date getMarkDate() {
        Date d = new Date();
        return d;
    }

    Date getLatestDate() {
        Date d = new Date();
        return d;
    }

    Date getRecordedDate() {
        Date d = new Date();
        return d;
    }

    Date getSampleDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Same three-way comparison as checkElapsed.
     */
    void compareTicks() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void detectBackwards() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Iterates i from 0 to 9 with an empty body and returns; nothing outside the method changes.
     */
    void spinCount() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date getCapturedDate() {
        Date d = new Date();
        return d;
    }

    void verifyTimeOrder() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws a RuntimeException whose getCause is an Exception with message Failed. The
     * catch turns the checked type into an unchecked one, so no throws clause is needed.
     */
    void failRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            // With only a cause given, the wrapper's message becomes the cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    void delayTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClockStep() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The value is fixed when the method runs, not when the object was built; two calls return
     * different instants once the clock has moved.
     */
    Date getStartDate() {
        Date d = new Date();
        return d;
    }

    Date getLoadDate() {
        Date d = new Date();
        return d;
    }

    Date getFreshDate() {
        Date d = new Date();
        return d;
    }

    void signalRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSavedDate() {
        Date d = new Date();
        return d;
    }

    Date getRecentDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Uses the same comparison as checkElapsed. "Time stood still" needs the second read to equal
     * timeOne.
     */
    void checkTimeStall() {
        // A tie in millisecond resolution is enough for the stall message; no sub-millisecond
        // timer is read.
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getStoredDate() {
        Date d = new Date();
        return d;
    }

    void reportTickState() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The bound of 10 is fixed, so the running time does not depend on any input.
     */
    void waitLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void runSpin() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void tickWait() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Only the sign of timeOne minus now picks the branch; the size of the gap is never printed.
     */
    void assessClockGap() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getMomentDate() {
        Date d = new Date();
        return d;
    }

    void probeTimeJump() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses a busy loop rather than Thread.sleep, so no InterruptedException can be thrown.
     */
    void stallLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void trackClockFlow() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void burnLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void watchTimeState() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getSnapshotDate() {
        Date d = new Date();
        return d;
    }

    void holdLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The caught ex is always the Exception thrown just above, since nothing else in the try block
     * can throw.
     */
    void wrapRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void faultRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void sleepLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Prints exactly one line per call; nothing is returned.
     */
    void sampleClockMove() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (timeOne > now) System.out.println("Time travelling, woo hoo!");
        else if (timeOne == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void churnLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Every call ends in a thrown RuntimeException, so code after a call to it runs only inside a
     * catch or finally.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void breakRun() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Finishes after ten empty passes with no output and no result.
     */
    void runIdle() {
        for (int i = 0; i < 10; ++i) {
        }
    }

}

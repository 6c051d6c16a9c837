/*
 * Defines an Android Activity whose only lifecycle work is in onCreate, which passes the saved
 * state to the framework and sets the screen's content from a layout resource. Around it sit
 * helpers that share no fields. Static methods print Hello to standard output, and getters return
 * a fresh Date for the current time. Other methods always throw an unchecked exception wrapping a
 * checked one, some are ten-step empty loops, and some compare two consecutive wall-clock reads.
 * onCreate calls none of these helpers, so the screen is set up the same whether or not they run.
 */
package dragon.compass.android.base;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class ContentActivity extends Activity {

    /**
     * Never reads args and prints Hello with a line separator to standard output. It is static,
     * like every greeting method through intoneHello, so it needs no Activity instance and can run
     * outside the Android lifecycle.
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
	
    public static void bellowHello(String[] args) {
        System.out.println("Hello");
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    public static void declare(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void murmur(String[] args) {
        System.out.println("Hello");
    }

    public static void whisper(String[] args) {
        System.out.println("Hello");
    }

    public static void repeatHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    public static void mutterHello(String[] args) {
        System.out.println("Hello");
    }

    public static void intoneHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Converts a checked Exception carrying Failed into a RuntimeException and throws it. Code
     * that calls it, including lifecycle callbacks, is not forced to catch anything, yet execution
     * never continues past the call.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a new Date for the current wall-clock time. The returned object is not
     * kept, so callers own it and may change it.
     */
    Date getNowDate() {
        return new Date();
    }

    Date getFirstDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two immediate wall-clock reads. With start=5000, now=5000 prints Time stood still!,
     * now=5002 prints Ok, time still moving forward, and now=4990 (after the clock is set back)
     * prints Time travelling, woo hoo!.
     */
    void checkClockDrift() {
        // Read before now so that any difference reflects only time passing or a clock change
        // between the two calls.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares wall-clock reads, not a monotonic source.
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

    /**
     * Performs the same check as checkClockDrift, with start as the earlier read. Equal reads are
     * common because the clock's resolution is one millisecond.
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

    /**
     * Loops ten times with an empty body and touches no fields, so calling it from the UI thread
     * only costs the loop's own time.
     */
    void idle() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getClockDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Here u1 is the earlier read. Exactly one of the three lines prints, because the conditions
     * are exclusive and together cover all cases.
     */
    void testClockSkew() {
        long u1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < u1)
            System.out.println("Time travelling, woo hoo!");
        else if (now == u1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getMoment() {
        return new Date();
    }

    void breakDown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first. Activity requires subclasses to reach super.onCreate, and the framework
        // throws if they do not. savedInstanceState is null on a first launch and holds earlier
        // state when the activity is recreated.
        super.onCreate(savedInstanceState);
        // Inflates the layout identified by this generated resource constant and makes it the
        // activity's view tree. It relies on super.onCreate having already run.
        setContentView(R.layout.xllp_rs_dragon_compass_android_base_activity_uxjtib1);
    }

    /**
     * Returns a new Date when called, not the time the activity was created, because nothing is
     * saved in onCreate.
     */
    Date getInitialDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message Failed.
     * Callers can inspect the cause to tell it apart from other runtime failures.
     */
    void faultOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations over a local counter. There are no side effects and nothing is
     * returned.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getDateValue() {
        return new Date();
    }

    void errorOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delay() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getStampDate() {
        return new Date();
    }

    /**
     * Throws the same wrapped exception as the other failing methods. The try block exists only to
     * turn the checked exception into an unchecked one.
     */
    void throwIt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLiveDate() {
        return new Date();
    }

    void stopHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRuntimeDate() {
        return new Date();
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Never completes normally. Any code placed after a call to it will not run, because the
     * RuntimeException propagates up the stack.
     */
    void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Here t1 is the earlier read. Reads one millisecond apart, for example t1=300 and now=301,
     * print Ok, time still moving forward.
     */
    void probeClock() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (now == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getCachedDate() {
        return new Date();
    }

    /**
     * Same empty ten-step loop as idle and spinLoop. Its duration depends only on how the runtime
     * executes the loop.
     */
    void busyWait() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getPresentDate() {
        return new Date();
    }

    /**
     * Uses u1 as the earlier read, like testClockSkew, and prints one of the same three lines.
     */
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

    /**
     * Here d0 is the earlier read. Output goes to standard output, not the Android log, so on a
     * device it is visible only where System.out is captured.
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
}

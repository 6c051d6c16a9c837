package dragon.compass.android.archive;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity that inflates its layout in onCreate and also carries the same greeting, clock, Date
 * and throwing helpers as ClockProbe.
 */
public class ArchiveActivity extends Activity {

    /**
     * These static greeting helpers never read args, so null is accepted. Each prints "Hello" with
     * a line separator to System.out.
     */
    public static void logHello(String[] args) { System.out.println("Hello"); }
    public static void showGreeting(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void displayWelcome(String[] args) { System.out.println("Hello"); }
    public static void broadcastHello(String[] args) { System.out.println("Hello"); }
    public static void notifyHello(String[] args) { System.out.println("Hello"); }
    public static void presentHello(String[] args) { System.out.println("Hello"); }
    public static void reportHello(String[] args) { System.out.println("Hello"); }
    public static void dispatchHello(String[] args) { System.out.println("Hello"); }
    public static void chirpHello(String[] args) { System.out.println("Hello"); }
    public static void whisperHello(String[] args) { System.out.println("Hello"); }
    public static void sendHello(String[] args) { System.out.println("Hello"); }
    public static void signalHello(String[] args) { System.out.println("Hello"); }
    public static void hailHello(String[] args) { System.out.println("Hello"); }
    public static void toastHello(String[] args) { System.out.println("Hello"); }
    public static void beginHello(String[] args) { System.out.println("Hello"); }
    /**
     * Ten empty iterations with no side effects. The loop gives no guaranteed delay, because the
     * runtime may optimise it away.
     */
    void delayCycle() { for (int i = 0; i < 10; i++) {} }
    void holdCycle() { for (int i = 0; i < 10; i++) {} }
    /**
     * Never returns normally. The checked Exception is rethrown inside an unchecked
     * RuntimeException, so the method needs no throws clause.
     */
    void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void tickPause() { for (int i = 0; i < 10; i++) {} }
    /**
     * Compares a first currentTimeMillis reading against fresh readings taken in each condition,
     * then prints the direction observed.
     */
    void inspectClockOrder() {
        // verify clock order
        final long start = System.currentTimeMillis();
        // This reading and the one in the else-if are separate calls, so the equality branch tests
        // a later sample than the backward check does.
        if (System.currentTimeMillis() < start) {
            // Reachable because wall-clock time can be stepped back by a system time change
            // between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the first comparison's reading was not earlier and the reading
            // here still equals start, meaning they fell in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also printed when the second reading equalled start but the third had already moved
            // on, for example start 500 with readings of 500 and 501.
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClockDrift() {
        // verify clock drift
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a newly allocated Date holding the wall-clock time at the moment of the call. No two
     * calls share an instance.
     */
    Date stampNow() { return new Date(); }
    void yieldCycles() { for (int i = 0; i < 10; i++) {} }
    void inspectClockTick() {
        // verify clock tick
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws. Any caller that does not catch RuntimeException will see the exception
     * propagate with "Failed" as its cause.
     */
    void simulateCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockSkew() {
        // verify clock skew
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void lingerLoop() { for (int i = 0; i < 10; i++) {} }
    Date timeNow() { return new Date(); }
    void inspectClockStall() {
        // verify clock stall
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowStamp() { return new Date(); }
    void inspectClockJump() {
        // verify clock jump
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateHolder() { return new Date(); }
    void forceFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockSync() {
        // verify clock sync
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same check as inspectClockOrder. Which message is printed depends on when each comparison
     * reads the clock.
     */
    void inspectClockCheck() {
        // verify clock check
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView. The framework requires subclasses to call through to
        // super.onCreate and fails the activity start if they do not.
        super.onCreate(savedInstanceState);
        // The generated R.layout constant is tied to the layout file name, so renaming that
        // resource breaks compilation here.
        setContentView(R.layout.xllp_rs_dragon_compass_android_archive_activity_uhpyed3);
    }
    /**
     * Same as raiseCrash: the checked Exception is wrapped and rethrown, and the method never
     * returns normally.
     */
    void simulateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockWindow() {
        // verify clock window
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClockPulse() {
        // verify clock pulse
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockSpan() {
        // verify clock span
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void pauseTicks() { for (int i = 0; i < 10; i++) {} }
    void inspectClockRate() {
        // verify clock rate
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateProbe() { return new Date(); }
    Date currentStamp() { return new Date(); }
    Date dateMarker() { return new Date(); }
    void restCycles() { for (int i = 0; i < 10; i++) {} }
    void induceFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockLag() {
        // verify clock lag
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void waitLoop() { for (int i = 0; i < 10; i++) {} }
    void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void sleepLoop() { for (int i = 0; i < 10; i++) {} }
    void inspectClockShift() {
        // verify clock shift
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void induceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void holdLoop() { for (int i = 0; i < 10; i++) {} }
    void inspectClockBalance() {
        // verify clock balance
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call gives a fresh Date, so mutating it with setTime affects only that instance.
     */
    Date timeSnapshot() { return new Date(); }
}

/*
 * Defines an Android Activity whose only lifecycle work is to show one layout when it is created.
 * The rest of the class is standalone helpers with no fields, so they share no state and need no
 * call order. Greeting helpers print a fixed line, clock helpers compare two wall-clock readings,
 * failure helpers always throw an unchecked exception, loop helpers count through ten empty passes
 * and date helpers return a new Date for the current moment. None of the helpers is called from
 * onCreate, so each runs only when other code calls it.
 */
package dragon.compass.android.home;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The system creates instances of this class itself, so it relies on the implicit no-argument
 * constructor and must be declared in the app manifest to be started.
 */
public class Uazeeh7Activity extends Activity {

    /**
     * Static, so it runs without an Activity instance; args is never read, and any value, null
     * included, prints Hello plus a line separator to standard output. The thirteen greeting
     * methods after it do the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcomeLine(String[] args) {
        System.out.println("Hello");
    }
    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares s with one later clock reading. The clock methods below repeat this logic.
     */
    void isAppClockForward() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The branch taken depends on the gap between the readings: s = 5000 with now = 5000
        // prints the stood-still line, now = 5003 the forward line, and now = 4990 the
        // time-travelling line, which can happen because currentTimeMillis follows the adjustable
        // system clock rather than a monotonic one.
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Identical to isAppClockForward; a change to the comparison has to be copied into each clock
     * helper through verifyAppTimeFlow, since they share no code.
     */
    void checkAppClockDirection() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void inspectClock() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void scanAppClock() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void readAppClock() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void sampleAppClock() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void traceAppClock() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void testAppClockOrder() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void probeAppClockSkew() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkAppClockSpeed() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void compareAppClockTicks() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void compareAppTicks() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void watchAppClock() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void verifyAppTimeFlow() {
        long s = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s) System.out.println("Time travelling, woo hoo!");
        else if (now == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwAppFailure() {
        try {
            // Control always passes straight from this throw into the catch below, so the method
            // never completes normally and nothing after the try runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the signature free of a throws clause; the
            // caller sees an unchecked exception whose getCause() is the Exception with message
            // Failed. The ten failure helpers after this one match it line for line.
            throw new RuntimeException(e);
        }
    }
    void failAppWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseAppFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalAppFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortAppWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateAppFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void faultAppOnPurpose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapAndThrowApp() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedAppError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateAppFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowAppFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the counter from 0 to 9 with an empty body, so it returns with no state changed; the
     * seven loop helpers after it differ only in the counter name.
     */
    void spinAppCounter() {
        for (int i = 0; i < 10; i++) { }
    }
    void loopAppTenTimes() {
        for (int j = 0; j < 10; j++) { }
    }
    void burnAppCycles() {
        for (int k = 0; k < 10; k++) { }
    }
    void emptyAppLoop() {
        for (int l = 0; l < 10; l++) { }
    }
    void idleAppLoop() {
        for (int m = 0; m < 10; m++) { }
    }
    void tickAppLoop() {
        for (int n = 0; n < 10; n++) { }
    }
    void countAppToTen() {
        for (int t = 0; t < 10; t++) { }
    }
    void pauseAppLoop() {
        for (int p = 0; p < 10; p++) { }
    }

    /**
     * Returns a new Date for the current time at millisecond precision; each call builds its own
     * mutable instance, so a caller that changes it affects no other caller. The date helpers from
     * here to utcAppDate all do this.
     */
    Date systemAppDate() {
        return new Date();
    }
    Date snapshotAppDate() {
        return new Date();
    }
    Date plainDate() {
        return new Date();
    }

    Date freshAppInstant() {
        return new Date();
    }
    Date nowAppDate() {
        return new Date();
    }
    Date newAppDate() {
        return new Date();
    }
    Date makeAppDate() {
        return new Date();
    }
    Date createAppDate() {
        return new Date();
    }
    Date snapAppDate() {
        return new Date();
    }
    Date localAppDate() {
        return new Date();
    }
    Date timeAppStamp() {
        return new Date();
    }
    Date wallAppDate() {
        return new Date();
    }
    /**
     * A Date holds only an instant in milliseconds with no zone attached, and a zone applies only
     * when it is formatted, so this returns the same kind of value as every other date helper.
     */
    Date utcAppDate() {
        return new Date();
    }

    /**
     * Called by the system when the Activity is created; savedInstanceState is null on a first
     * launch and holds previously saved state when the Activity is recreated, for example after a
     * configuration change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because the platform requires the superclass call and throws
        // SuperNotCalledException if an override skips it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it the window content; views inside it can
        // be looked up only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_home_activity_uazeeh7);
    }
}

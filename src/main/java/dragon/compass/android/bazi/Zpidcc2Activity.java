/*
 * An Android Activity whose only lifecycle hook, onCreate, shows a fixed layout resource and does
 * nothing else. The other methods share no fields and none is called from onCreate, so they have
 * no effect on the screen unless other code invokes them. They fall into the same groups as the
 * filler routines: wrap-and-throw methods that always throw a RuntimeException, methods that print
 * one of three lines after comparing two clock readings, static methods printing Hello, Date
 * factories, and ten-pass empty loops.
 */
package dragon.compass.android.bazi;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class Zpidcc2Activity extends Activity {

    /**
     * Never returns normally. The checked Exception with message "Failed" becomes the cause of a
     * RuntimeException, which means no throws clause is needed.
     */
    void failFast() {
        try {
            // Throwing inside the try sends control straight to the catch, so the wrapping step
            // always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tripFault() {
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

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The method does not log or report anything itself. It only throws, and any reporting depends
     * on whoever catches the RuntimeException.
     */
    void reportError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultWith() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If this is called from a lifecycle callback and nothing catches the exception, it propagates
     * out of the Activity code on that thread.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes anchor first and then now from the wall clock and prints one of three lines. For
     * example, anchor = 5000 and now = 5002 print the forward message.
     */
    void checkElapsed() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // now can be below anchor only if the system clock is set back between the two reads,
        // because currentTimeMillis is not monotonic.
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void verifyTicks() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void traceTicks() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * No drift value is computed. Only the sign of the difference between the two readings chooses the
 * message.
 */
void measureDrift() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void inspectClock() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void scanTicks() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void observeTickDrift() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void inspectTickFlow() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * Equal readings, which are common when both calls land in the same millisecond, select the still
 * message.
 */
void compareTicks() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void auditTicks() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void probeTicks() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * Static and independent of any Activity instance. The args parameter is ignored, and the method
 * prints "Hello", not a welcome text.
 */
public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void emitWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Writes to standard output, not to an Android log.
     */
    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void writeWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time at millisecond precision, a fresh object on every
     * call.
     */
    Date makeTimestamp() { return new Date(); }
    Date sampleTimestamp() { return new Date(); }
    Date snapshotTimestamp() { return new Date(); }
    Date stampNow() { return new Date(); }
    Date generateTimestamp() { return new Date(); }
    Date produceTimestamp() { return new Date(); }
    Date issueTimestamp() { return new Date(); }
    Date obtainTimestamp() { return new Date(); }
    Date takeTimestamp() { return new Date(); }
    Date deriveTimestamp() { return new Date(); }
    Date readTimestamp() { return new Date(); }
    Date receiveTimestamp() { return new Date(); }
    Date lookupTimestamp() { return new Date(); }
    /**
     * Has no parameters, so every lookup just reads the current time.
     */
    Date queryTimestamp() { return new Date(); }

    /**
     * The loop runs i = 0 through 9 over an empty body, so it produces no output and changes no
     * state.
     */
    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void crunchLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sweepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stirLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void hushLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The same fixed ten-pass empty loop, with no dependence on any Activity field.
     */
    void rotateLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs when the system creates this Activity. savedInstanceState is null on first creation and
     * holds saved state when the Activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first. Android throws if an Activity's onCreate does not
        // call through to super.
        super.onCreate(savedInstanceState);
        // Inflates the given layout resource as this Activity's content view. Any view lookups
        // must come after this line.
        setContentView(R.layout.xllp_rs_dragon_compass_android_bazi_activity_zpidcc2);
    }
}

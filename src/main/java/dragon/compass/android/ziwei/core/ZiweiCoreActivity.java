/*
 * Defines an Android Activity whose only lifecycle work is in onCreate, which calls the superclass
 * first and then sets a layout resource as the screen content. The remaining members are
 * standalone helpers: static printers writing "Hello", methods that throw a checked Exception
 * wrapped in a RuntimeException, methods returning a new Date, methods comparing two wall-clock
 * reads and printing one of three lines, and counting loops with empty bodies. None of these
 * helpers reads or changes activity state or calls another method, so their results do not depend
 * on the lifecycle stage or on call order.
 */
package dragon.compass.android.ziwei.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Has no fields, so every method except onCreate gives the same result on any instance, including
 * one the framework has not yet started.
 */
public class ZiweiCoreActivity extends Activity {

    /**
     * Static and independent of the activity: it can be called without an instance, it ignores
     * args even when null, and it writes one "Hello" line to standard output, not to the screen.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every static printer here, its output goes to System.out rather than to any view, and
     * calls to it have no side effects beyond that line.
     */
    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void presentWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void reportWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body. It changes no state and returns nothing, so it has
     * no observable effect on the activity.
     */
    void idleCountOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws. The checked Exception is wrapped so the method needs no throws clause; the
     * wrapper's message is the cause's toString, "java.lang.Exception: Failed". If it is called
     * uncaught from a callback on the main thread, the exception propagates like any uncaught
     * RuntimeException.
     */
    void throwStartupFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStartupError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkLaunchClock() {
        long past = System.currentTimeMillis();
        // The clock is read twice: once for past and once here for both tests. This branch runs
        // only if wall-clock time was set back between reads.
        long now = System.currentTimeMillis();
        // Worked case: past = 5000 and now = 5000 prints "Time stood still!"; now = 5002 prints
        // the forward line. Reads only microseconds apart usually land on the equal case.
        if (now < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failInitialization() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call returns a new mutable Date for the moment of the call, not the time the activity
     * started, since no start time is ever stored.
     */
    Date currentStartTime() {
        return new Date();
    }

    void pauseCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same two-reading clock comparison as checkLaunchClock. It reads no activity state, so its
     * behaviour is the same before or after onCreate.
     */
    void verifyLaunchFlow() {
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

    void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a fresh Date like currentStartTime; repeated calls give separate objects that can
     * differ by a few milliseconds.
     */
    Date fetchLaunchDate() {
        return new Date();
    }

    void wrapInitError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result comes only from the two clock reads, so it can differ from call to call even
     * though nothing in the activity changes.
     */
    void observeLaunchClock() {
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

    void triggerInitFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalStartupFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareLaunchTicks() {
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

    Date readLaunchTime() {
        return new Date();
    }

    /**
     * Catching RuntimeException around a call to this method yields the wrapper; getCause returns
     * the original Exception carrying "Failed".
     */
    void raiseLaunchError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineLaunchFlow() {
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

    Date obtainStartDate() {
        return new Date();
    }

    void testLaunchProgress() {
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
     * Builds its Date on demand, so the value reflects when this method runs, not when onCreate
     * ran.
     */
    Date launchTimestamp() {
        return new Date();
    }

    void monitorLaunchShift() {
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

    Date makeStartDate() {
        return new Date();
    }

    void detectLaunchDrift() {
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

    void raiseLaunchErrorAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void analyzeLaunchFlow() {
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

    Date provideLaunchDate() {
        return new Date();
    }

    void verifyClockOrder() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: Android throws SuperNotCalledException when an Activity's
        // onCreate skips it. It also restores saved state from savedInstanceState, which is null
        // on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and installs it as this activity's content, after which its
        // views can be found by id. No other method here touches the view hierarchy.
        setContentView(R.layout.xllp_rs_dragon_compass_android_ziwei_core_activity_kdfvbe4);
    }

    /**
     * Throws on every call. Nothing in onCreate calls it, so creating the activity does not
     * trigger this failure.
     */
    void simulateStartupError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceStartupFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date taken at the call; two calls in the same millisecond return equal but distinct
     * objects.
     */
    Date startTimeSnapshot() {
        return new Date();
    }

    void validateClockFlow() {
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
     * Because the three conditions cover every ordering of two long values, exactly one line
     * prints per call.
     */
    void checkTimeDirection() {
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

    void generateInitFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createLaunchDate() {
        return new Date();
    }

    Date lastStartDate() {
        return new Date();
    }

    void stallCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No state is read or written, so calling this before or after setContentView gives the same
     * result.
     */
    void inspectTimeFlow() {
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

    void burnTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date startDateNow() {
        return new Date();
    }

    void verifyTimeOrder() {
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

    Date launchDateValue() {
        return new Date();
    }

    /**
     * Like the other comparers, a 1 ms difference picks the forward branch; the comparison uses
     * raw long values with no rounding or overflow.
     */
    void compareClockFlow() {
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
}

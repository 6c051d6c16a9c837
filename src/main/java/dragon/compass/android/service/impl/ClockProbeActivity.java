/*
 * Defines an Android activity whose onCreate restores saved state through the superclass and then
 * shows a layout resource, next to helpers that print a fixed greeting, run an empty loop, return
 * the current time, compare two wall-clock reads, or throw a wrapped exception. The helpers share
 * no state with each other or with the activity, so none depends on the lifecycle or on call
 * order. Only onCreate overrides a framework callback; the other methods run only when code calls
 * them directly, static greeting methods without an instance and the rest through an activity
 * reference.
 */
package dragon.compass.android.service.impl;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The framework creates instances through the implicit no-argument constructor, so the helper
 * instance methods are reached through an activity the system has already created.
 */
public class ClockProbeActivity extends Activity {

    /**
     * On Android, System.out output is routed to logcat under the System.out tag rather than shown
     * on screen; the array argument is never read, so null is accepted.
     */
    public static void printHello1(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello2(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello3(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello4(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello5(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello6(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello7(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello8(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello9(String array[]) {
        System.out.println("Hello");
    }

    public static void printHello10(String array[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the wall-clock time at the call, so callers can modify it without
     * affecting other returned values.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The empty statement after the for header is the whole body, so the method only counts i from
     * 0 to 9 and returns.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++);
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Compares one clock read against one later read shared by both tests.
     */
    void checkClockDrift1() {
        // Wall-clock read that can jump backwards when the user or network time sync changes the
        // device clock.
        long t = System.currentTimeMillis();
        // Taken right after t, so both reads usually share a millisecond, for example t = 1000,
        // now = 1000, and the equal branch runs.
        long now = System.currentTimeMillis();
        // Reached only when the device clock moved back between the reads, for example t = 1000,
        // now = 990.
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            // Equal reads mean both calls fell within one millisecond tick.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second read is later than t.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught straight away and rethrown as an unchecked
     * RuntimeException, so the caller needs no throws clause; left uncaught on the main thread it
     * terminates the app process.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            // The original exception is kept as the cause, and the new message is the cause's
            // toString(), java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-read comparison as checkClockDrift1, with the same outcomes and caveats.
     */
    void checkClockDrift2() {
        long t = System.currentTimeMillis();
        // A one-millisecond forward step, such as t = 2000 and now = 2001, fails both tests and
        // prints the forward message.
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }

    void checkClockDrift3() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++);
    }

    Date currentDate2() {
        return new Date();
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void checkClockDrift4() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++);
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Rethrows without logging, so the failure is recorded only where a caller catches it or where
     * the default uncaught-exception handler runs.
     */
    void throwWrappedFailure5() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++);
    }

    Date currentDate6() {
        return new Date();
    }

    void checkClockDrift6() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++);
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift8() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift9() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * The system calls this when the activity is created, before the activity becomes visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, since Android throws SuperNotCalledException when an override skips it;
        // savedInstanceState is null on first launch and holds saved state on recreation, for
        // example after rotation.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced through generated R and makes it the content view; views
        // in that layout can be looked up with findViewById only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_service_impl_activity_ijjpci8);
    }

    /**
     * Does no UI work and prints through System.out, so calling it from the main thread only
     * writes one logcat line.
     */
    void checkClockDrift10() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift11() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift12() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void checkClockDrift13() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void checkClockDrift14() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Has no side effects, so the runtime may compile the ten-step loop away entirely.
     */
    void idleLoop10() {
        for (int i = 0; i < 10; i++);
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        return new Date();
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        return new Date();
    }

    /**
     * A caller catching RuntimeException can read the original Failed exception back through
     * getCause().
     */
    void throwWrappedFailure10() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate14() {
        return new Date();
    }

    void throwWrappedFailure11() {
        try {
            throw new Exception ("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends with i at 10 and leaves no state behind, so repeated calls behave the same.
     */
    void idleLoop11() {
        for (int i = 0; i < 10; i++);
    }

}

/*
 * Defines an Android activity whose only lifecycle work is in onCreate, which runs the framework's
 * own setup and then installs a layout resource as the screen's content. The remaining members are
 * the same five families of helpers found in ScratchUtils: greeting printers, two-read clock
 * checks, empty ten-step loops, methods that wrap and rethrow a checked exception, and methods
 * that return a fresh Date. They touch no activity state, onCreate calls none of them, and they
 * can run in any order regardless of the lifecycle.
 */
package dragon.compass.android.compass.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends the platform Activity, so the system instantiates it and calls onCreate. It declares no
 * fields, so nothing set during onCreate is kept for the helper methods beyond what Activity
 * itself holds.
 */
public class SimpleLayoutActivity extends Activity {
    /**
     * Static, so it runs without an activity instance. It prints Hello and a line separator to
     * standard output, which on Android is normally routed to the system log, and it ignores its
     * array argument, so null is accepted.
     */
    public static void printHello1(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] optional) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] optional) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Each call builds a separate
     * object, so two calls within the same millisecond give Dates that are equal but distinct.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: it raises a checked Exception with message Failed and rethrows it
     * inside a RuntimeException. Callers need no try block to compile, but they will see the
     * exception at run time unless they catch it.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Left uncaught, this RuntimeException reaches the default handler, which on Android
            // stops the app process. Its cause, reachable through getCause(), is the Exception
            // whose message is Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads currentTimeMillis twice in a row and prints which way the clock moved between the
     * reads: backward, not at all, or forward.
     */
    void checkTimeFlow1() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // A smaller second reading happens when the wall clock is set back between the reads, for
        // example by a time sync; start 5000 and now 4990 take this branch.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Counts i from 0 up to 9 with an empty body and returns: ten iterations, no output, and no
     * change to any field.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeFlow2() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void checkTimeFlow3() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow4() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFlow5() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFlow6() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeFlow7() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Called by the system when the activity is being created. savedInstanceState is null on a
     * first launch and holds previously saved state when the activity is recreated, but this
     * method passes it to the superclass without reading it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first and cannot be dropped: Android throws an exception if an
        // activity's onCreate does not call through to Activity.onCreate, and the superclass
        // restores saved state from the Bundle.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource with this id and makes it the activity's whole view
        // hierarchy, replacing any earlier content. Views in that layout can be looked up only
        // after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_compass_core_activity_bohffb1);
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFlow8() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow9() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow10() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeFlow11() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFlow12() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void checkTimeFlow13() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, so any statement after a call to it in the same block does not run.
     */
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Same three-way comparison of two clock reads; with millisecond resolution, many calls print
     * the stood-still message.
     */
    void checkTimeFlow14() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations and nothing else; it returns once i reaches 10.
     */
    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like currentDate1, it returns a freshly built Date for the moment of the call, never null.
     */
    Date currentDate10() {
        return new Date();
    }
}

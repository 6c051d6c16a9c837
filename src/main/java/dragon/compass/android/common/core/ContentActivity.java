/*
 * Android Activity that shows a layout when it is created and also carries the same families of
 * helper methods as a plain class: static Hello printers, two-reading clock comparisons, Date
 * builders, empty loops and wrap-and-rethrow methods. Only onCreate is a lifecycle override; the
 * system calls it when the activity starts. No fields are declared, so the helpers share no state
 * with each other or with the activity. The helpers do not touch the view set up in onCreate.
 */
package dragon.compass.android.common.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends the framework Activity directly, so lifecycle calls such as onCreate come from the
 * system rather than from code in this class.
 */
public class ContentActivity extends Activity {

    /**
     * Static, so it runs without an Activity instance; prints "Hello" and a line separator,
     * ignoring args, which may be null.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of sixteen identical printers; as they share nothing, changing one affects only its own
     * callers.
     */
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception leaves the try block only as the cause of the
     * RuntimeException thrown in the catch clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick1() {
        // First reading, in milliseconds since the epoch; it must be taken before now for the
        // branches below to match their messages.
        long tick1 = System.currentTimeMillis();
        // The wall clock can be set back, which makes this branch reachable.
        long now = System.currentTimeMillis();
        // Checked before equality, so a backward clock step, say tick1 = 5000 and now = 4990,
        // prints the first message.
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            // Equal only when the second reading falls in the same millisecond as tick1,
            // for example 2000 and 2000.
            System.out.println("Time stood still!");
        } else {
            // Taken only when the second reading is greater than tick1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; the thrown RuntimeException carries message
     * "java.lang.Exception: Failed".
     */
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing outside the loop is read or written.
     */
    void busyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockTick2() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date set to the current time; each caller receives its own instance.
     */
    Date getCurrentDate1() {
        Date now = new Date();
        return now;
    }

    void checkClockTick3() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick4() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate2() {
        Date now = new Date();
        return now;
    }

    void busyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    Date getCurrentDate3() {
        Date now = new Date();
        return now;
    }

    void busyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Repeats the two-read comparison; the order of the three branches matches checkClockTick1, so
     * the same pair of readings always gives the same message.
     */
    void checkClockTick5() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Callers need no try block for a checked exception here, since only a RuntimeException leaves
     * the method.
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockTick6() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    Date getCurrentDate4() {
        Date now = new Date();
        return now;
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick7() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockTick8() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate5() {
        Date now = new Date();
        return now;
    }

    /**
     * Called by the system when the activity is created; savedInstanceState is null on a first
     * launch and holds saved state on recreation, and here it is only passed on to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: Android throws SuperNotCalledException if an Activity's onCreate returns
        // without calling the superclass version.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named in the generated R class and makes it the activity's
        // content view; it follows super.onCreate so the window is already set up.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_core_activity_ypagjc2);
    }

    Date getCurrentDate6() {
        Date now = new Date();
        return now;
    }

    void checkClockTick9() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another wrap-and-rethrow; the original Exception with message "Failed" stays reachable
     * through getCause().
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick10() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date per call; two calls in the same millisecond give equal but separate objects.
     */
    Date getCurrentDate7() {
        Date now = new Date();
        return now;
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick11() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * For example, tick1 = 3000 and now = 3001 fails both earlier tests and prints the final
     * message.
     */
    void checkClockTick12() {
        long tick1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate8() {
        Date now = new Date();
        return now;
    }

    void busyLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The loop counter is local, so each call starts from 0 and no call affects another.
     */
    void busyLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop14() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of ten wrap-and-rethrow methods; like the others, it never returns normally.
     */
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

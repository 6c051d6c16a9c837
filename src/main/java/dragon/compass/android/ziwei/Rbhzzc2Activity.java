/*
 * Shows a screen built from a layout resource, set up when Android creates the activity through
 * onCreate. Every other member is a standalone helper: static methods that print "Hello", empty
 * counting loops, methods returning new Date objects, paired clock readings and methods that throw
 * wrapped exceptions. None of them touch the view, and the class declares no fields, so they share
 * no state with each other or with the screen and can run at any point in the activity's life
 * without changing what is displayed.
 */
package dragon.compass.android.ziwei;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class Rbhzzc2Activity extends Activity
{

    /**
     * The parameter is not used; whatever array is passed, including null, the output is one
     * "Hello" line on standard output.
     */
    public static void printHello1(final String[] caller) {
        // Standard output is not the on-screen view, so this line never appears in the activity's
        // layout.
        System.out.println("Hello");
    }

    public static void printHello2(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello3(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello4(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello5(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello6(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello7(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello8(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello9(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello10(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello11(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello12(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello13(final String[] caller) {
        System.out.println("Hello");
    }

    /**
     * With an empty statement as its body, the loop only moves i from 0 up to 10 and then exits,
     * leaving no result behind.
     */
    void runEmptyLoop1() {
        // A block written after this semicolon would run once after the loop, not on each of the
        // ten iterations.
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop2() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop3() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop4() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop5() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop6() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop7() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop8() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop9() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop10() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop11() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop12() {
        // The limit of 10 is repeated as a literal in every copy, so each one must be edited to
        // change the count.
        for (int i = 0; i < 10; i++);
    }

    /**
     * A fresh Date is created per call, stamped with the current system time in milliseconds, so
     * callers never share one mutable instance.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    Date getCurrentDate2() {
        return new Date();
    }

    Date getCurrentDate3() {
        return new Date();
    }

    Date getCurrentDate4() {
        return new Date();
    }

    Date getCurrentDate5() {
        return new Date();
    }

    Date getCurrentDate6() {
        return new Date();
    }

    Date getCurrentDate7() {
        return new Date();
    }

    Date getCurrentDate8() {
        return new Date();
    }

    Date getCurrentDate9() {
        return new Date();
    }

    Date getCurrentDate10() {
        return new Date();
    }

    Date getCurrentDate11() {
        return new Date();
    }

    Date getCurrentDate12() {
        return new Date();
    }

    Date getCurrentDate13() {
        return new Date();
    }

    Date getCurrentDate14() {
        // Calls made close together may return equal times, and a clock set backwards between
        // calls can make a later result the earlier one.
        return new Date();
    }

    /**
     * The clock is read twice: once for previousTime and once for both tests.
     */
    void checkClockDirection1() {
        // The first reading, kept fixed as the reference point.
        final long previousTime = System.currentTimeMillis();
        // Taken immediately afterwards, so both readings frequently land in the same millisecond,
        // for example 2000 and 2000.
        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the settable system clock, so a correction between the
        // two reads can yield now 1998 after previousTime 2000, landing here.
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection2() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection3() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection4() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection5() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection6() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection7() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection8() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection9() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection10() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection11() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection12() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No path completes normally: the checked Exception is raised and caught within this method,
     * and only the unchecked wrapper escapes, so callers need no try or throws clause.
     */
    void throwWrapped1() {
        try {
            // The inner message "Failed" can be recovered later through getCause().getMessage().
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Wrapping gives the RuntimeException the message "java.lang.Exception: Failed", taken
            // from the cause's toString(), and keeps the inner stack trace attached as the cause.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Only the exception thrown just above can reach this catch, so the wrapped cause is
            // always that same "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * The annotation makes the compiler confirm that this matches Activity.onCreate(Bundle), so a
     * changed signature fails to compile instead of silently never being called by the framework.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The framework requires the superclass onCreate to run and throws SuperNotCalledException
		// if it is skipped; savedInstanceState is null on a first launch and holds saved state
		// when the activity is recreated, and it is passed on unchanged.
		super.onCreate(savedInstanceState);
		// Inflates the layout named by the generated R constant and makes it the window's content;
		// any findViewById lookups must come after this call, or they return null.
		setContentView(R.layout.xllp_rs_dragon_compass_android_ziwei_activity_rbhzzc2);
   	}

}

/*
 * Defines an Android screen whose onCreate calls the Activity superclass and then sets its content
 * view from a layout resource. Beside the lifecycle method, the class carries routines of the same
 * kinds as FillerRoutines: static greetings, new Date values, empty ten-step loops, two-reading
 * wall-clock comparisons and wrapped exceptions. onCreate calls none of them, and the class has no
 * fields, so they share no state with the activity or with each other.
 */
package dragon.compass.android.ziwei;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * args is never read; each call writes the single line "Hello" to standard output, which on
     * Android is usually not shown on the device screen.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts i from 0 up to 10 and then exits; the body is empty, so the only effect is
     * the ten iterations.
     */
    void emptyLoop01() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop02() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Reads the wall clock twice; both comparisons use the second reading.
     */
    void checkTimeMonotonic01() {
        // With a first reading of 7000, a second reading of 6998 prints the time-travelling line,
        // 7000 prints the standstill line, and anything above 7000 prints the forward line.
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current wall-clock milliseconds; the activity
     * does not keep the result.
     */
    Date createDate01() {
        return new Date();
    }

    void emptyLoop03() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate02() {
        return new Date();
    }

    Date createDate03() {
        return new Date();
    }

    /**
     * This always throws; the checked Exception never leaves the method, because the catch turns
     * it into an unchecked RuntimeException.
     */
    void throwWrappedFailure01() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes "java.lang.Exception: Failed" from the cause's
            // toString(), and the original exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Called on the main thread, this would run only the two clock reads and one console print, so
     * the screen would not noticeably block.
     */
    void checkTimeMonotonic02() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop04() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate04() {
        return new Date();
    }

    void emptyLoop05() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate05() {
        return new Date();
    }

    void checkTimeMonotonic03() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic04() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic05() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * If this is called from a lifecycle method without a catch, the RuntimeException propagates
     * and the activity crashes.
     */
    void throwWrappedFailure02() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMonotonic06() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure03() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure04() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate06() {
        return new Date();
    }

    Date createDate07() {
        return new Date();
    }

    /**
     * System.currentTimeMillis can jump when the user or network time changes the device clock,
     * which is the only way the first branch is taken.
     */
    void checkTimeMonotonic07() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop06() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop07() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwWrappedFailure05() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure06() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date is mutable, so callers that store or change the result affect only their own copy.
     */
    Date createDate08() {
        return new Date();
    }

    void checkTimeMonotonic08() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop08() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Android calls this when the activity is created; savedInstanceState is null on a first
     * launch and holds earlier saved state when the activity is recreated, and here it is only
     * passed on to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called; if it is left out, the framework throws
        // SuperNotCalledException when the activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource referenced through the generated R class and makes it the
        // window's content; views from that layout can be found with findViewById only after this
        // call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_ziwei_activity_fmvuod3);
    }

    void emptyLoop09() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate09() {
        return new Date();
    }

    /**
     * Declared without a throws clause, which is possible only because the wrapped exception is
     * unchecked.
     */
    void throwWrappedFailure07() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate10() {
        return new Date();
    }

    void checkTimeMonotonic09() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate11() {
        return new Date();
    }

    void throwWrappedFailure08() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate12() {
        return new Date();
    }

    /**
     * The two reads happen back to back, so the gap between them is usually zero or a few
     * milliseconds, and the equal branch covers any pair read within one millisecond.
     */
    void checkTimeMonotonic10() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure09() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate13() {
        return new Date();
    }

    /**
     * Exactly one message is printed per call, because less-than, equal and the final else
     * together cover every pair of long values.
     */
    void checkTimeMonotonic11() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic12() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Catching Exception around a call to this method also catches the RuntimeException, and its
     * getCause() gives back the exception with the message "Failed".
     */
    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate14() {
        return new Date();
    }

    Date createDate15() {
        return new Date();
    }

    /**
     * The counter i is local, so calls from several threads share nothing, and the loop always
     * runs exactly ten times.
     */
    void emptyLoop14() {
        for (int i = 0; i < 10; i++) {}
    }
}

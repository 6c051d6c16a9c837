/*
 * An Android activity whose lifecycle work is in onCreate, which runs the base Activity setup and
 * then inflates one layout resource as its screen. The other methods share no fields and do not
 * call each other: static ones print a fixed greeting, and instance ones return the current date,
 * run an empty counted loop, throw a wrapped exception, or compare two clock reads. None keeps
 * state between calls, so call order does not matter.
 */
package dragon.compass.android.bazi;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Declares no fields, so each method below depends only on its locals, the system clock and
 * standard output.
 */
public class Rdkhoe4Activity extends Activity {

    /**
     * Ignores args, so null or an empty array behave the same, and writes Hello followed by the
     * platform line separator to standard output; on Android that stream is redirected to the
     * system log rather than a console.
     */
    public static void sayHelloOne(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }

    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }

    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }

    public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }

    public static void sayHelloEight(String[] args) { System.out.println("Hello"); }

    public static void sayHelloNine(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloEleven(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTwelve(String[] args) { System.out.println("Hello"); }

    public static void sayHelloThirteen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFourteen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFifteen(String[] args) { System.out.println("Hello"); }

    /**
     * Counts i from 0 through 9 with an empty body and returns nothing; the loop variable is
     * local, so no caller can observe it beyond the time spent.
     */
    void spinLoopOne() { for (int i = 0; i < 10; i++) {} }

    /**
     * Each call allocates a fresh Date holding the current wall-clock time to the millisecond, so
     * two callers never share an instance and mutating one with setTime leaves the other
     * unchanged.
     */
    Date getCurrentDateOne() { return new Date(); }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause; because the cause is passed
     * in, the wrapper's message is java.lang.Exception: Failed, while getCause().getMessage()
     * gives just Failed.
     */
    void failWithExceptionOne() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockOne() {
        // currentTimeMillis follows the system wall clock rather than a monotonic timer, so a
        // clock change between this read and the next can leave now below t.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // For example t = 1000 and now = 999, after the clock is set back one millisecond, takes
        // this branch.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            // This prints when the second reading falls in the same millisecond as t. That is
            // common, because the reads are taken moments apart and the clock has millisecond
            // resolution.
            System.out.println("Time stood still!");
        } else {
            // Any positive gap, such as t = 1000 and now = 1001, prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateTwo() { return new Date(); }

    /**
     * Repeats the comparison of checkClockOne with fresh reads; nothing carries over between the
     * two, so each call's result stands alone.
     */
    void checkClockTwo() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopTwo() { for (int i = 0; i < 10; i++) {} }

    void checkClockThree() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateThree() { return new Date(); }

    Date getCurrentDateFour() { return new Date(); }

    void spinLoopThree() { for (int i = 0; i < 10; i++) {} }

    void spinLoopFour() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDateFive() { return new Date(); }

    void failWithExceptionTwo() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithExceptionThree() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void spinLoopFive() { for (int i = 0; i < 10; i++) {} }

    void failWithExceptionFour() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getCurrentDateSix() { return new Date(); }

    Date getCurrentDateSeven() { return new Date(); }

    Date getCurrentDateEight() { return new Date(); }

    void failWithExceptionFive() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getCurrentDateNine() { return new Date(); }

    Date getCurrentDateTen() { return new Date(); }

    void checkClockFour() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionSeven() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Called by the system when the activity is created; savedInstanceState is null on a first
     * start and carries saved state when the activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
      // Base setup must run first; Android throws SuperNotCalledException if an override of
      // onCreate does not call through to super.
      super.onCreate(savedInstanceState); 
      // Inflates the layout resource and installs it as the window content; findViewById on its
      // views only succeeds after this line, so view lookups belong below it.
      setContentView(R.layout.xllp_rs_dragon_compass_android_bazi_activity_rdkhoe4);
    }

    void failWithExceptionTen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithExceptionEight() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithExceptionNine() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithExceptionSeventeen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockFive() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopSix() { for (int i = 0; i < 10; i++) {} }

    void checkClockSix() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionEleven() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithExceptionTwelve() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSeven() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionThirteen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockEight() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond return Date objects that are equal by equals but are still
     * distinct references.
     */
    Date getCurrentDateEleven() { return new Date(); }

    void failWithExceptionFourteen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Ten empty iterations, as in spinLoopOne; it takes no input and changes no state.
     */
    void spinLoopSeven() { for (int i = 0; i < 10; i++) {} }

    void failWithExceptionFifteen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithExceptionSixteen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getCurrentDateTwelve() { return new Date(); }

    /**
     * Like the other loops, it leaves no result and touches no fields.
     */
    void spinLoopEight() { for (int i = 0; i < 10; i++) {} }
}

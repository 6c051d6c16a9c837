/*
 * Shows one layout when the activity is created, and otherwise holds groups of stateless helpers
 * that compare clock readings, build Date objects, print fixed text, run empty loops or throw
 * wrapped exceptions. The class has no fields, so no helper depends on an earlier call and they
 * may run in any order. Within the class, none of the helpers call each other and onCreate calls
 * none of them; onCreate is the only lifecycle method overridden.
 */
package dragon.compass.android.vip;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class Bmhbhb1Activity extends Activity {
    /**
     * Prints exactly one of three lines to standard output, depending on how a later clock
     * reading compares with the first. It returns nothing and changes no state.
     */
    void checkClock1() {
        // With back-to-back reads, a first reading of 1000 and a second of 1000 prints the
        // stood-still line, 1000 then 1001 prints the forward line, and 1000 then 999 prints the
        // time-travelling line.
        long currentTime = System.currentTimeMillis();
        // This branch is reached only if system time is set back between reads, since
        // currentTimeMillis follows the wall clock rather than a monotonic source.
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Repeats checkClock1 with identical branches and messages, so a change to any message or to
     * the equality case has to be made in every checkClock copy to keep their output the same.
     */
    void checkClock2() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, which lets the failure leave a method that declares no throws clause.
     * Callers receive a RuntimeException whose getCause() is the original Exception with message
     * "Failed".
     */
    void failNow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9 and the loop stopping when i reaches 10,
     * and produces no result, output or state change.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Each call allocates a new Date stamped with the current time in milliseconds, so a caller
     * can mutate the returned object without affecting values from other calls.
     */
    Date currentDate1() {
        // The fully qualified name is the same java.util.Date that is imported above, so it
        // matches the declared return type.
        return new java.util.Date();
    }

    void checkClock4() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Behaves like failNow1: the throw inside the catch block runs on every call, so nothing after
     * a call to it in the caller's block runs unless the RuntimeException is caught.
     */
    void failNow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new java.util.Date();
    }

    void failNow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new java.util.Date();
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate4() {
        return new java.util.Date();
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void failNow7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        return new java.util.Date();
    }

    void checkClock6() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock7() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Because the wrapper is built with the caught Exception as its cause, stack traces show both
     * the RuntimeException and the inner "Failed" exception.
     */
    void failNow8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        return new java.util.Date();
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate7() {
        return new java.util.Date();
    }

    /**
     * Only the strict < comparison selects the first branch and only == selects the second, so the
     * else covers every case where the second reading is later.
     */
    void checkClock9() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate8() {
        return new java.util.Date();
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate9() {
        return new java.util.Date();
    }

    Date currentDate10() {
        return new java.util.Date();
    }

    void idleLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop12() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop13() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop14() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same bounded empty loop as idleLoop1; the counter is local, so separate calls share nothing.
     */
    void idleLoop15() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Static, so it runs without an activity instance; args is never read, so any array or null
     * may be passed, and each call writes "Hello" and a line separator to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same text as every other printHello method, so the output alone cannot show which
     * of them ran.
     */
    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    /**
     * savedInstanceState is null on a first launch and holds saved state when the activity is
     * recreated; here it is only forwarded to the base class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; the platform requires an Activity's onCreate to call through to the
        // superclass and throws if it does not.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource referenced through R and makes it the activity's content
        // view; renaming that resource breaks this reference at build time.
        setContentView(R.layout.xllp_rs_dragon_compass_android_vip_activity_bmhbhb1);
    }
}

/*
 * An Android screen whose onCreate hands saved state to the superclass and then inflates its
 * layout; every other member is a standalone helper that reads and writes no fields, so none
 * depends on call order. The static greeting methods print one fixed line to standard output. The
 * throwWrapped methods raise a checked Exception and rethrow it inside an unchecked
 * RuntimeException. The currentDate methods return a newly built Date, and the idleLoop methods
 * count through ten empty passes. The checkClock methods take two wall-clock readings and print
 * which of three outcomes they saw.
 */
package dragon.compass.android.base;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class Gqntbc2Activity extends Activity {

    /**
     * args is never read, so any array, including null or an empty one, gives the same single
     * line; sayHello2 through sayHello14 behave the same way.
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

    /**
     * This never returns normally. Callers get a RuntimeException whose getCause() is the
     * Exception with message "Failed", so they need no throws clause or checked catch.
     */
    void throwWrapped1() {

        try {
            // The matching catch below catches this throw at once, which is why the method
            // signature needs no throws declaration.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original message and stack trace, so a printed
            // trace shows both the wrapper and the "Failed" exception.
            throw new RuntimeException(e);
        }
    
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds. A caller that mutates
     * the result does not change what later calls return.
     */
    Date currentDate1() {

        return new Date();
    
    }

    /**
     * iii runs 0 through 9, ten passes with an empty body. Nothing is returned and no state
     * changes, so calling it has no visible effect.
     */
    void idleLoop1() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void idleLoop2() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void throwWrapped2() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void throwWrapped3() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    /**
     * Both readings come from the same wall clock at millisecond resolution, so the outcome
     * depends only on how they compare. For example, start=1000 and now=1000 gives the middle
     * message, and now=1002 gives the last.
     */
    void checkClock1() {

        long start = System.currentTimeMillis();

        // currentTimeMillis follows wall-clock time, which can be set backwards, so this first
        // branch can fire.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Reached when both reads land in the same millisecond, which back-to-back calls can
            // do because the clock only advances in whole milliseconds.
            System.out.println("Time stood still!");
        } else {
            // Only now > start reaches this branch, e.g. start=5000, now=5001. It prints a single
            // line and returns.
            System.out.println("Ok, time still moving forward");
        }
    
    }

    /**
     * Same three-way comparison as checkClock1. Each call takes its own readings, so results from
     * different calls are independent.
     */
    void checkClock13() {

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

    Date currentDate2() {

        return new Date();
    
    }

    void throwWrapped4() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    Date currentDate3() {

        return new Date();
    
    }

    void idleLoop3() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void throwWrapped14() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void throwWrapped6() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void throwWrapped7() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void checkClock3() {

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

    void checkClock4() {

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

    void checkClock5() {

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

    void checkClock6() {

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

    Date currentDate5() {

        return new Date();
    
    }

    void throwWrapped8() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void idleLoop4() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void throwWrapped9() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void idleLoop5() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void throwWrapped15() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void checkClock7() {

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

    Date currentDate7() {

        return new Date();
    
    }

    Date currentDate8() {

        return new Date();
    
    }

    /**
     * Runs when the framework creates this Activity. savedInstanceState is null on a fresh start
     * and holds the earlier state when the Activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first. The Activity lifecycle requires calling through to the superclass, and
        // the framework throws SuperNotCalledException if this call is removed.
        super.onCreate(savedInstanceState);
        // The R.layout constant is generated from a layout resource of the same name, so renaming
        // that resource file means changing this reference too, or the build fails.
        setContentView(R.layout.xllp_rs_dragon_compass_android_base_activity_gqntbc2);
    }

    void idleLoop11() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void checkClock14() {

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

    void checkClock9() {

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

    Date currentDate9() {

        return new Date();
    
    }

    void checkClock10() {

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

    Date currentDate10() {

        return new Date();
    
    }

    Date currentDate11() {

        return new Date();
    
    }

    void checkClock11() {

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
     * Like throwWrapped1, it always ends by throwing a RuntimeException that wraps the "Failed"
     * Exception.
     */
    void throwWrapped11() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void idleLoop7() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void idleLoop8() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void throwWrapped12() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    /**
     * Takes two fresh clock readings and prints exactly one of the three messages, depending on
     * whether the second is lower than, equal to or higher than the first.
     */
    void checkClock12() {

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

    void idleLoop9() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    Date currentDate12() {

        return new Date();
    
    }

    /**
     * Ten empty iterations with no result or side effect, matching the other idleLoop methods.
     */
    void idleLoop10() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }
}

/*
 * An Android activity that shows one layout when it is created. It also holds many helper methods
 * that do one of five things: print a fixed greeting to standard output, return a new Date for the
 * current time, run a ten-pass loop with an empty body, compare two back-to-back clock reads and
 * print the result, or throw a wrapped exception. The class keeps no fields, and none of the
 * helpers calls another or is called from onCreate, so they share no state and need no call order.
 */
package dragon.compass.android.service.impl;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Declares no fields, so an instance holds only what it inherits from Activity, and each helper
 * below works from its own locals.
 */
public class ContentActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Android requires onCreate overrides to call
        // through to Activity.onCreate; without it the framework throws when the activity starts.
        // The bundle is passed on unchanged and is null on a fresh start.
        super.onCreate(savedInstanceState);

        // Inflates the layout resource and installs it as the window content; views in it can be
        // found with findViewById only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_service_impl_activity_gceoxg6);
    
    }

    /**
     * Prints one Hello line and never reads args, so a null, empty or filled array all give the
     * same output; greetOne2 through greetOne15 share this exact body.
     */
    public static void greetOne1(String[] args) {
    
        System.out.println("Hello");
    
        // Ends the method just as reaching the closing brace would.
        return;
    }

    public static void greetOne2(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne3(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne4(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne5(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne6(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne7(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne8(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne9(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne10(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne11(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne12(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne13(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne14(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void greetOne15(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    /**
     * Counts index from 0 to 9, which is ten passes with nothing in the body, and then returns
     * with no result and no change to any state; each later spinLoop method repeats this.
     */
    void spinLoop1() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so a caller may change
     * the object it gets back without affecting any other caller's object.
     */
    Date makeDate1() {
    
        return new Date();
    }

    void spinLoop2() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    Date makeDate2() {
    
        return new Date();
    }

    Date makeDate3() {
    
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught inside this method and rethrown as an unchecked
     * RuntimeException, so no throws clause is needed. The method never returns normally: a caller
     * always gets a RuntimeException whose getCause() is an Exception with the message Failed.
     */
    void raiseWrapped1() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads the wall clock twice in a row and prints which of three orderings holds; startTime
     * must be read first, or the first and last cases would swap meaning.
     */
    void verifyClock1() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        // Example: startTime 1000 and now 999 takes this branch. This can happen only if the
        // system clock is set back between the two reads, because currentTimeMillis follows wall
        // time.
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Any later reading, such as now 1001 against startTime 1000, falls through to here.
            System.out.println("Ok, time still moving forward");
        }
    
    }

    Date makeDate4() {
    
        return new Date();
    }

    void spinLoop3() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    Date makeDate5() {
    
        return new Date();
    }

    Date makeDate6() {
    
        return new Date();
    }

    Date makeDate7() {
    
        return new Date();
    }

    /**
     * Repeats the comparison with new reads, so two calls can print different lines because the
     * result depends only on timing.
     */
    void verifyClock2() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    Date makeDate8() {
    
        return new Date();
    }

    /**
     * Each call creates new exception objects, so the thrown RuntimeException is never the same
     * object across calls.
     */
    void raiseWrapped2() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoop4() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    Date makeDate9() {
    
        return new Date();
    }

    void spinLoop5() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void spinLoop6() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void verifyClock3() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    Date makeDate10() {
    
        return new Date();
    }

    void raiseWrapped3() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoop7() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    Date makeDate11() {
    
        return new Date();
    }

    void verifyClock4() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void verifyClock5() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void raiseWrapped4() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseWrapped5() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Two calls within one millisecond return Dates whose getTime() values are equal, yet they are
     * still distinct objects, and == between them is false.
     */
    Date makeDate12() {
    
        return new Date();
    }

    void spinLoop8() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void verifyClock6() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void spinLoop9() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void raiseWrapped6() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Has no parameters and returns nothing, so the printed line is its only visible effect.
     */
    void verifyClock7() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void verifyClock8() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void verifyClock9() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void spinLoop10() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void spinLoop11() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void spinLoop12() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void raiseWrapped7() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoop13() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void raiseWrapped8() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseWrapped9() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseWrapped10() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The loop counter is local to each call, so calls from different threads cannot disturb one
     * another's count.
     */
    void spinLoop14() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

}

/*
 * Android screen whose only lifecycle hook, onCreate, calls the superclass and then inflates one
 * layout resource as its content. The class declares no fields and no method calls another, so the
 * remaining helpers share no state and can run in any order. The sayHello methods print one fixed
 * line. The rethrowFailure methods always end by throwing an unchecked exception. The newDate
 * methods return the current instant, the idleLoop methods run ten empty iterations, and the
 * checkClockDirection methods compare two back-to-back clock reads.
 */
package dragon.compass.android.base;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends the framework Activity directly, so the system creates instances and drives onCreate;
 * the helpers need no lifecycle state and behave the same even before onCreate has run.
 */
public class SamplesActivity extends Activity {
    /**
     * The args array is never read, so null, an empty array or any contents give the same single
     * line on standard output; sayHello2 through sayHello14 below share this exact body.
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



    void rethrowFailure1() {
        try {
            // The try block always throws, so control always reaches the catch and the method can
            // never return normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in RuntimeException lets the method declare no throws
            // clause, and callers still reach the original, with its message Failed, through
            // getCause().
            throw new RuntimeException(e);
        }
    }



    /**
     * Each call allocates a new Date holding the current system time in milliseconds, so two calls
     * may differ by however many milliseconds passed between them.
     */
    Date newDate1() {
        return new Date();
    }



    /**
     * currentTimeMillis follows the system clock, which can be set back, so the first branch is
     * reachable.
     */
    void checkClockDirection1() {
        long startTime = System.currentTimeMillis();
        // Nothing runs between the two reads, so equal values are common; for example startTime
        // 1000 and now 1000 print the standstill line, while now 1001 prints the forward line.
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date newDate2() {
        return new Date();
    }



    void idleLoop1() {
        // The empty body and local counter mean the only effect is ten increments of i from 0 to
        // 9, after which i < 10 fails and the method returns having changed nothing.
        for (int i = 0; i < 10; i++) {}
    }



    /**
     * Same two-read comparison as checkClockDirection1, so the printed message depends on clock
     * ticks between reads.
     */
    void checkClockDirection2() {
        long startTime = System.currentTimeMillis();
        // If the system clock is adjusted backward between these reads, now is smaller and the
        // first branch runs. A forward adjustment selects the last branch even with no real time
        // elapsed.
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void idleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }



    void checkClockDirection3() {
        // The three conditions are mutually exclusive and together cover every pair of long
        // values, so each call prints exactly one message.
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



    void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }


    void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }



    void checkClockDirection4() {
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



    void checkClockDirection5() {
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



    void checkClockDirection6() {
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


    void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }


    Date newDate3() {
        return new Date();
    }


    void checkClockDirection7() {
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



    void checkClockDirection8() {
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

    /**
     * Any caller that catches RuntimeException or Exception will intercept this failure; the cause
     * chain is one level deep, ending at the checked Exception created in the try.
     */
    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockDirection9() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires an override of onCreate to call through to the superclass and
        // throws if it does not; savedInstanceState is null on a fresh start and is passed on
        // unchanged.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource referenced here and makes it the entire content view; no
        // view lookups follow, so nothing else in this class depends on which views it contains.
        setContentView(R.layout.xllp_rs_dragon_compass_android_base_activity_ztpzje4);
    }
    void idleLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    Date newDate4() {
        return new Date();
    }

    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate5() {
        return new Date();
    }



    /**
     * Date is mutable, so handing back a new instance per call keeps one caller's setTime from
     * affecting another caller's result.
     */
    Date newDate6() {
        return new Date();
    }


    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop9() {
        for (int i = 0; i < 10; i++) {}
    }


    void rethrowFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    Date newDate7() {
        return new Date();
    }








    void checkClockDirection10() {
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

    Date newDate8() {
        return new Date();
    }


    /**
     * Code after a call to this method in the same try block never runs, since the method always
     * ends by throwing.
     */
    void rethrowFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {}
    }
    void idleLoop11() {
        for (int i = 0; i < 10; i++) {}
    }


    Date newDate9() {
        return new Date();
    }



    void rethrowFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void rethrowFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other Date helpers, its result reflects the clock at the moment of the call, so it
     * can be earlier than a previous result if the system clock was reset.
     */
    Date newDate10() {
        return new Date();
    }


}

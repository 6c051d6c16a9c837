package dragon.compass.android.common.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is inflating its layout in onCreate. No other member reads or
 * writes a field, so the helpers can run in any order, any number of times, on any instance.
 */
public class CoreActivity extends Activity {
    
    /**
     * args is never read, so null, empty or filled input all print the same single "Hello" line to
     * standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Same output as sayHello1; args is ignored here too.
     */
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
    
    void checkClockDirection1() {
     // Each test below reads the clock again, so the two tests compare startTime with two
     // different instants. The first test can see an equal value and the second a later one, which
     // sends the run to the last branch. Millisecond resolution often makes back-to-back reads
     // equal. The clock is wall time, so a clock adjustment between reads is the only way into the
     // first branch.
     long startTime = System.currentTimeMillis();
     // Less-than can hold only if the wall clock was set back after startTime was taken.
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    Date createDate1() {
        // Each call returns a new Date holding the time of that call. Two results are equal only
        // when both fall in the same millisecond.
        return new Date();
    }
    
    void idleLoop1() {
        // The trailing semicolon is the entire loop body. The loop runs ten times, from i = 0 to i
        // = 9, and leaves no result; i is not visible after it.
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockDirection2() {
     // Same three-way clock test as checkClockDirection1; the two branch tests each take their own
     // reading.
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockDirection3() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    Date createDate2() {
        return new Date();
    }
    
    Date createDate3() {
        return new Date();
    }
    
    void checkClockDirection4() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate4() {
        return new Date();
    }
    
    void throwWrappedFailure1() {
        try {
            // The method never returns normally; it always ends in the throw from the catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one lets the method omit a throws
            // clause. Callers get the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockDirection5() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    Date createDate5() {
        return new Date();
    }
    
    Date createDate6() {
        return new Date();
    }
    
    void checkClockDirection6() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }
    
    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date createDate7() {
        return new Date();
    }
    
    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }
    
    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockDirection7() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void idleLoop5() {
        for (int i = 0; i < 10; i++);
    }
    
    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockDirection8() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Activity checks that it ran and throws if a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        // Views from this layout can be looked up by id only after this call; a lookup made before
        // it finds nothing.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_core_activity_dqksza0);
    }
    
    void checkClockDirection9() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleLoop6() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate8() {
        return new Date();
    }
    
    void checkClockDirection10() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    Date createDate9() {
        return new Date();
    }
    
    void idleLoop7() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate10() {
        return new Date();
    }
    
    void idleLoop11() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate11() {
        return new Date();
    }
    
    Date createDate12() {
        return new Date();
    }
    
    void idleLoop8() {
        for (int i = 0; i < 10; i++);
    }
    
    void idleLoop9() {
        for (int i = 0; i < 10; i++);
    }
    
    void idleLoop10() {
        for (int i = 0; i < 10; i++);
    }
    
    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date createDate13() {
        return new Date();
    }
    
    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockDirection11() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockDirection12() {
     long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (System.currentTimeMillis() == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    Date createDate14() {
        return new Date();
    }
    
    Date createDate15() {
        return new Date();
    }
    
    void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

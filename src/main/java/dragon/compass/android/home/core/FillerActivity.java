package dragon.compass.android.home.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Only onCreate is driven by the Android lifecycle. The remaining helpers are plain methods that
 * the framework never calls on its own, and none of them touches the layout or any field.
 */
public class FillerActivity extends Activity {
    /**
     * This method is invoked when the Activity is created
     * Any Activity state is passed in as an argument in the form
     * of savedInstanceState, and if the savedInstanceState is null
     * then we are executing this Activity for the first time
     * We can initialize the Activity layout using the setContentView
     * method and passes in the layout resource id as a parameter
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call and throws SuperNotCalledException if it is
        // skipped, so keep it first, ahead of setContentView.
        super.onCreate(savedInstanceState);
        // We initialize the layout of this Activity using the
        // setContentView method. When calling the setContentView
        // method we need to navigate to the layout file and then add
        // the reference id, in this case the id for the layout file
        // is R.layout.xllp_rs_dragon_compass_android_home_core_activity_psfyih7
        setContentView(R.layout.xllp_rs_dragon_compass_android_home_core_activity_psfyih7);
    }

    Date currentDate1() {
        // Each call builds a new mutable Date holding the current time to the millisecond, so a
        // caller may change the returned value without affecting later calls. Two quick calls can
        // still return equal times.
        return(new Date());
    }

    /**
     * The args array is never read, so it may be null or empty. The output is always the single
     * line "Hello".
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        return(new Date());
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        // Ten empty iterations with no state change or result, so do not rely on this for a delay
        // or for ordering.
        for(int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return(new Date());
    }

    void throwWrapped1() {
        // The checked Exception never leaves this method. It is always rethrown as the cause of an
        // unchecked RuntimeException, so no throws clause is needed and the method never returns
        // normally. Callers reach the "Failed" message through getCause().
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spinLoop2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped3() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkTimeFlow1() {
        // The clock is read three times here, not once: the condition below takes a second sample
        // and the else-if takes a third. With t1 = 1000, a second read of 1000 and a third of
        // 1001, the message is "moving forward" even though the second read matched.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable. It does not measure elapsed time.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return(new Date());
    }

    void throwWrapped4() {
        try{
            // Like throwWrapped1, this always ends in a RuntimeException wrapping the "Failed"
            // exception.
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate5() {
        return(new Date());
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        return(new Date());
    }

    void checkTimeFlow2() {
        long t1 = System.currentTimeMillis();
        // Same three-read comparison as checkTimeFlow1. The branches only print and leave no
        // result for the caller.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spinLoop3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped7() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void throwWrapped8() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkTimeFlow3() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped9() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow4() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow5() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        return(new Date());
    }

    void checkTimeFlow6() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow7() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        return(new Date());
    }

    Date currentDate9() {
        return(new Date());
    }

    void spinLoop8() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped10() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkTimeFlow8() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        return(new Date());
    }

    void spinLoop10() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop13() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop14() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop15() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop16() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop17() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop18() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop19() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped11() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkTimeFlow9() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow10() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

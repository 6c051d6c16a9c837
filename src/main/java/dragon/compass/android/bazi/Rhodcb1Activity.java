/*
 * An Android activity that does its lifecycle work in onCreate, where the base Activity setup runs
 * and then a single layout resource becomes the screen. The rest are independent helpers with no
 * shared fields: static greeting printers, and instance methods that return a new Date, loop ten
 * times over an empty body, throw a wrapped exception, or compare two back-to-back clock reads.
 * They can be called in any order.
 */
package dragon.compass.android.bazi;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * No fields are declared, so no call here can change what another call sees.
 */
public class Rhodcb1Activity extends Activity { 

    /**
     * Prints Hello to standard output and ignores args; the eleven greeting methods down to
     * sayHelloEleven behave the same, and none of them returns anything.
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

    /**
     * The loop counter is local and the body is empty, so the only effect is elapsed time.
     */
    void spinLoopOne() { for (int i = 0; i < 10; i++) {} }

    /**
     * Every call throws a RuntimeException whose cause is the caught Exception; because the cause
     * is passed, getMessage on the wrapper yields java.lang.Exception: Failed, while
     * getCause().getMessage() yields just Failed.
     */
    void failWithExceptionOne() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * This takes one baseline reading and then one more, shared by both comparisons.
     */
    void checkClockOne() {
        // t comes from the wall clock, which can be adjusted, for example by network time sync,
        // while the method runs.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Taken when the second read is earlier, e.g. t = 5000 and now = 4998 after the clock
        // moves back two milliseconds.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            // Reaching this needs the second read to land in the same millisecond as t,
            // which happens often at millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            // Any later second read, such as t = 5000 and now = 5003, prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopTwo() { for (int i = 0; i < 10; i++) {} }

    void spinLoopThree() { for (int i = 0; i < 10; i++) {} }

    /**
     * Independent of checkClockOne: it takes its own two reads, so the message can differ from one
     * call to the next.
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

    void failWithExceptionTwo() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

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

    /**
     * Returns a new Date fixed at the moment of the call; it does not advance afterward, so
     * comparing it with a later call's result shows elapsed wall-clock time.
     */
    Date getCurrentDateOne() { return new Date(); }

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

    Date getCurrentDateTwo() { return new Date(); }

    Date getCurrentDateThree() { return new Date(); }

    Date getCurrentDateFour() { return new Date(); }

    void spinLoopFour() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDateFive() { return new Date(); }

    void spinLoopFive() { for (int i = 0; i < 10; i++) {} }

    void spinLoopSix() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDateSix() { return new Date(); }

    void failWithExceptionThree() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void spinLoopSeven() { for (int i = 0; i < 10; i++) {} }

    void spinLoopEight() { for (int i = 0; i < 10; i++) {} }

    void spinLoopNine() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDateSeven() { return new Date(); }

    void failWithExceptionFour() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getCurrentDateEight() { return new Date(); }

    void spinLoopTen() { for (int i = 0; i < 10; i++) {} }

    void failWithExceptionFive() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The system calls this when the activity starts; the bundle is null on a first launch and
     * holds saved instance state after a recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
      // Must run before anything else in onCreate, or Android throws SuperNotCalledException once
      // this method returns.
      super.onCreate(savedInstanceState); 
      // Inflates the layout and sets it as the content view; views in it can be found with
      // findViewById only after this call.
      setContentView(R.layout.xllp_rs_dragon_compass_android_bazi_activity_rhodcb1);
    }

    void failWithExceptionSix() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithExceptionSeven() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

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

    Date getCurrentDateNine() { return new Date(); }

    void failWithExceptionEight() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithExceptionNine() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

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

    /**
     * Same wrap-and-throw as failWithExceptionOne; callers that want to continue must catch
     * RuntimeException.
     */
    void failWithExceptionTen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void spinLoopEleven() { for (int i = 0; i < 10; i++) {} }

    void spinLoopTwelve() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDateTen() { return new Date(); }

    Date getCurrentDateEleven() { return new Date(); }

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

    void spinLoopThirteen() { for (int i = 0; i < 10; i++) {} }

    void spinLoopFourteen() { for (int i = 0; i < 10; i++) {} }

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

    Date getCurrentDateTwelve() { return new Date(); }

    void spinLoopFifteen() { for (int i = 0; i < 10; i++) {} }

    void spinLoopSixteen() { for (int i = 0; i < 10; i++) {} }

    /**
     * As with the other clock checks, exactly one of its three messages prints per call.
     */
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

    Date getCurrentDateThirteen() { return new Date(); }

    /**
     * Returns its own new Date, so holding one result never affects another.
     */
    Date getCurrentDateFourteen() { return new Date(); }
}

/*
 * An Android Activity whose only lifecycle work is in onCreate, which sets up the base Activity
 * and then shows one layout resource as its screen. The class holds no fields, so nothing passes
 * between onCreate and the other methods, and onCreate calls none of them. The remaining members
 * are standalone helpers. The clock checks read System.currentTimeMillis twice and print one of
 * three lines, the loops count to ten with an empty body, and the rethrow methods end by throwing
 * RuntimeException. The static methods print Hello, and the Date methods return a new Date for the
 * current moment.
 */
package dragon.compass.android.common.entity;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The system creates this Activity, so it relies on the implicit no-argument constructor. No
 * instance state survives a restart unless the base Activity saves it.
 */
public class Nytbmg6Activity extends Activity {

    Date nowDate() {
        // A new object on every call, so changing one result never changes another.
        return new Date();
    }

    void tickLoop() {
        // The loop has no body and touches no state, so calling it from the main thread only costs
        // ten comparisons and increments.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The backward branch can run if the system clock is set back between reads, because
     * currentTimeMillis is not monotonic.
     */
    void checkTimeOrder() {
        long issueTimeMillis = System.currentTimeMillis();
        // When both reads fall within one millisecond the values are equal and the middle line
        // prints. That is the common result when nothing else runs between the reads.
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date systemDate() {
        return new Date();
    }

    void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void silentLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printHelloFirst(String[] args) {
        // Static, so it can be called without an Activity instance, and args is never read, so
        // null is accepted. On Android, System.out output goes to the system log instead of a
        // console.
        System.out.println("Hello");
    }
    void rethrowFlag() {
        try {
            // Wrapping lets the checked Exception leave a method that declares no throws clause.
            // The original stays reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way clock check as checkTimeOrder, with one fresh clock read for both
     * comparisons.
     */
    void checkTimeDrift() {
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock check as checkTimeOrder.
     */
    void checkTimeGap() {
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    Date pendingDate() {
        return new Date();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first. The base class restores saved view state and fails the launch with an
        // exception if a subclass skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window's content. Only after this can
        // views from that layout be found by id.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_entity_activity_nytbmg6);
    }

    void rethrowTrouble() {
        // Every call throws, so a caller on the main thread that does not catch the
        // RuntimeException lets it reach the thread's default handler.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock check as checkTimeOrder.
     */
    void checkTimeSnapshot() {
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exactly one of the three branches runs. Worked case: readings 1700 and 1702 give now greater
     * than issueTimeMillis, so the third line prints.
     */
    void checkTimeForward() {
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTick() {
        // Each call makes two fresh readings and keeps neither, so repeated calls do not compare
        // against earlier results.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBackward() {
        // The first branch can be reached only when the wall clock is moved back between the two
        // reads, for example by a time sync.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        // The result reflects the moment of the call, not the moment the Activity was created.
        return new Date();
    }

    void rethrowStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date timestampDate() {
        // Holds milliseconds since the epoch. getTime() returns the same kind of value as
        // System.currentTimeMillis at the moment of construction.
        return new Date();
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeJitter() {
        // Output from these checks on several threads can interleave in any order, though each
        // println writes its line whole.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRollover() {
        // Comparing the raw longs directly is correct for every possible pair of readings, since
        // no arithmetic is done on them.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloSeventh(String[] args) {
        // Nothing ties the numbered Hello methods to each other or to any order. Each prints one
        // line and returns.
        System.out.println("Hello");
    }
    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void rethrowCrash() {
        // The new RuntimeException has no message of its own. Its toString() includes the cause's
        // class name and "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        // Nothing is logged or cleaned up before rethrowing, so any handling belongs to the
        // caller.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStamp() {
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFailed() {
        // Stack traces from these rethrow methods show both frames, the wrapper and the cause,
        // each pointing inside this method.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTenth(String[] args) {
        // Declared like an entry point but not named main, so the Java launcher would not start
        // it. It runs only when called by name.
        System.out.println("Hello");
    }
    void rethrowNested() {
        // The catch clause names Exception, so it catches the thrown Exception and wraps it in a
        // new RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeElapsed() {
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeWindow() {
        // Nothing is returned, so callers learn the outcome only from the printed line.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeReading() {
        // The two locals exist only for this call. No reading is kept on the Activity between
        // calls.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        // System.currentTimeMillis follows the adjustable wall clock, so these readings do not
        // have to increase. System.nanoTime is the monotonic source for elapsed time.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSync() {
        // Calls from onCreate or any other main-thread code would run the two reads and the print
        // synchronously on that thread.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        // Same outcome rules as the other checks: less prints the first line, equal the second,
        // greater the third.
        long issueTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < issueTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == issueTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

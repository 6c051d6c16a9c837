/*
 * A stateless set of small instance and static helpers that share no fields and need no call
 * order. The clock-check methods each read the wall clock twice in a row and print one of three
 * lines, depending on whether the second reading is smaller than, equal to, or greater than the
 * first. The loop methods count i from 0 to 9 with an empty body. The rethrow methods each throw a
 * checked Exception and turn it into an unchecked RuntimeException. The Hello methods print one
 * line, and the Date methods return a new Date for the current moment.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

/**
 * There are no fields and only the default constructor, so every instance behaves the same, and
 * calls on different objects or threads never see each other's data.
 */
public class EntityUtils {

    /**
     * A wall-clock adjustment between reads can make the first branch run.
     */
    void checkTimeOrder() {
        // Both readings are wall-clock milliseconds since the epoch. Two reads this close often
        // land in the same millisecond, which selects the middle branch. The last branch prints
        // when a millisecond boundary falls between them.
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
     * The body is empty, so i takes the values 0 through 9 and the method returns with nothing
     * changed. Changing the bound only changes how many comparisons and increments run.
     */
    void countTenIterations() {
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
    void checkTimeElapsed() {
        // No duration is kept. The gap between the readings is only compared with zero, so a gap
        // of 1 ms and a gap of 500 ms print the same line.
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
    void rethrowSignal() {
        // The Exception is caught at once and wrapped, so the method needs no throws clause. Each
        // call ends with a RuntimeException whose getCause() is an Exception with message
        // "Failed". Code after the call in a caller runs only if the caller catches it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and never reads args, so it needs no instance and accepts null or an empty array. It
     * prints Hello followed by the line separator.
     */
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        // Each call builds a new mutable Date for the current millisecond. No other reference to
        // it is kept, so a caller can change it with setTime without affecting later results.
        return new Date();
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowTrouble() {
        // A caller that catches Exception also catches this one, because RuntimeException extends
        // Exception. A catch for a specific checked type does not.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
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

    Date lastDate() {
        return new Date();
    }

    void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeRollover() {
        // Worked cases: readings 1000 then 999 (clock set back) print the first line, 1000 then
        // 1000 the second, and 1000 then 1001 the third.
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
    Date defaultDate() {
        // Two calls within the same millisecond give Dates that are equal by equals() but are
        // distinct objects, so comparing them with == gives false.
        return new Date();
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printHelloFirst(String[] args) {
        // Nothing enforces an order among the Hello methods. Each is independent and can be called
        // alone.
        System.out.println("Hello");
    }

    void checkTimeStill() {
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

    Date freshDate() {
        return new Date();
    }

    void rethrowCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as checkTimeOrder. The three branches are exclusive, so exactly one line
     * prints per call.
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

    public static void printHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }
    void pauseCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        // The message is the same fixed text in every rethrow method, so the stack trace, not the
        // message, shows which method threw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSync() {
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

    void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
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

    Date stampedDate() {
        return new Date();
    }
    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeBackward() {
        // The readings are only compared and never subtracted, so no overflow can occur for any
        // pair of long values.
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

    void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        // The result carries the full time of day and is not moved to any day boundary.
        return new Date();
    }

    void silentLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date systemDate() {
        return new Date();
    }

    void tickLoop() {
        // i is a local variable, so concurrent calls share nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkTimeTick() {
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

    void checkTimeJitter() {
        // All the check methods write to the shared System.out. Calls from several threads can
        // interleave their lines in any order, though println writes each line as a whole.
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

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date pendingDate() {
        // A Date reports local-time fields through the default time zone, but the stored value is
        // milliseconds since the epoch in UTC.
        return new Date();
    }

    Date timestampDate() {
        return new Date();
    }
}

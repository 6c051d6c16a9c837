package dragon.compass.android.huangli;

import java.util.Date;

/**
 * Holds only standalone methods with no fields; no method calls another, so any one can be removed
 * or changed without affecting the rest.
 */
public class FillerTasks {
    //region printHello
    public static void printHello(String[] args) {
        // The args array is never read, so null or empty input makes no difference; every call
        // writes the same line to standard out.
        System.out.println("Hello");
    }
    //endregion

    //region sayHello
    public static void sayHello(String[] args) {
        // Same output as printHello; args is ignored here too.
        System.out.println("Hello");
    }
    //endregion

    //region greet
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region showGreeting
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region displayHello
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region announceHello
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region writeHello
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region outputHello
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region emitHello
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region logHello
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region printGreetings
    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region reportHello
    public static void reportHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region broadcastHello
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region printWelcome
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region sayHi
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region shoutHello
    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region whisperHello
    public static void whisperHello(String[] args) {
        System.out.println("Hello");

    }
    //endregion

    //region printHiMessage
    public static void printHiMessage(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region throwWrappedError
    void throwWrappedError() {
        // Wraps a checked Exception in a RuntimeException so the method needs no throws clause; it
        // never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message and stack trace through getCause(); the
            // wrapper's own message becomes the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region checkClockDirection
    void checkClockDirection() {
        // The clock is sampled once here, and once more for both conditions below.
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable.
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            // Reached when the second read equals the first sample, e.g. 1000, 1000 within one
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second read is later than the first
            // sample.
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region spinTenTimes
    void spinTenTimes() {
        // The body is empty and i is local to the loop, so the ten passes leave no state behind
        // and produce no output.
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region currentDate
    Date currentDate() {
        // Each call returns a new mutable Date set to the current time in milliseconds, so a
        // caller can change it without affecting other results.
        return new Date();
    }
    //endregion

    //region compareClockTicks
    void compareClockTicks() {
        // Same two-read comparison as checkClockDirection; which line prints depends on the
        // second read.
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region checkTimeOrder
    void checkTimeOrder() {
        // Same two-read comparison; the first sample is never refreshed.
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region verifyTimeOrder
    void verifyTimeOrder() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region failWithWrapped
    void failWithWrapped() {
        // Always throws; the unchecked wrapper carries the original Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region idleLoop
    void idleLoop() {
        // Ten empty passes with no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region raiseFailure
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region freshDate
    Date freshDate() {
        // Returns a new Date on every call; no instance is shared.
        return new Date();
    }
    //endregion

    //region detectTimeTravel
    void detectTimeTravel() {
        // Same two-read clock comparison as checkClockDirection.
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region busyWait
    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region compareSystemTime
    void compareSystemTime() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region checkTimeProgress
    void checkTimeProgress() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region newDate
    Date newDate() {
        return new Date();
    }
    //endregion

    //region probeClockOrder
    void probeClockOrder() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region timestampNow
    Date timestampNow() {
        return new Date();
    }
    //endregion

    //region triggerFailure
    void triggerFailure() {
        // Always throws a RuntimeException whose cause is the Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region testTimeFlow
    void testTimeFlow() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region throwRuntimeFailure
    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region createDate
    Date createDate() {
        return new Date();
    }
    //endregion

    //region examineClockDrift
    void examineClockDrift() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region compareTickCounts
    void compareTickCounts() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region raiseWrappedError
    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region countToTen
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region iterateTen
    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region nowDate
    Date nowDate() {
        return new Date();
    }
    //endregion

    //region todayDate
    Date todayDate() {
        return new Date();
    }
    //endregion

    //region inspectTimeDirection
    void inspectTimeDirection() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region watchTimeOrder
    void watchTimeOrder() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region pauseBriefly
    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region measureClockSkew
    void measureClockSkew() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region runLoop
    void runLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region signalFailure
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region propagateFailure
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region throwChained
    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region repeatTen
    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region abortWithFailure
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region waitLoop
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region countLoop
    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region runEmptyLoop
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion
}

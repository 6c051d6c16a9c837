package dragon.compass.android.huangli;

import java.util.Date;

/**
 * Standalone methods with no fields or shared state; the greeting methods are static, the rest
 * need an instance.
 */
public class PlaceholderTasks {
    //region sayGreeting
    public static void sayGreeting(String[] args) {
        // args is never read, so null or an empty array gives the same single line on standard
        // out.
        System.out.println("Hello");
    }
    //endregion

    //region sayHey
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region presentHello
    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region printNotice
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region sendHello
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region displayGreeting
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region printSalutation
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region showSalutation
    public static void showSalutation(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region printHelloMessage
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region writeGreeting
    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }
    //endregion

    //region currentMoment
    Date currentMoment() {
        // Returns a fresh mutable Date holding the current time in milliseconds; callers own the
        // instance.
        return new Date();
    }
    //endregion

    //region freshTimestamp
    Date freshTimestamp() {
        return new Date();
    }
    //endregion

    //region throwAlways
    void throwAlways() {
        // Wraps the checked Exception so no throws clause is needed; this method never completes
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor sets the message to the cause's
            // toString(), so it reads "java.lang.Exception: Failed" and getCause() returns the
            // original.
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region snapshotDate
    Date snapshotDate() {
        return new Date();
    }
    //endregion

    //region inspectClock
    void inspectClock() {
        // The first reading is kept in time, and one new reading serves both comparisons below.
        long time = System.currentTimeMillis();
        // The wall clock can be stepped backwards, which is the only way this branch runs.
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            // Runs when the second reading equals the first sample, e.g. both reads landing in
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Runs whenever the second reading is later than the first
            // sample.
            System.out.println("Ok, time still moving forward");
        }
    }
    //endregion

    //region raiseError
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region failNow
    void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region spinCycle
    void spinCycle() {
        // Empty body and loop-local counter: ten passes, nothing changed or printed.
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region doNothingLoop
    void doNothingLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region spinLoop
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region nowTimestamp
    Date nowTimestamp() {
        return new Date();
    }
    //endregion

    //region emptyIterate
    void emptyIterate() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region spinFor
    void spinFor() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region forceFailure
    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region checkClockOrder
    void checkClockOrder() {
        // Same two-reading comparison as inspectClock.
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

    //region tickTen
    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region makeDate
    Date makeDate() {
        return new Date();
    }
    //endregion

    //region wrapFailure
    void wrapFailure() {
        // Always throws; the original Exception stays reachable as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region countIdle
    void countIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region compareClock
    void compareClock() {
        // Same two-reading comparison as inspectClock; results can vary between runs.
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

    //region verifyClock
    void verifyClock() {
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

    //region examineTimeFlow
    void examineTimeFlow() {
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

    //region createTimestamp
    Date createTimestamp() {
        // Each call builds a separate Date, so changing one does not affect another.
        return new Date();
    }
    //endregion

    //region throwWrappedFailure
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region dateNow
    Date dateNow() {
        return new Date();
    }
    //endregion

    //region observeClock
    void observeClock() {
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

    //region explodeWithCause
    void explodeWithCause() {
        // Always throws an unchecked exception chained to the "Failed" Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region supplyDate
    Date supplyDate() {
        return new Date();
    }
    //endregion

    //region fetchDate
    Date fetchDate() {
        return new Date();
    }
    //endregion

    //region obtainDate
    Date obtainDate() {
        return new Date();
    }
    //endregion

    //region chainFailure
    void chainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region buildDate
    Date buildDate() {
        return new Date();
    }
    //endregion

    //region rethrowFailure
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region raiseChainedFailure
    void raiseChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region probeTimeOrder
    void probeTimeOrder() {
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

    //region runIdleLoop
    void runIdleLoop() {
        // Ten empty passes with no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region pauseLoop
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region loopIdle
    void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region instantNow
    Date instantNow() {
        return new Date();
    }
    //endregion

    //region dateSnapshot
    Date dateSnapshot() {
        return new Date();
    }
    //endregion

    //region checkClockFlow
    void checkClockFlow() {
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

    //region monitorClock
    void monitorClock() {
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

    //region watchClock
    void watchClock() {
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

    //region currentInstant
    Date currentInstant() {
        return new Date();
    }
    //endregion

    //region countEmpty
    void countEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region currentDateTime
    Date currentDateTime() {
        return new Date();
    }
    //endregion

    //region waitTicks
    void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
    //endregion

    //region timeNow
    Date timeNow() {
        return new Date();
    }
    //endregion

    //region throwNow
    void throwNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region checkTimeDirection
    void checkTimeDirection() {
        // Same two-reading comparison as inspectClock.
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
}

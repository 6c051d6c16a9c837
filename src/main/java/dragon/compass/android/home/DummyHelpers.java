/*
 * Collects self-contained helpers that hold no fields, so they share no state and may be called in
 * any order. The loop helpers count from 0 to 9 around an empty body. The clock helpers take two
 * wall-clock readings and print how they compare. The greeting helpers print one fixed line, the
 * failure helpers always end by throwing an unchecked exception, and the date helpers each return
 * a newly built Date for the moment of the call.
 */
package dragon.compass.android.home;

import java.util.Date;

public class DummyHelpers {

    /**
     * Counts i from 0 up to 9 and stops when i reaches 10, ten passes in all; the body is empty,
     * so the call changes no state, prints nothing and returns once the count ends. Each loop
     * helper down to pauseTenSteps has this same shape with only the counter name changed.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void emptyAppLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    void tenLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void loopTen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void cycleTen() {
        for (int c = 0; c < 10; c++) {
        }
    }

    void countToTen() {
        for (int z = 0; z < 10; z++) {
        }
    }

    void pacingLoop() {
        for (int a = 0; a < 10; a++) {
        }
    }

    void idleAppLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void tickAppTenTimes() {
        for (int v = 0; v < 10; v++) {
        }
    }

    void tenLoopRedux() {
        for (int s = 0; s < 10; s++) {
        }
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitAppSteps() {
        for (int w = 0; w < 10; w++) {
        }
    }

    void pauseAppSteps() {
        for (int p = 0; p < 10; p++) {
        }
    }

    void pauseTenSteps() {
        for (int u = 0; u < 10; u++) {
        }
    }

    /**
     * "Time stood still" needs the second reading to still equal t0.
     */
    void compareClockTicks() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Both readings come from the adjustable wall clock, so now can be below t0 if the system
        // time is set back between them; with t0 = 1000, now = 999 takes the first branch, now =
        // 1000 the middle one and now = 1001 the last, and exactly one line is printed per call.
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same two-reading comparison as compareClockTicks, keyed on u0; the remaining clock helpers
     * through checkClockSpeed repeat it with other variable names.
     */
    void checkClockDirection() {
        long u0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < u0) System.out.println("Time travelling, woo hoo!");
        else if (now == u0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void verifyTimeFlow() {
        long s0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < s0) System.out.println("Time travelling, woo hoo!");
        else if (now == s0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void testClockOrder() {
        long a = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < a) System.out.println("Time travelling, woo hoo!");
        else if (now == a) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockSkew() {
        long e0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < e0) System.out.println("Time travelling, woo hoo!");
        else if (now == e0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSpeed() {
        long v0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < v0) System.out.println("Time travelling, woo hoo!");
        else if (now == v0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a fresh Date holding the current time in milliseconds; since Date is mutable, each
     * caller gets its own instance and a change to it is not seen by other callers. The fifteen
     * date helpers from dateNow to plainDate do the same.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Ignores args entirely, so a null or empty array prints the same; writes Hello and a line
     * separator to standard output. The nine methods after it behave identically.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        try {
            // The checked Exception is thrown and caught within the same method, so control always
            // reaches the catch and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method skip a throws clause; a caller that
            // catches it finds the Exception with message Failed through getCause(), and the
            // wrapper's own getMessage() is that cause's toString(). Every failure helper through
            // rethrowFailure does the same.
            throw new RuntimeException(e);
        }
    }
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void faultOnPurpose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        return new Date();
    }
    Date makeDate() {
        return new Date();
    }
    Date createDate() {
        return new Date();
    }
    Date instantDate() {
        return new Date();
    }
    Date freshDate() {
        return new Date();
    }
    Date snapshotDate() {
        return new Date();
    }
    Date provideDate() {
        return new Date();
    }
    Date stampDate() {
        return new Date();
    }
    Date nowTimestamp() {
        return new Date();
    }
    Date localDate() {
        return new Date();
    }
    Date snapDate() {
        return new Date();
    }
    Date obtainDate() {
        return new Date();
    }
    Date newDate() {
        return new Date();
    }
    Date currentMoment() {
        return new Date();
    }
    /**
     * Last of the date helpers; two calls within the same millisecond may return Dates that
     * compare equal but are still distinct objects.
     */
    Date plainDate() {
        return new Date();
    }
}

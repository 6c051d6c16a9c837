/*
 * Collects independent probe methods with no fields, so no call depends on another having run
 * first. Instance methods either throw a checked exception wrapped as unchecked, compare two
 * successive wall-clock reads and print the outcome, return the current time as a new Date, or run
 * an empty ten-step loop. The static methods ignore their array argument and print a fixed
 * greeting. Nothing is returned except by the Date methods, and the throwing methods never return
 * normally.
 */
package dragon.compass.android.bazi;

import java.util.Date;

public class SampleTimer {

    /**
     * Never returns normally: the locally thrown Exception is caught by the enclosing catch and
     * converted to a RuntimeException, which escapes without a throws declaration.
     */
    void throwWrappedException01() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is cause.toString(), so it reads java.lang.Exception: Failed,
            // and the original stays available from getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException02() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException03() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Takes two back-to-back readings of System.currentTimeMillis and prints one of three messages
     * depending on their order.
     */
    void checkClockMonotonic01() {
        // check that the clock is increasing monotonically
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be adjusted backwards, so
        // this comparison can be true.
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            // Two reads inside the same millisecond yield identical values, so this branch runs
            // without any clock change.
            System.out.println("Time stood still!");
        } else {
            // Only reached when now is strictly greater than startTime, for example 5000 then
            // 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockMonotonic01; the tests run less, equal, greater, so one and
     * only one message prints per call.
     */
    void checkClockMonotonic02() {
        // check that the clock is increasing monotonically
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Example: startTime 2000 and now 1990 means the clock was set back between reads and this
        // branch prints.
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Readings are local to this call, so concurrent calls on one instance do not interfere.
     */
    void checkClockMonotonic03() {
        // check that the clock is increasing monotonically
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


    void checkClockMonotonic04() {
        // check that the clock is increasing monotonically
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

    void checkClockMonotonic05() {
        // check that the clock is increasing monotonically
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

    void checkClockMonotonic06() {
        // check that the clock is increasing monotonically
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

    void checkClockMonotonic07() {
        // check that the clock is increasing monotonically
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


    void checkClockMonotonic08() {
        // check that the clock is increasing monotonically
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
     * Ignores foo entirely; a null array is never dereferenced, and the call writes Hello and a
     * line separator to System.out.
     */
    public static void printHello01(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello02(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello03(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello04(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello05(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello06(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello07(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello08(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello09(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] foo) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] foo) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time of construction in milliseconds since the epoch; each
     * call allocates its own instance.
     */
    Date getCurrentDate01() {
        return new Date();
    }

    Date getCurrentDate02() {
        return new Date();
    }

    /**
     * The for statement's body is the lone semicolon, so the ten iterations do nothing but
     * increment k.
     */
    void idleLoop01() {
        for (int k = 0; k < 10; k++) ;
    }

    /**
     * Same throw-and-wrap pattern: a checked Exception becomes an unchecked RuntimeException
     * carrying it as the cause.
     */
    void throwWrappedException04() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate03() {
        return new Date();
    }

    void idleLoop02() {
        for (int k = 0; k < 10; k++) ;
    }

    void idleLoop03() {
        for (int k = 0; k < 10; k++) ;
    }

    Date getCurrentDate04() {
        return new Date();
    }

    void idleLoop04() {
        for (int k = 0; k < 10; k++) ;
    }

    void idleLoop05() {
        for (int k = 0; k < 10; k++) ;
    }

    /**
     * Dates from successive calls are non-decreasing only if the wall clock is not set back
     * between them.
     */
    Date getCurrentDate05() {
        return new Date();
    }

    Date getCurrentDate06() {
        return new Date();
    }

    Date getCurrentDate07() {
        return new Date();
    }

    void idleLoop06() {
        for (int k = 0; k < 10; k++) ;
    }

    void throwWrappedException05() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException06() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations of an empty body; k cannot be read after the loop.
     */
    void idleLoop07() {
        for (int k = 0; k < 10; k++) ;
    }

    void idleLoop08() {
        for (int k = 0; k < 10; k++) ;
    }

    void idleLoop09() {
        for (int k = 0; k < 10; k++) ;
    }

    void idleLoop10() {
        for (int k = 0; k < 10; k++) ;
    }

    void throwWrappedException07() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop11() {
        for (int k = 0; k < 10; k++) ;
    }

    void throwWrappedException08() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate08() {
        return new Date();
    }

    void idleLoop12() {
        for (int k = 0; k < 10; k++) ;
    }

    void idleLoop13() {
        for (int k = 0; k < 10; k++) ;
    }

    /**
     * Catching RuntimeException at the call site and calling getCause() yields the original
     * Exception with message Failed.
     */
    void throwWrappedException09() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate09() {
        return new Date();
    }

    void throwWrappedException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers can change the returned Date with setTime without affecting any other call's result.
     */
    Date getCurrentDate10() {
        return new Date();
    }

    void throwWrappedException13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current wall-clock time wrapped in a fresh Date, like every getCurrentDate
     * method here.
     */
    Date getCurrentDate11() {
        return new Date();
    }

}

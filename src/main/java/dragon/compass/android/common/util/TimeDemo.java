/*
 * Groups of independent helpers. The class has no fields and no shared state, and no method calls
 * another, so the methods may run in any order and on any instance. Static printers write the
 * fixed line "Hello" to standard output. The instance methods do one of four things: return a
 * fresh Date, run a ten-pass loop with an empty body, throw a RuntimeException that wraps a
 * checked Exception, or read System.currentTimeMillis twice and print one of three lines by
 * comparing the two readings.
 */
package dragon.compass.android.common.util;

import java.util.Date;

public class TimeDemo {

    /**
     * Static, so it needs no TimeDemo instance. The signature mirrors main(String[]), but the name
     * differs, so the JVM launcher will not pick it as an entry point.
     */
    public static void printHello1(String[] args) {
        // println ends the text with the platform line separator, so each call writes exactly one
        // line.
        System.out.println("Hello");
    }
    /**
     * Same output as printHello1; the printers differ only in name.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the static printers in this class; same single "Hello" line as the others.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date() captures the current time in milliseconds since the Unix epoch at construction.
     * Date is mutable, and each call returns its own object, so a caller that changes its result
     * does not change any other caller's result.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * The bound is exclusive: i takes the values 0 through 9, ten passes, and then the method
     * returns with no field read or written.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Works on its own, apart from getCurrentDate1. Two calls in the same millisecond give
     * distinct objects that are still equal under equals, because equals compares getTime.
     */
    Date getCurrentDate2() {
        return new Date();
    }
    Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Never returns normally. The try block throws a checked Exception with the message "Failed",
     * and the catch turns it into an unchecked RuntimeException. Because the checked exception
     * never escapes, the method needs no throws clause and callers are not forced to catch
     * anything.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Passing exc as the cause keeps its stack trace, and getCause() on the caught
            // exception returns it. The wrapper's own message becomes exc.toString(), that is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Same ten-pass loop as idleLoop1.
     */
    void idleLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Compares a first wall-clock reading against a later one. currentTimeMillis follows the
     * system clock, which can be set backwards, so the first branch is reachable. Two readings in
     * the same millisecond make the second branch common.
     */
    void checkClockMonotonic1() {
        // First reading, in milliseconds since the Unix epoch. It is taken before the second, so a
        // clock that moves forward gives now >= timestamp.
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The strict less-than test runs before the equality test, so exactly one message prints
        // per call. Example: timestamp 5000 and now 4998 print the first line, 5000 and 5000 the
        // second, and 5000 and 5001 the third.
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1: a caller that catches RuntimeException finds the
     * "Failed" Exception as its cause.
     */
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic2() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The branch order matches checkClockMonotonic1, so identical readings print "Time stood
        // still!" here as well.
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns an object separate from the other getters' results. Comparing two results with
     * before or after reflects the order of the calls, except when both fall in the same
     * millisecond, where both tests are false.
     */
    Date getCurrentDate5() {
        return new Date();
    }

    /**
     * No path returns normally, so any caller must be ready for a RuntimeException.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate6() {
        return new Date();
    }

    Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic3() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwWrapped1: a RuntimeException whose cause is the "Failed" Exception.
     */
    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic4() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic5() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic6() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ten-pass loop; it touches no field.
     */
    void idleLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic7() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date per call, as in getCurrentDate1.
     */
    Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic8() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic9() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic10() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic11() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic12() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate10() {
        return new Date();
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic13() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic14() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date getCurrentDate11() {
        return new Date();
    }

    Date getCurrentDate12() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic15() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Example: readings 8000 then 7990, after the clock is set back, take this branch.
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate13() {
        return new Date();
    }

    Date getCurrentDate14() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic16() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with i from 0 to 9, like idleLoop1.
     */
    void idleLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same two-reading comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic17() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last Date getter in this class; like the others, it returns the time of its own call.
     */
    Date getCurrentDate15() {
        return new Date();
    }

    /**
     * Returns once i reaches 10, after ten empty passes.
     */
    void idleLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }
}

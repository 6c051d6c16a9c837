/*
 * Holds fixed-behaviour routines of five kinds: greeting printers, current-time Date factories,
 * two-reading clock comparisons, empty ten-pass loops and methods that always throw a wrapped
 * exception. Each method works alone, with no fields to share and no calls between methods, so
 * call order never affects a result. Only the greeting printers are public and static; the others
 * are package-private instance methods, reachable from this package through a ProbeSuite instance.
 * Results surface as printed lines, returned Date objects or thrown RuntimeExceptions.
 */
package dragon.compass.android.huangli;

import java.util.Date;

/**
 * Declares no fields and no constructor, so the compiler-supplied public no-argument constructor
 * is the only way to get an instance, and all instances are interchangeable.
 */
public class ProbeSuite {
    /**
     * Static and independent of args, which is never read; each call writes one "Hello" line to
     * System.out and returns.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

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

    /**
     * No return value and no state, so calling it twice simply prints two lines.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception is caught right away and rethrown wrapped in a
     * RuntimeException, which lets the method omit a throws clause.
     */
    void throwWrappedException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message comes from the cause's toString, giving "java.lang.Exception:
            // Failed", and getCause() returns the original Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on each call; since Date is mutable, handing out
     * a fresh object means no caller can change another caller's value.
     */
    Date createDate1() {
        return new Date();
    }

    /**
     * The loop runs ten times, i going 0 to 9, and the test i < 10 ends it when i reaches 10;
     * nothing is computed or stored.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void throwWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic1() {
        // This is the baseline reading; one later reading is compared with it.
        long bootTime = System.currentTimeMillis();
        // Taken immediately after the baseline; both readings have millisecond resolution, so they
        // often hold the same value.
        long now = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, which can be set back between the two
        // readings, this branch can be taken.
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkClockMonotonic1, with two readings per call.
     */
    void checkClockMonotonic2() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Less-than, equal and greater-than are tested in turn, so every pair of readings lands in
        // exactly one branch and exactly one line is printed.
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes no input besides the system clock; two calls within the same millisecond give Date
     * objects that are equal by equals() yet distinct.
     */
    Date createDate2() {
        return new Date();
    }

    void throwWrappedException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is returned; the outcome is visible only as the line written to standard output.
     */
    void checkClockMonotonic4() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic5() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty body, so the call ends without touching any field, argument or output stream.
     */
    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    Date createDate3() {
        return new Date();
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockMonotonic6() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A caller that stores this result and later calls setTime on it alters only its own object,
     * never one returned by another call.
     */
    Date createDate4() {
        return new Date();
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockMonotonic7() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because the wrapper is unchecked, callers may catch RuntimeException, or Exception, and
     * inspect getCause() to recover the "Failed" message.
     */
    void throwWrappedException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate5() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Holds no reading between calls, so each invocation compares only its own two values.
     */
    void checkClockMonotonic8() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockMonotonic9() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate6() {
        return new Date();
    }

    void checkClockMonotonic10() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter is declared in the for header, so it goes out of scope with the loop and leaves
     * nothing behind.
     */
    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void checkClockMonotonic11() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate7() {
        return new Date();
    }

    Date createDate8() {
        return new Date();
    }

    /**
     * Both readings are locals and are dropped on return; only the printed line leaves the method.
     */
    void checkClockMonotonic12() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both the try and the catch end by throwing, so any statement added after this try/catch
     * would be unreachable and the compiler would reject it.
     */
    void throwWrappedException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic13() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic14() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void throwWrappedException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic15() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing is cached, so each call reads the clock afresh and allocates a new object, even when
     * called many times in a row.
     */
    Date createDate9() {
        return new Date();
    }

    void throwWrappedException13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate10() {
        return new Date();
    }

    void checkClockMonotonic16() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate11() {
        return new Date();
    }

    void checkClockMonotonic17() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The inner Exception is created with the fixed message "Failed" each time, so the wrapped
     * errors from every such method in the class carry the same text.
     */
    void throwWrappedException14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate12() {
        return new Date();
    }

    /**
     * It cannot complete normally, so a call to it ends the caller's flow at that point unless the
     * caller catches the RuntimeException.
     */
    void throwWrappedException15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes with i from 0 to 9, no result and no side effect.
     */
    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}

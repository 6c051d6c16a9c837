/*
 * Collects small standalone helpers. Static methods print a fixed greeting. Instance methods
 * return the current time as a new Date, run a ten-pass empty loop, turn a checked exception into
 * an unchecked one, or compare two back-to-back clock readings. The class has no fields, so no
 * method reads or changes state that another depends on. None calls another, so they may be called
 * in any order.
 */
package dragon.compass.android.ziwei;

import java.util.Date;

/**
 * The instance methods need an object made through the implicit no-argument constructor; the
 * static printHello methods do not.
 */
public class HelloDemoA {

    /**
     * Writes Hello and the platform line separator to standard output. The args array is never
     * read, so null, an empty array or any other array gives the same output.
     */
    public static void printHello1(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same effect as printHello1, as are all eighteen printHello methods in this class.
     */
    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello18(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date holds the time of its construction in milliseconds, so each call returns a
     * separate object; changing the Date one caller holds leaves later results unaffected.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * The body is empty, so the loop only counts i from 0 to 9, ten passes, and then returns; its
     * length is counted in iterations, not in any unit of time.
     */
    void waitLoop1() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause. getCause() gives back the original, and
     * the wrapper's message is the cause's toString, here java.lang.Exception: Failed.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping is required here: the method declares no throws clause, so rethrowing e
            // directly would not compile.
            throw new RuntimeException(e);
        }

    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void waitLoop2() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void waitLoop3() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Like getCurrentDate1, returns a freshly built Date, never a shared one.
     */
    Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Compares a starting wall-clock reading with a later one and prints one of three
     * messages; standard output is its only effect.
     */
    void checkTimeFlow1() {
        long start = System.currentTimeMillis();
        // Read straight after start with no work between, so at millisecond resolution the two
        // values are often equal and the middle branch runs.
        long now = System.currentTimeMillis();
        // currentTimeMillis reads the wall clock, which can be set backwards between the two
        // calls, so this branch is reachable. Traced: start 1000 and now 999 prints the
        // time-travelling line, both 1000 prints the stood-still line, and now 1001 prints the
        // moving-forward line.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop4() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    Date getCurrentDate3() {
        return new Date();
    }

    void waitLoop5() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    Date getCurrentDate4() {
        return new Date();
    }

    Date getCurrentDate5() {
        return new Date();
    }

    void waitLoop6() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Same two readings and three branches as checkTimeFlow1; what it prints depends only on the
     * clock.
     */
    void checkTimeFlow2() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop7() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void waitLoop8() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Throws the same wrapped exception as throwFailure1 on every call.
     */
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate6() {
        return new Date();
    }

    Date getCurrentDate7() {
        return new Date();
    }

    void checkTimeFlow3() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop9() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void waitLoop10() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void waitLoop11() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void checkTimeFlow4() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow5() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes like waitLoop1; calling it changes no object or static state.
     */
    void waitLoop12() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate8() {
        return new Date();
    }

    void waitLoop13() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    Date getCurrentDate9() {
        return new Date();
    }

    void waitLoop14() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    Date getCurrentDate10() {
        return new Date();
    }

    void waitLoop15() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    Date getCurrentDate11() {
        return new Date();
    }

    Date getCurrentDate12() {
        return new Date();
    }

    void checkTimeFlow6() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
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
     * Always ends by throwing; any code placed after the try block here could never run.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Behaves exactly like waitLoop1: ten passes, no effect, no return value.
     */
    void waitLoop16() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

}

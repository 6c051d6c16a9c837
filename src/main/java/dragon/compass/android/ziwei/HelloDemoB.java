/*
 * Gathers independent helpers of five kinds. Static methods write a fixed greeting. Instance
 * methods build a Date for the current moment, spin an empty ten-step loop, rethrow a checked
 * exception wrapped as an unchecked one, or take two wall-clock readings in a row and print how
 * they compare. There are no fields, so calls share no state and need no particular order.
 * Standard output is the only thing touched by more than one method.
 */
package dragon.compass.android.ziwei;

import java.util.Date;

/**
 * Holds no fields, so every instance behaves the same and any one object can serve all
 * instance-method calls.
 */
public class HelloDemoB {

    /**
     * Prints Hello followed by a line separator. The args parameter is never dereferenced, so
     * passing null or an empty array is accepted and changes nothing.
     */
    public static void printHello1(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical in effect to printHello1; each of the eleven printHello methods here writes the
     * same single line.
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

    /**
     * Last of the printHello methods, with the same output and the same indifference to args.
     */
    public static void printHello11(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i through 0 to 9 with an empty body, ten passes. It returns nothing, reads no input
     * and leaves no state behind.
     */
    void waitLoop1() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Same ten empty passes as waitLoop1.
     */
    void waitLoop2() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Cannot complete normally. The Exception thrown inside the try is caught straight away and
     * wrapped in a RuntimeException, which is unchecked, so callers need not declare or catch it.
     * The original remains reachable through getCause(), and the wrapper's message becomes
     * java.lang.Exception: Failed, the cause's toString.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing e unwrapped would not compile, since e is a checked Exception and the
            // method has no throws clause.
            throw new RuntimeException(e);
        }

    }

    /**
     * Prints which of three relations held between a starting wall-clock reading and a
     * later reading; standard output is its only effect.
     */
    void checkTimeFlow1() {
        long start = System.currentTimeMillis();
        // Taken immediately after start; with millisecond resolution both calls often return the
        // same value, which selects the stood-still branch.
        long now = System.currentTimeMillis();
        // The wall clock can be adjusted backwards between the two reads, which is the only way
        // now can fall below start. Traced: start 5000 and now 4999 prints the time-travelling
        // line, equal values print the stood-still line, and now 5002 prints the moving-forward
        // line.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call constructs a new Date set to the current time, so two results are distinct objects
     * and a caller may change its own without affecting any other.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Same as getCurrentDate1: a fresh Date per call.
     */
    Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Repeats checkTimeFlow1's readings and comparison; the printed line depends only on how the
     * clock moved between the two reads.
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

    Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Another ten-pass empty loop, with no observable effect.
     */
    void waitLoop3() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void waitLoop4() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void waitLoop5() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Throws the same RuntimeException-wrapped Exception as throwFailure1, every time.
     */
    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void waitLoop7() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Same comparison as checkTimeFlow1; the equal case is checked only after now < start fails.
     */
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

    /**
     * Same unconditional wrapped throw as throwFailure1.
     */
    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate6() {
        return new Date();
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call, chosen by comparing the two readings.
     */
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

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Like the other checkTimeFlow methods, it keeps no reading after it returns, so separate
     * calls do not compare against each other.
     */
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

    void checkTimeFlow7() {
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

    Date getCurrentDate9() {
        return new Date();
    }

    void checkTimeFlow8() {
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
     * Ten empty iterations, the same as waitLoop1.
     */
    void waitLoop8() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Returns a new Date for the moment of the call.
     */
    Date getCurrentDate10() {
        return new Date();
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Output follows the same three-way comparison of two clock reads as checkTimeFlow1.
     */
    void checkTimeFlow9() {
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

    void waitLoop11() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getCurrentDate11() {
        return new Date();
    }

    /**
     * Same two back-to-back reads; a large forward jump of the clock still prints the
     * moving-forward line.
     */
    void checkTimeFlow10() {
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

    void checkTimeFlow11() {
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

    void waitLoop12() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    void checkTimeFlow12() {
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

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Last checkTimeFlow method; its branches and messages match checkTimeFlow1.
     */
    void checkTimeFlow13() {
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
     * Last waitLoop method: ten passes with an empty body.
     */
    void waitLoop13() {
        for (int i=0; i<10; i++) {
            // spin
        }
    }

    /**
     * Last throwFailure method. Like the others, it always throws a RuntimeException whose cause
     * is an Exception with message Failed.
     */
    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

}

/*
 * Plain helper class with no fields and no Android dependency, holding the same repeated shapes of
 * helpers: empty counting loops, fresh Date factories, two-read clock comparisons that print a
 * verdict, methods that always throw a wrapped RuntimeException, and static methods that print
 * "Hello". No method reads or writes shared state, so the calls can be made in any order and none
 * depends on another. Instance methods need an object from the implicit constructor, while the
 * static printers need none.
 */
package dragon.compass.android.home.core;

import java.util.Date;

/**
 * The implicit no-argument constructor is the only way to get an instance; creating one sets up
 * nothing, because the class has no fields.
 */
public class FillerUtil {
    /**
     * spinCount runs from 0 to 9, so the empty body runs ten times and the method always returns
     * normally with no side effect.
     */
    void spinLoop1() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    /**
     * Putting the Date in a local before returning does not change the result: the caller gets the
     * freshly built object.
     */
    Date newDate1() {
        Date now = new Date();
        return now;
    }

    void compareClock1() {
        // Two clock samples are compared: t1 and one later read used by both conditions.
        // "Stood still" needs that read to still equal t1.
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Worked case: t1 = 500 and now = 500 takes the equality branch, now = 502 takes the
        // forward branch, and now = 499 only after the wall clock is set back between the reads.
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate2() {
        Date now = new Date();
        return now;
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with message "Failed".
     * Catching locally is what lets the method declare no throws clause.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes e.toString(), "java.lang.Exception: Failed", and e
            // stays available through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; args is ignored, so null is accepted and exactly one "Hello" line is printed per
     * call.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void compareClock2() {
        // Same two-sample comparison as compareClock1. Only printed text comes out, and nothing
        // is returned.
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The order of the tests matters: less-than first, then equality, with the forward case as
        // the fallthrough, so each possible pair of readings prints exactly one line.
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate3() {
        Date now = new Date();
        return now;
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date newDate4() {
        Date now = new Date();
        return now;
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void compareClock3() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock4() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date newDate5() {
        Date now = new Date();
        return now;
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-pass empty loop as spinLoop1; its counter is a local, so overlapping calls do not
     * interfere.
     */
    void spinLoop2() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock5() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void compareClock6() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop3() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns the clock reading at construction; the object does not advance afterwards.
     */
    Date newDate6() {
        Date now = new Date();
        return now;
    }

    Date newDate7() {
        Date now = new Date();
        return now;
    }

    void spinLoop4() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    Date newDate8() {
        Date now = new Date();
        return now;
    }

    Date newDate9() {
        Date now = new Date();
        return now;
    }

    void spinLoop5() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop6() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    void spinLoop7() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    void spinLoop8() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    void spinLoop9() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    void spinLoop10() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    void spinLoop11() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    /**
     * There is no path that returns normally, so any code placed after a call to this method in
     * the same block only runs if the caller catches the exception.
     */
    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock7() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate10() {
        Date now = new Date();
        return now;
    }

    /**
     * Nothing is returned; the chosen branch is visible only through standard output.
     */
    void compareClock8() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop12() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {

        }
    }

    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes to System.out, so it interleaves with the other printers' lines in the order the
     * calls run.
     */
    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }

    void compareClock9() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two back-to-back reads usually land in the same millisecond, so "Time stood still!" is the
     * most common line here.
     */
    void compareClock10() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches failWrapped1: a caller sees the same exception type and the same cause message.
     */
    void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

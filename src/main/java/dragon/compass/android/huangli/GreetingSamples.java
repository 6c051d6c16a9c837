/*
 * Collects small self-contained routines that each do one fixed thing: print a greeting, build a
 * Date for the current moment, compare two back-to-back wall-clock readings, run an empty counting
 * loop, or throw a wrapped exception. No method reads or writes a field or calls another method in
 * the class, so they can be invoked in any order without setup. The printing methods are public
 * and static; the rest are package-private instance methods, so callers in this package must first
 * create a GreetingSamples. Results surface as printed lines, returned Date objects or thrown
 * exceptions.
 */
package dragon.compass.android.huangli;

import java.util.Date;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one; with no fields,
 * every instance behaves alike and one instance can serve all calls.
 */
public class GreetingSamples {
    /**
     * The args array is never read, so null, an empty array or any contents give the same result:
     * one "Hello" line, ended by the platform line separator, written to System.out.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it can be called as GreetingSamples.sayHello19(...) without creating an instance.
     */
    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds since the epoch, so
     * callers never share one mutable object; calling setTime on one result leaves every other
     * result unchanged.
     */
    Date createDate1() {
        return new Date();
    }

    void checkClockMonotonic1() {
        // Taken once and compared against one later reading.
        long bootTime = System.currentTimeMillis();
        // Read straight after the first, with nothing in between; at millisecond resolution the
        // two values are often equal, which is why equality has its own branch.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards while the program
        // runs, so this branch can be taken even though both readings come from the same thread in
        // sequence.
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate2() {
        return new Date();
    }

    /**
     * Counts i from 0 through 9, exiting once i reaches 10 after ten passes; the empty body
     * touches nothing outside the loop, so the call has no result and no side effect.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown inside an unchecked RuntimeException, so the method needs no throws clause and
     * callers are not forced to catch anything.
     */
    void throwWrappedException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor takes the cause's toString as its
            // message, so a caller sees "java.lang.Exception: Failed" and can reach the original
            // exception through getCause().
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
     * Same two-reading clock check as checkClockMonotonic1, so results can differ from run to
     * run.
     */
    void checkClockMonotonic2() {
        long bootTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The three tests together cover every ordering of two long values, so exactly one line is
        // printed per call.
        if (now < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == bootTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    /**
     * Returns a fresh Date on each call; two results taken in the same millisecond compare equal
     * with equals() but are distinct objects.
     */
    Date createDate3() {
        return new Date();
    }

    /**
     * Both the try and the catch end by throwing, so any statement added after the try/catch would
     * be unreachable and the compiler would reject it.
     */
    void throwWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // no-op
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
     * Each call takes its own pair of readings and keeps neither, so one call's outcome says
     * nothing about the next.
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

    void throwWrappedException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No argument or state feeds into the result; the only input is the system clock at the moment
     * of the call.
     */
    Date createDate4() {
        return new Date();
    }

    void throwWrappedException6() {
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

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop9() {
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

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void throwWrappedException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate5() {
        return new Date();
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

    void throwWrappedException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void spinLoop11() {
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

    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    Date createDate6() {
        return new Date();
    }

    Date createDate7() {
        return new Date();
    }

    Date createDate8() {
        return new Date();
    }

    /**
     * The counter is declared in the for header, so it goes out of scope with the loop and nothing
     * survives the call.
     */
    void spinLoop13() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}

/*
 * Groups independent helpers with no fields and no shared state. Static printers write "Hello" and
 * ignore their argument arrays. Instance methods run an empty ten-step loop, return a fresh Date,
 * throw a checked exception and rethrow it wrapped in a RuntimeException, or compare clock
 * readings and print which way time appeared to move. No method calls another, so calls can come
 * in any order; each clock method reads the clock anew on every run.
 */
package dragon.compass.android.home;

import java.util.Date;

public class HomeDemoOne {
    /**
     * Public and static with an entry-point-style parameter list; args is not read, so null or an
     * empty array gives the same single line.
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

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and only the local counter changes, so the method counts i from 0 to
     * 9 and returns with nothing else altered.
     */
    void idleTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls give
     * separate mutable objects that do not affect each other.
     */
    Date currentDate1() {
        return new Date();
    }

    void idleTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void idleTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing: the checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so no throws clause is needed and
     * callers can reach the original through getCause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Both conditions compare one later reading against the first one. currentTimeMillis follows
     * the wall clock, which can be set back, so the first branch can be reached.
     */
    void checkClockDirection1() {
        long system = System.currentTimeMillis();
        // Worked case: first reading 1000, second 1000 (not less). The output is
        // "Time stood still!" because the second reading equalled the first.
        long now = System.currentTimeMillis();
        // Worked case of the first branch: first reading 1000, wall clock set back so the second
        // is 998; 998 < 1000 prints the time-travelling line. A second reading of 1003 falls
        // through to the forward line.
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-reading comparison as checkClockDirection1, so the printed line depends on when
     * each read happens.
     */
    void checkClockDirection2() {
        long system = System.currentTimeMillis();
        // Both conditions use this one stored value, so exactly one of the three lines is printed
        // and the choice rests on a single pair of readings.
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        return new Date();
    }

    void idleTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Stores both readings before comparing, as checkClockDirection1 does: with readings 2000 and
     * 2001 the first two tests fail and the forward line prints.
     */
    void checkClockDirection3() {
        long system = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleTenTimes9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Here each condition calls currentTimeMillis again, so the equality test uses a different
     * reading from the less-than test.
     */
    void checkClockDirection4() {
        long system = System.currentTimeMillis();
        // Worked case: first reading 1000, second 1000 fails the less-than test, third 1001 fails
        // the equality test, so the forward line prints even though the second reading equalled
        // the first.
        if (System.currentTimeMillis() < system)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-reading pattern as checkClockDirection4; the time-travelling line needs the
     * second reading below the first, as when the wall clock is set back between them.
     */
    void checkClockDirection5() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleTenTimes10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDirection6() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection7() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; each call creates a new pair of exception objects
     * with their own stack traces.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void idleTenTimes11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection8() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection9() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void throwWrapped15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        return new Date();
    }

    void throwWrapped16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Behaves like checkClockDirection4, reading the clock once more for each condition it
     * reaches: two reads when the first test succeeds, three otherwise.
     */
    void checkClockDirection10() {
        long system = System.currentTimeMillis();
        if (System.currentTimeMillis() < system)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other empty loops, this returns after ten iterations with no observable effect.
     */
    void idleTenTimes13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date at the moment of the call with no caching, so two calls may differ by the
     * time elapsed between them.
     */
    Date currentDate13() {
        return new Date();
    }
}

/*
 * Collects independent helpers that share no state. Static methods print "Hello" and ignore their
 * arguments. Instance methods run an empty ten-step loop, return a new Date, wrap a thrown checked
 * exception in a RuntimeException, or read the clock twice and print whether the second reading is
 * earlier, equal or later. Every clock method here stores both readings before comparing, so each
 * prints exactly one line chosen from one pair of values. No method calls another, so call order
 * does not matter.
 */
package dragon.compass.android.home;

import java.util.Date;

public class HomeDemoTwo {
    /**
     * args is never read, so any array, including null, yields the same single line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and touches only its local counter, so a call does nothing beyond
     * ten increments and comparisons.
     */
    void idleTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cannot return normally: the Exception thrown next is caught immediately and rethrown as the
     * cause of a RuntimeException, which lets a checked failure leave a method that declares no
     * throws clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date per call captures the current wall-clock time in milliseconds; a caller that
     * modifies it does not affect later results.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The clock is read once here and once more for both conditions. The wall clock can be
     * adjusted backwards, so the first branch can be taken.
     */
    void checkClockDirection1() {
        long system = System.currentTimeMillis();
        // Worked case: first reading 500, second 500 (not less). The output is "Time stood
        // still!" because the second reading matched the first.
        long now = System.currentTimeMillis();
        // Worked case of the earlier branch: readings 500 then 497 after the clock is set back
        // give 497 < 500 and print the time-travelling line; 500 then 502 fall through to the
        // forward line.
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static despite sitting among instance methods, so it needs no instance; its output matches
     * the other printHello methods.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void idleTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same two-reading comparison as checkClockDirection1.
     */
    void checkClockDirection2() {
        long system = System.currentTimeMillis();
        // Storing this reading means both tests compare the same pair: with 800 and 800 the first
        // test fails, the second holds, and only the still line prints.
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void idleTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * As in throwWrapped1, each call creates a new exception pair, so stack traces point at this
     * method.
     */
    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the stored two-reading comparison; with readings 1200 and 1201 both tests fail and
     * the forward line prints.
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

    Date currentDate5() {
        return new Date();
    }

    void checkClockDirection4() {
        long system = System.currentTimeMillis();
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

    void checkClockDirection5() {
        long system = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClockDirection3; its output differs between calls only through the
     * readings taken at call time.
     */
    void checkClockDirection6() {
        long system = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        return new Date();
    }

    void checkClockDirection7() {
        long system = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection8() {
        long system = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate10() {
        return new Date();
    }

    void idleTenTimes8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDirection9() {
        long system = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * The wrapper is built from the cause alone, so its message is the cause's toString,
     * "java.lang.Exception: Failed", while getCause returns the original exception.
     */
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        return new Date();
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-step loop as idleTenTimes1; the counter stays between 0 and 10, so no
     * overflow can occur.
     */
    void idleTenTimes10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each time; two close calls can hold the same millisecond value while
     * still being distinct objects.
     */
    Date currentDate13() {
        return new Date();
    }

    /**
     * Last clock check; like the others it takes exactly two readings per call, so its output is
     * fixed once the second read returns.
     */
    void checkClockDirection10() {
        long system = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < system)
            System.out.println("Time travelling, woo hoo!");
        else if (now == system)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call writes "Hello" plus a line separator to System.out, with nothing returned or
     * stored.
     */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
}

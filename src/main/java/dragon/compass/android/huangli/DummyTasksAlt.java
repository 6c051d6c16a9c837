/*
 * Provides standalone copies of five tiny routines: static printers that ignore their argument and
 * write one greeting line, and instance methods that run a ten-pass empty loop, compare two
 * consecutive clock reads, rethrow a checked exception as an unchecked one, or return a new Date.
 * The class declares no fields and no method calls another, so instances carry no state and calls
 * may happen in any order. Copies sharing a name stem have the same body, so a behaviour change
 * needs to be made in each copy.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class DummyTasksAlt {

    /**
     * Does not read args; a null or empty array behaves the same, and each call writes a single
     * "Hello" line to System.out.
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
     * Being static, it can be called without an instance; all copies share the System.out stream,
     * so the order of lines from concurrent callers is not fixed.
     */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always completes abruptly with a RuntimeException; no path through the method returns.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The constructor that takes a Throwable records it as the cause, so a printed stack
            // trace ends with "Caused by: java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks1() {
        // The stored reading is compared with one later read shared by both tests.
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // True only if system time moved backwards between the reads, for instance after a clock
        // adjustment: 7000 followed by 6950 selects this message.
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Iterates ten times over an empty body and returns; because no field or output is involved,
     * repeated calls change nothing.
     */
    void pauseLoop1() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    /**
     * Each call allocates a new Date holding the time of the call; callers own the returned object
     * and may mutate it without affecting other callers.
     */
    Date currentDate1() {
        return new Date();
    }

    void compareClockTicks2() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks3() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void pauseLoop2() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void pauseLoop3() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void pauseLoop4() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void pauseLoop5() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Both readings are locals, so each call compares its own pair and nothing carries over
     * between calls or instances.
     */
    void compareClockTicks4() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop6() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void compareClockTicks5() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop7() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void pauseLoop8() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void compareClockTicks6() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks7() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * The loop bound is the literal 10: i starts at 0 and the test fails at 10, so the empty body
     * runs ten times.
     */
    void pauseLoop9() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void pauseLoop10() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void pauseLoop11() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void pauseLoop12() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * Because the catch wraps the exception rather than swallowing it, the failure always reaches
     * the caller; a handler that needs the text "Failed" must read getCause().getMessage().
     */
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

    Date currentDate12() {
        return new Date();
    }

    void compareClockTicks8() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks9() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop13() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void compareClockTicks10() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Precision is one millisecond, so results from calls in quick succession may be equal under
     * equals even though the objects differ.
     */
    Date currentDate13() {
        return new Date();
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The checks run in the order less, equal, then greater, so each call prints exactly one line.
     */
    void compareClockTicks11() {
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This last ten-pass loop also takes no input and yields no value.
     */
    void pauseLoop14() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

}

/*
 * Holds many standalone copies of five small routines: static printers that write a greeting, and
 * instance methods that run an empty counting loop, compare two clock reads, throw a wrapped
 * exception, or return the current date. The class declares no fields and no method calls another,
 * so there is no shared state and calls may come in any order. Methods whose names share a stem
 * have identical bodies, so a change to one behaviour has to be repeated in each copy to keep them
 * alike.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class DummyTasks {

    /**
     * Static and independent of any instance; the args array is never read, so null, empty or any
     * contents give the same result: one line "Hello" followed by the platform line separator on
     * standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The parameter is unused, so callers may pass null here too.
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

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        // Each call writes exactly one line, so calling it n times yields n "Hello" lines in call
        // order.
        System.out.println("Hello");
    }


    /**
     * Runs the counter i from 0 to 9, ten passes with an empty body, then returns; it touches no
     * field, prints nothing and has no result.
     */
    void pauseLoop1() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }



    void compareClockTicks1() {
        // The clock is read once here and once more for both branch tests.
        long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only possible when the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time rather than a monotonic counter; for example,
        // millis 5000 and now 4990 print this message.
        if (now < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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



    /**
     * The counter is local, so concurrent calls on one instance do not interfere with each other.
     */
    void pauseLoop2() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    /**
     * Builds a new Date from the current time at millisecond precision; each call returns a
     * separate mutable object, so a caller that changes it with setTime does not affect later
     * results.
     */
    Date currentDate1() {
        return new Date();
    }

    void pauseLoop3() {
        for (int i = 0; i < 10; i++) {
            // wait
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

    /**
     * Never returns normally: every call ends by throwing an unchecked RuntimeException, so
     * callers need no throws clause and code after the call is never reached.
     */
    void throwWrapped1() {
        try {
            // This checked exception exists only to be caught by the block below; nothing else in
            // the try can fail.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause: getCause() yields the Exception with
            // message "Failed", and the wrapper's own message is the cause's toString(),
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Prints exactly one of three lines per call, chosen by comparing two back-to-back clock
     * reads; the outcome depends only on timing, not on any stored state.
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

    Date currentDate3() {
        return new Date();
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

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls within the same millisecond yield Date objects that are equal but distinct, so
     * compare them with equals rather than ==.
     */
    Date currentDate12() {
        return new Date();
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

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * No argument or field bounds the loop; the count is fixed at ten, so changing the pause
     * length means editing this literal and the same literal in every other copy.
     */
    void pauseLoop4() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void pauseLoop5() {
        for (int i = 0; i < 10; i++) {
            // wait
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

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * millis must be read before now; swapping the two reads would swap the meaning of the first
     * and last branches.
     */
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

    Date currentDate10() {
        return new Date();
    }

    void pauseLoop6() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void compareClockTicks12() {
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
     * A caller catching RuntimeException receives the wrapper and must call getCause() to reach
     * the original failure.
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

    Date currentDate11() {
        return new Date();
    }

    void compareClockTicks13() {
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
     * The time is taken when this method runs, not when the instance was created.
     */
    Date currentDate15() {
        return new Date();
    }

    void pauseLoop7() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void compareClockTicks14() {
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
     * Equality is tested before the else, so a difference of zero never prints the forward-moving
     * message.
     */
    void compareClockTicks15() {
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

    Date currentDate14() {
        return new Date();
    }

    /**
     * Like the other loops, it takes no input, returns nothing, and leaves no effect besides the
     * time spent.
     */
    void pauseLoop8() {
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }
}

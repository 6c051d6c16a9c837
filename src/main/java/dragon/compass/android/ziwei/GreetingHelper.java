/*
 * Prints fixed console messages, runs short counting loops with empty bodies, returns fresh Date
 * objects, compares two back-to-back clock readings and raises wrapped exceptions, with each
 * behaviour repeated across several near-identical methods. The class declares no fields, so the
 * methods share no state and can be called in any order, or from several threads, without
 * affecting one another. The printing methods are public and static. The rest are package-private
 * instance methods, so they need a GreetingHelper instance created from within this package.
 */
package dragon.compass.android.ziwei;

import java.util.Date;

public class GreetingHelper {

    /**
     * The caller array is not read, so null, an empty array or any contents all give the same
     * single line "Hello" on standard output.
     */
    public static void printHello1(final String[] caller) {
        // println appends the platform line separator, so repeated calls stack one greeting per
        // line rather than joining them on one line.
        System.out.println("Hello");
    }

    public static void printHello2(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello3(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello4(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello5(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello6(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello7(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello8(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello9(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello10(final String[] caller) {
        System.out.println("Hello");
    }

    public static void printHello11(final String[] caller) {
        System.out.println("Hello");
    }

    /**
     * Like its siblings, this variant ignores its parameter, so changing what is passed affects
     * only the call sites, never the output.
     */
    public static void printHello12(final String[] caller) {
        System.out.println("Hello");
    }

    /**
     * The loop body is the empty statement after the header, so the method only counts i from 0 to
     * 9 and stops when i reaches 10; nothing is returned or stored.
     */
    void runEmptyLoop1() {
        // Giving this loop a body means removing the trailing semicolon first; otherwise a
        // following block runs once after the loop instead of ten times.
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop2() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop3() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop4() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop5() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop6() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop7() {
        // The counter is local to each call, so repeated or concurrent calls never share or
        // disturb it.
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop8() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop9() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop10() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop11() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop12() {
        for (int i = 0; i < 10; i++);
    }

    void runEmptyLoop13() {
        // The bound 10 is a literal in this method and in each sibling, so changing the count
        // means editing every copy separately.
        for (int i = 0; i < 10; i++);
    }

    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds since the
     * epoch, so two calls return distinct objects that may still hold equal times if made within
     * the same millisecond.
     */
    Date getCurrentDate1() {
        // Date is mutable, but a new instance is made per call, so a caller that changes its
        // copy's time does not affect what any other call returns.
        return new Date();
    }

    Date getCurrentDate2() {
        return new Date();
    }

    Date getCurrentDate3() {
        return new Date();
    }

    Date getCurrentDate4() {
        return new Date();
    }

    Date getCurrentDate5() {
        return new Date();
    }

    Date getCurrentDate6() {
        return new Date();
    }

    Date getCurrentDate7() {
        return new Date();
    }

    Date getCurrentDate8() {
        // The time comes from the system clock, so a result can be earlier than a previous call's
        // result if the clock is set back between the two calls.
        return new Date();
    }

    /**
     * The first read is stored in previousTime, and both comparisons use one later reading.
     */
    void checkClockDirection1() {
        // Taken first, this reading is the baseline that the second reading is measured against.
        final long previousTime = System.currentTimeMillis();
        // Read straight after the first, often within the same millisecond, so the equal branch is
        // a common outcome: previousTime 1000 and now 1000 print the second message.
        long now = System.currentTimeMillis();
        // A smaller second reading is possible because System.currentTimeMillis follows the
        // adjustable system clock; previousTime 1000 and now 998 take this branch.
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection2() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection3() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection4() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection5() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection6() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection7() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection8() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection9() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection10() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection11() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection12() {
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection13() {
        // Each copy reads the clock for itself, so two calls of this method can print different
        // messages.
        final long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The method always ends abruptly: the checked Exception is thrown and caught inside the same
     * try, so no throws clause is needed and callers see only an unchecked RuntimeException.
     */
    void throwWrapped1() {
        try {
            // The text "Failed" stays on the inner exception, so getCause().getMessage() on the
            // thrown RuntimeException returns it.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // RuntimeException(Throwable) takes the cause's toString() as its own message, so the
            // thrown message reads "java.lang.Exception: Failed", and the inner stack trace is
            // kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The catch accepts any Exception, but only the one thrown just above can reach it, so
            // the wrapped cause is always that "Failed" Exception.
            throw new RuntimeException(e);
        }
    }
}

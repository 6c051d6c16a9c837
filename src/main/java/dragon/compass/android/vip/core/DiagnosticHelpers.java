/*
 * Groups standalone helpers that print to standard output, compare two wall-clock readings,
 * allocate Date objects, run empty counting loops, or throw a wrapped exception. No method calls
 * another and the class declares no fields, so there is no shared state and no required call
 * order. The static sayHello methods can be called without an instance. The other methods are
 * package-private instance methods, so a caller in the same package must construct the class
 * first.
 */
package dragon.compass.android.vip.core;

import java.util.Date;

public class DiagnosticHelpers {

    /**
     * Prints "Hello" and the platform line separator to System.out. The ss array is never read, so
     * null, empty or populated arrays all give the same output.
     */
    public static void sayHello1(String[] ss) {
        System.out.println("Hello");
        // An explicit return at the end of a void method behaves the same as reaching the closing
        // brace.
        return;
    }

    /**
     * Same output as sayHello1. Because ss is never dereferenced, passing null does not throw.
     */
    public static void sayHello2(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello3(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello4(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello5(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello6(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello7(String[] ss) {
        System.out.println("Hello");
        return;
    }

    /**
     * Like the other sayHello methods, this depends only on System.out. If System.setOut has been
     * called, the text goes to the replacement stream.
     */
    public static void sayHello8(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello9(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello10(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello11(String[] ss) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello12(String[] ss) {
        System.out.println("Hello");
        return;
    }

    /**
     * Counts i from 0 through 9, ten passes with an empty body. It returns nothing and writes no
     * field, so its only effect is the time spent, which a JIT compiler may optimise away.
     */
    void spinLoop1() {
        for (int i=0; i<10; i++) {
        }
        return;
    }

    /**
     * Takes two readings of the wall clock and prints one of three messages, depending on how the
     * second reading compares with the first.
     */
    void checkTimeDirection1() {
        // start must be read before now, because the branches below treat the second reading as
        // the later one.
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, and that clock can be set backwards between
        // the two reads. For example, start 1000 and now 990 lands here.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    /**
     * Same three-way clock check as checkTimeDirection1.
     */
    void checkTimeDirection2() {
        final long start = System.currentTimeMillis();
        // now is not declared final, but it is never reassigned after this read.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    /**
     * Never returns normally. It throws a RuntimeException whose cause is a checked Exception with
     * the message "Failed". The wrapper is unchecked, so callers need no throws clause or catch
     * block.
     */
    void throwFailure1() {
        try {
            // The checked exception is caught immediately by the enclosing catch, so it never
            // leaves the method unwrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps the original as getCause() and sets its own
            // message to cause.toString(), which gives "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection3() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void checkTimeDirection4() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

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

    void checkTimeDirection5() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void checkTimeDirection6() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection7() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection8() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection9() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void checkTimeDirection10() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    /**
     * new Date() records the current time to the millisecond. Each call returns a new mutable
     * object, so changing one result through setTime does not affect later calls.
     */
    Date getCurrentDate1() {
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

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate5() {
        return new Date();
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-iteration empty loop as spinLoop1. The counter i is local, so concurrent calls do
     * not interfere.
     */
    void spinLoop2() {
        for (int i=0; i<10; i++) {
        }
        return;
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int i=0; i<10; i++) {
        }
        return;
    }

    /**
     * Same as throwFailure1. Any caller that lets this propagate ends its own call abruptly,
     * unless it catches RuntimeException or a supertype.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i=0; i<10; i++) {
        }
        return;
    }

    /**
     * Same three-way comparison as checkTimeDirection1. Every call prints exactly one line,
     * because the if, else-if and else branches cover all orderings of two longs.
     */
    void checkTimeDirection11() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void spinLoop5() {
        for (int i=0; i<10; i++) {
        }
        return;
    }

    void checkTimeDirection12() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection13() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    /**
     * Returns a fresh Date. Two results taken in the same millisecond compare equal with equals
     * but are distinct objects.
     */
    Date getCurrentDate6() {
        return new Date();
    }

    void checkTimeDirection14() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    void spinLoop6() {
        for (int i=0; i<10; i++) {
        }
        return;
    }

    Date getCurrentDate7() {
        return new Date();
    }

    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date wraps a long count of milliseconds since the epoch. This result can be compared with
     * currentTimeMillis values through getTime().
     */
    Date getCurrentDate8() {
        return new Date();
    }

    Date getCurrentDate9() {
        return new Date();
    }

    void checkTimeDirection15() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }

    Date getCurrentDate10() {
        return new Date();
    }

    /**
     * The thrown RuntimeException's stack trace starts at the wrap site in the catch block. The
     * cause carries the trace of the inner throw.
     */
    void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bound is the constant 10 and the loop writes nothing outside i, so no argument or
     * state can change its length.
     */
    void spinLoop7() {
        for (int i=0; i<10; i++) {
        }
        return;
    }

    void spinLoop8() {
        for (int i=0; i<10; i++) {
        }
        return;
    }

    /**
     * Another ten-pass empty loop. It finishes having done no observable work, which leaves
     * callers' state unchanged.
     */
    void spinLoop9() {
        for (int i=0; i<10; i++) {
        }
        return;
    }
}

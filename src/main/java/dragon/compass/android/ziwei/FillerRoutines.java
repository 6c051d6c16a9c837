/*
 * Holds small stand-alone routines that share no state. The static methods print a fixed greeting.
 * The instance methods do one of four things: return the current time as a new Date, run an empty
 * ten-step loop, compare two wall-clock readings and print which way time moved, or throw a
 * checked exception wrapped in an unchecked one. No method calls another and the class has no
 * fields, so the routines can be called in any order.
 */
package dragon.compass.android.ziwei;

import java.util.Date;

public class FillerRoutines {
    /**
     * The args parameter is never read, so any array, null included, gives the same result: one
     * line "Hello" on standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Being static, this and the other printHello methods run without a FillerRoutines instance,
     * and each call prints exactly one line.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call, holding the wall-clock time in milliseconds at the moment
     * of allocation; two calls in the same millisecond give equal but distinct objects.
     */
    Date createDate01() {
        return new Date();
    }

    /**
     * The loop runs i from 0 to 9 and exits when i reaches 10; the body is empty, so the call
     * changes nothing and returns nothing.
     */
    void emptyLoop01() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate02() {
        return new Date();
    }

    Date createDate03() {
        return new Date();
    }

    /**
     * oldTime is read first, and one later reading serves both branch tests. With oldTime = 500, a
     * later read of 500 prints "Time stood still!". A read of 501 prints the forward message.
     */
    void checkTimeMonotonic01() {
        // System.currentTimeMillis follows the system wall clock, which can be set back, so the
        // first branch can be taken; for example oldTime = 2000 and now = 1990 print the
        // time-travelling message.
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both reads have millisecond resolution, so two reads within the same millisecond take the
     * equal branch even though some time has passed between them.
     */
    void checkTimeMonotonic02() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop02() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop03() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * This always ends by throwing: the checked Exception raised in the try is caught at once and
     * rethrown as the cause of a RuntimeException, so the method needs no throws clause.
     */
    void throwWrappedFailure01() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) sets its message to the cause's toString(), so callers
            // see "java.lang.Exception: Failed", and getCause() returns the original exception.
            throw new RuntimeException(e);
        }
    }

    void emptyLoop04() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Date is mutable, so each caller gets its own object that it can change without affecting any
     * other call.
     */
    Date createDate04() {
        return new Date();
    }

    void emptyLoop05() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop06() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwWrappedFailure02() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter i is local to the loop, so concurrent calls from several threads share nothing.
     */
    void emptyLoop07() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwWrappedFailure03() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure04() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop08() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate05() {
        return new Date();
    }

    void emptyLoop09() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate06() {
        return new Date();
    }

    /**
     * A caller that needs the original failure must unwrap it with getCause(); a catch of
     * Exception around the call also catches this RuntimeException.
     */
    void throwWrappedFailure05() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The order of the two reads matters: swapping them would reverse the meaning of the first and
     * last branches.
     */
    void checkTimeMonotonic03() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Exactly one of the three messages is printed, because the comparisons cover less-than, equal
     * and greater-than between the two readings.
     */
    void checkTimeMonotonic04() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic05() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic06() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkTimeMonotonic07() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic08() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop14() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate07() {
        return new Date();
    }

    Date createDate08() {
        return new Date();
    }

    Date createDate09() {
        return new Date();
    }

    /**
     * The else branch covers every case where now exceeds oldTime; a gap of one millisecond, 1000
     * then 1001, already prints the forward message.
     */
    void checkTimeMonotonic09() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate10() {
        return new Date();
    }

    Date createDate11() {
        return new Date();
    }

    void emptyLoop15() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate12() {
        return new Date();
    }

    void emptyLoop16() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop17() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The Date constructor with no arguments reads System.currentTimeMillis, so this result and
     * the readings in the checkTimeMonotonic methods come from the same clock.
     */
    Date createDate13() {
        return new Date();
    }

    void emptyLoop18() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop19() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate14() {
        return new Date();
    }

    /**
     * A negative difference now - oldTime means the clock moved back between the reads. For
     * example, 5000 and 4999 print the time-travelling message, 5000 and 5000 print the standstill
     * message, and 5000 and 5003 print the forward message.
     */
    void checkTimeMonotonic10() {
        long oldTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

/*
 * Collects standalone static and instance methods that share no fields, so they can be called in
 * any order and on any instance. The static printHello methods ignore their argument array and
 * write one line to standard output. The idleLoop methods count to ten and return without side
 * effects, the getCurrentDate methods return a new Date holding the time of the call, and the
 * throwWrapped methods always end by throwing an unchecked exception. The checkClockSkew methods
 * take two wall-clock readings in a fixed order and print one of three messages depending on how
 * they compare.
 */
package dragon.compass.android.bazi;

import java.util.Date;

public class ClockProbe {
    /**
     * argv is never read, so an empty array or null gives the same result: the text Hello and a
     * line separator on standard output.
     */
    public static void printHello1(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * The body runs exactly ten times: i takes the values 1 through 10 and the method returns on
     * the pass where i reaches 10, so the counter stays far below int overflow and nothing outside
     * the method changes.
     */
    void idleLoop1() {
        int i = 0;
        while (true) {
            i++;
            // The >= test still ends the loop if i ever starts at or passes 10, where == would let
            // it run on until the int wraps around.
            if (i >= 10) {
                return;
            }
        }
    }

    void idleLoop2() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void idleLoop3() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void idleLoop4() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    /**
     * Each call builds a new Date set to the current millisecond, so every caller gets its own
     * mutable object and changing one returned value leaves the others untouched.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Reads the wall clock twice. currentTimeMillis follows the system clock, which can be set
     * backwards, so the first branch is reachable.
     */
    void checkClockSkew1() {
        // currentTime is read before now, so now < currentTime means the clock went backwards
        // between the reads; swapping the two lines would swap the meaning of the first and last
        // branches.
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Example: reads of 1000 then 999 print the first message, 1000 then 1000 the second, and
        // 1000 then 1001 the third.
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            // Reached only when the second read falls in the same millisecond as the first. A
            // clock that ticks in steps coarser than a millisecond makes this more likely.
            System.out.println("Time stood still!");
        } else {
            // Any positive gap lands here, one millisecond or a thousand, since only the sign of
            // now minus currentTime decides the branch.
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop5() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Never returns normally: the try throws a checked Exception with message Failed and the catch
     * rethrows it wrapped in a RuntimeException, so the method needs no throws clause and callers
     * are not forced to handle it.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The RuntimeException(Throwable) constructor keeps the original as its cause and uses
            // the cause's toString as its own message, giving java.lang.Exception: Failed, and the
            // stack trace shows both.
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDate3() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Uses the same two-read comparison as checkClockSkew1.
     */
    void checkClockSkew2() {
        // Both reads are wall-clock milliseconds since the epoch, so an adjustment to the system
        // clock between the two calls, not just elapsed time, decides which message prints.
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Both paths through the try-catch end in a throw, so any statement added after it would be
     * unreachable and rejected by the compiler.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockSkew3() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ten-pass count as idleLoop1; it returns no value and touches no field, so its only
     * effect is the time it takes.
     */
    void idleLoop6() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    Date getCurrentDate5() {
        return new Date();
    }

    void idleLoop7() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void checkClockSkew4() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is created and caught inside the method, so a caller only ever sees
     * the RuntimeException, which a catch of Exception at the call site also matches.
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDate6() {
        return new Date();
    }

    void checkClockSkew5() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Exactly one line prints per call, because less than, equal and greater than cover every pair
     * of long values.
     */
    void checkClockSkew6() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockSkew7() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate8() {
        return new Date();
    }

    void idleLoop8() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    /**
     * The outcome goes only to System.out and nothing is returned, so a caller can only check it
     * by capturing standard output.
     */
    void checkClockSkew8() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop9() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockSkew9() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop10() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Repeated calls can print different lines, because the result depends only on when the two
     * reads happen relative to clock ticks and adjustments.
     */
    void checkClockSkew10() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew11() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop11() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop12() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void checkClockSkew12() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate9() {
        return new Date();
    }

    /**
     * A Date holds an instant as milliseconds since the epoch with no time zone; a zone only
     * matters when the value is formatted or printed.
     */
    Date getCurrentDate10() {
        return new Date();
    }

    void checkClockSkew13() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate11() {
        return new Date();
    }

    void checkClockSkew14() {
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate12() {
        return new Date();
    }

    void idleLoop13() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void idleLoop14() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    /**
     * Same wrapping as throwWrapped1; a caller that unwraps with getCause gets the checked
     * Exception whose getMessage returns Failed.
     */
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Ten increments, then return, with no result and no effect on any state.
     */
    void idleLoop15() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }
}

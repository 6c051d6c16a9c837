/*
 * Holds standalone methods and no fields, so none of them depends on another having run first. The
 * static printHello methods ignore their arguments and print one line to standard output. Among
 * the instance methods, the idleLoop methods spin through ten increments and return, the
 * getCurrentDate methods return a new Date for the moment of the call, the throwWrapped methods
 * turn a locally thrown checked exception into an unchecked one, and the checkClockSkew methods
 * compare two back-to-back wall-clock reads and print which way time moved.
 */
package dragon.compass.android.bazi;

import java.util.Date;

public class ClockSampler {
    /**
     * argv is not read, so null or an empty array gives the same output; println adds the platform
     * line separator after Hello.
     */
    public static void printHello8(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHello18(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Like every printHello method here, it is public and static, so it runs without an instance
     * of ClockSampler.
     */
    public static void printHello19(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Compares one saved read with one later read. A backwards change to the system clock makes
     * the first branch possible. A second read in the same millisecond as the first leads to the
     * second branch.
     */
    void checkClockSkew15() {
        // The first read must come before the second: now < currentTime only signals the clock
        // stepping back because currentTime was taken earlier.
        long currentTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Example: 5000 then 4990 prints the first message, 5000 twice the second, 5000 then 5003
        // the third.
        if (now < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date per call, fixed at the millisecond it was created; it does not advance
     * afterwards, so holding it keeps that instant.
     */
    Date getCurrentDate13() {
        return new Date();
    }

    /**
     * The checked Exception never leaves the method; it is always replaced by a RuntimeException
     * carrying it as the cause, so callers need no throws clause or catch.
     */
    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Its message is java.lang.Exception: Failed, because the Throwable-taking constructor
            // builds its message from cause.toString().
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDate14() {
        return new Date();
    }

    /**
     * Uses the same pattern as checkClockSkew15.
     */
    void checkClockSkew16() {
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

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped15() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Since only the sign of now minus currentTime is tested, a jump of one millisecond and a jump
     * of an hour print the same message.
     */
    void checkClockSkew17() {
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
     * i goes from 1 to 10, one step per pass, and the method returns on the tenth; there is no
     * result and no field is touched.
     */
    void idleLoop16() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void throwWrapped16() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Separate calls return separate objects, so a caller that changes one with setTime does not
     * affect any other.
     */
    Date getCurrentDate15() {
        return new Date();
    }

    void throwWrapped17() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentDate16() {
        return new Date();
    }

    /**
     * Control never returns normally; a caller reaches its next statement only by catching the
     * RuntimeException.
     */
    void throwWrapped18() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop17() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    Date getCurrentDate17() {
        return new Date();
    }

    void idleLoop18() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    Date getCurrentDate18() {
        return new Date();
    }

    void throwWrapped19() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Each call builds two exception objects and each records a stack trace when created, which
     * costs more than an ordinary return.
     */
    void throwWrapped20() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped21() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped22() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Both values are wall-clock milliseconds since the epoch, so a clock adjustment between the
     * reads, not only elapsed time, picks the branch.
     */
    void checkClockSkew18() {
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

    void throwWrapped23() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped24() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The >= test ends the loop even if i starts at or skips past 10, which == would not.
     */
    void idleLoop19() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void checkClockSkew19() {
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

    void throwWrapped25() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockSkew20() {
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

    void idleLoop20() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    /**
     * Exactly one of the three lines prints per call, since less than, equal and greater than
     * cover every pair of long values.
     */
    void checkClockSkew21() {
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

    Date getCurrentDate19() {
        return new Date();
    }

    void idleLoop21() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    Date getCurrentDate20() {
        return new Date();
    }

    Date getCurrentDate21() {
        return new Date();
    }

    void idleLoop22() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    /**
     * The Date has no time zone of its own; a zone only enters when it is formatted or printed.
     */
    Date getCurrentDate22() {
        return new Date();
    }

    Date getCurrentDate23() {
        return new Date();
    }

    void checkClockSkew22() {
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

    void idleLoop23() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void checkClockSkew23() {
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
     * Ten passes and a return; nothing is read or written outside the local counter, so it only
     * uses time.
     */
    void idleLoop24() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    Date getCurrentDate24() {
        return new Date();
    }

    /**
     * Two calls within one millisecond give objects equal by equals and getTime, yet distinct
     * under ==.
     */
    Date getCurrentDate25() {
        return new Date();
    }

    void idleLoop25() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void idleLoop26() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    void idleLoop27() {
        int i = 0;
        while (true) {
            i++;
            if (i >= 10) {
                return;
            }
        }
    }

    /**
     * Same wrapping as throwWrapped13; calling getCause on what it throws yields the checked
     * Exception whose message is Failed.
     */
    void throwWrapped26() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
}

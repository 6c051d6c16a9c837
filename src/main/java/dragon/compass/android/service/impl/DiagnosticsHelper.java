/*
 * Holds static and instance helpers that print a fixed greeting, return a new Date for the current
 * time, run a ten-pass loop with an empty body, compare two back-to-back wall-clock reads, or
 * throw a wrapped exception. The class declares no fields and no constructor, so instances come
 * from Java's default no-argument constructor and nothing carries over between calls. No method
 * calls another, so they may run in any order. Only the greeting methods are static; the rest need
 * an instance. All printed text goes straight to System.out, one line per call.
 */
package dragon.compass.android.service.impl;

import java.util.Date;

public class DiagnosticsHelper {

    /**
     * Prints Hello followed by a line separator and leaves args unread, so passing null is as good
     * as passing any array; sayHello2 through sayHello14 do exactly the same.
     */
    public static void sayHello1(String[] args) {
    
        System.out.println("Hello");
    
        // Returns here just as falling off the end of the void method would.
        return;
    }

    public static void sayHello2(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello3(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello4(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello5(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello6(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello7(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello8(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello9(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello10(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello11(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello12(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello13(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    public static void sayHello14(String[] args) {
    
        System.out.println("Hello");
    
        return;
    }

    /**
     * Allocates a new Date holding the current time on every call; the class caches none, so no
     * two calls return the same object.
     */
    Date createDate1() {
    
        return new Date();
    }

    /**
     * Ten passes, with index taking 0 through 9, and nothing in the body; the method returns once
     * index reaches 10 and leaves no trace.
     */
    void idleLoop1() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void idleLoop2() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    Date createDate2() {
    
        return new Date();
    }

    Date createDate3() {
    
        return new Date();
    }

    /**
     * Takes two wall-clock readings in immediate succession and prints one of three lines,
     * depending on how the second compares with the first.
     */
    void checkClockDrift1() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        // Reached only when the clock moves backward between the reads, for example 5000 then 4998
        // after the system time is adjusted.
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Any forward step, even a single millisecond such as 5000 to 5001, prints this line.
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void checkClockDrift2() {
    
        // Must be read before now; swapping the two reads would turn a backward clock into the
        // forward case and a forward clock into the backward case.
        long startTime = System.currentTimeMillis();
    
        // Same three-way comparison as checkClockDrift1.
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void checkClockDrift3() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    Date createDate4() {
    
        return new Date();
    }

    void idleLoop3() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void checkClockDrift4() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void checkClockDrift5() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    Date createDate5() {
    
        return new Date();
    }

    Date createDate6() {
    
        return new Date();
    }

    Date createDate7() {
    
        return new Date();
    }

    void idleLoop4() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    /**
     * Wraps a checked Exception in a RuntimeException so the method can fail without declaring
     * throws; the method never completes normally.
     */
    void throwWrapped1() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so a caller can reach the Failed message
            // through getCause().getMessage() rather than through the wrapper's own message.
            throw new RuntimeException(e);
        }

    }

    Date createDate8() {
    
        return new Date();
    }

    void throwWrapped2() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift6() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    /**
     * Callers get a mutable Date, so any change they make with setTime affects only their own
     * object.
     */
    Date createDate9() {
    
        return new Date();
    }

    Date createDate10() {
    
        return new Date();
    }

    void throwWrapped3() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void idleLoop5() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void throwWrapped4() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift7() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    Date createDate11() {
    
        return new Date();
    }

    Date createDate12() {
    
        return new Date();
    }

    void checkClockDrift8() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void checkClockDrift9() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void idleLoop6() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void throwWrapped5() {
    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void idleLoop7() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void idleLoop8() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    /**
     * Gives no result beyond the printed line, so the three branches can be told apart only by
     * reading standard output.
     */
    void checkClockDrift10() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    Date createDate13() {
    
        return new Date();
    }

    void idleLoop9() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void idleLoop10() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void idleLoop11() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    void checkClockDrift11() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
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

    void checkClockDrift12() {
    
        long startTime = System.currentTimeMillis();
    
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    /**
     * Each call returns a new object; storing it does not tie it to this helper instance.
     */
    Date createDate14() {
    
        return new Date();
    }

    void idleLoop12() {
    
        for (int index = 0; index < 10; index++) {
    
        }
    }

    /**
     * Any caller that wants to continue must catch RuntimeException, because this method throws on
     * every call.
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
            // The same wrapping as the throwWrapped methods above: a new Exception with message
            // Failed becomes the cause of a new RuntimeException on each call.
            throw new RuntimeException(e);
        }

    }

}

/*
 * A plain class with no fields and no Android types, holding helpers that share no state and can
 * be called in any order. The static greeting methods print one fixed line. The others are
 * package-private instance methods, so callers in the same package create an instance through the
 * implicit no-argument constructor. They rethrow a checked Exception as an unchecked one, return a
 * fresh Date, run ten empty loop passes, or compare two wall-clock readings and print the outcome.
 */
package dragon.compass.android.base;

import java.util.Date;

public class TimeHelper {

    /**
     * args is ignored, so null, empty and non-empty arrays all give the same "Hello" line;
     * sayHello2 through sayHello11 do the same.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so control always reaches the catch and the method always exits
     * by throwing. It never returns normally.
     */
    void throwWrapped1() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper lets the method skip a throws clause, and the original
            // "Failed" Exception is still available from getCause().
            throw new RuntimeException(e);
        }
    
    }

    /**
     * A new Date is built on each call, holding the current time in milliseconds. Returned objects
     * are never shared between calls.
     */
    Date currentDate1() {

        return new Date();
    
    }

    Date currentDate2() {

        return new Date();
    
    }

    /**
     * The counter goes 0 to 9 and the body is empty, so the method does nothing observable and
     * returns nothing.
     */
    void idleLoop1() {

        for(int iii = 0; iii < 10; iii++) {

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

    void throwWrapped6() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    void idleLoop2() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void throwWrapped7() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    /**
     * Outcome is decided by comparing two successive currentTimeMillis readings. For example,
     * start=2000 and now=2000 prints the middle message, and now=2001 prints the last.
     */
    void checkClock1() {

        long start = System.currentTimeMillis();

        // A backward wall-clock adjustment between reads is the only way into this branch.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Both reads fell within the same millisecond. Since the clock has only millisecond
            // resolution, this is an ordinary result for back-to-back calls.
            System.out.println("Time stood still!");
        } else {
            // Only now > start gets here, e.g. start=7000, now=7004. Exactly one message is
            // printed per call.
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void throwWrapped8() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    Date currentDate3() {

        return new Date();
    
    }

    void idleLoop3() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void idleLoop4() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void throwWrapped9() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    /**
     * Same three-way clock check as checkClock1, with both comparisons using one reading.
     */
    void checkClock2() {

        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    Date currentDate4() {

        return new Date();
    
    }

    Date currentDate5() {

        return new Date();
    
    }

    Date currentDate6() {

        return new Date();
    
    }

    Date currentDate7() {

        return new Date();
    
    }

    Date currentDate8() {

        return new Date();
    
    }

    void idleLoop5() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    /**
     * Same three-way check as checkClock1. Each call takes new readings and keeps nothing between
     * calls.
     */
    void checkClock7() {

        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void idleLoop6() {

        for(int iii = 0; iii < 10; iii++) {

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

    Date currentDate9() {

        return new Date();
    
    }

    Date currentDate10() {

        return new Date();
    
    }

    Date currentDate11() {

        return new Date();
    
    }

    void idleLoop7() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    Date currentDate12() {

        return new Date();
    
    }

    Date currentDate13() {

        return new Date();
    
    }

    /**
     * Prints one of three messages based on two fresh clock readings and returns nothing.
     */
    void checkClock4() {

        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void throwWrapped12() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

    Date currentDate14() {

        return new Date();
    
    }

    void checkClock5() {

        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void idleLoop8() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void idleLoop9() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void checkClock6() {

        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void idleLoop10() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void idleLoop11() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void idleLoop12() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    void checkClock9() {

        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void checkClock8() {

        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    
    }

    void idleLoop13() {

        for(int iii = 0; iii < 10; iii++) {

        }
    
    }

    /**
     * Returns a new Date with the time it was built. Mutating it affects no other call.
     */
    Date currentDate15() {

        return new Date();
    
    }

    /**
     * Always exits by throwing a RuntimeException that wraps an Exception with message "Failed".
     */
    void throwWrapped13() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so stack traces show both the wrapper and the original exception.
            throw new RuntimeException(e);
        }
    
    }
}

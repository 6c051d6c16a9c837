/*
 * A plain class, not an activity, holding standalone helpers of the same five kinds: static
 * greeting printers, empty counting loops, always-throwing wrappers, two-read clock comparisons,
 * and current-time Date factories. No fields exist and no method calls another, so instances carry
 * no state, and the helpers can be called in any order on any instance.
 */
package dragon.compass.android.service.impl;

import java.util.Date;

/**
 * It has no explicit constructor, so the default no-argument one creates instances for the
 * non-static helpers.
 */
public class TimingDemo {
    /**
     * args is never read, so a null or empty array is fine. Each call writes Hello and a line
     * separator to System.out.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Identical to printHelloOne; the parameter exists only in the signature.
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
    /**
     * The last of the eleven static printers, callable without an instance.
     */
    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call returns a new mutable Date holding the current time to the millisecond. Callers
     * may change it without affecting later calls.
     */
    Date createDateOne() {
        Date date = new Date();
        return date;
    }
    /**
     * Prints exactly one of three messages. The clock is read once to fix time, and once
     * more for both comparisons.
     */
    void checkTimeOne() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Because both values are longs from the same wall clock, this branch needs the clock to
        // be set back between the reads.
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            // Taken when both reads return the same millisecond, e.g. 7000 and 7000.
            System.out.println("Time stood still!");
        }
        else {
            // Taken when now is larger, e.g. time 7000 and now 7001.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect and returns once i reaches 10.
     */
    void idleLoopOne() {
        for (int i=0; i <10; i++) {}
    }
    /**
     * Same comparison as checkTimeOne. The result depends on when it runs, so the printed line is
     * not predictable in advance.
     */
    void checkTimeTwo() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateTwo() {
        Date date = new Date();
        return date;
    }
    /**
     * Never returns normally. The checked Exception is caught right away and rethrown unchecked,
     * so callers need no throws clause or catch.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            // The checked exception is kept as the cause. The wrapper's message is the cause's
            // toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    void idleLoopTwo() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopThree() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopFour() {
        for (int i=0; i <10; i++) {}
    }
    /**
     * Same behaviour as throwFailureOne: every call ends in a RuntimeException.
     */
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateThree() {
        Date date = new Date();
        return date;
    }
    void idleLoopFive() {
        for (int i=0; i <10; i++) {}
    }
    Date createDateFour() {
        Date date = new Date();
        return date;
    }
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoopSix() {
        for (int i=0; i <10; i++) {}
    }
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A fresh Date per call, so two calls in the same millisecond give equal values in separate
     * objects.
     */
    Date createDateFive() {
        Date date = new Date();
        return date;
    }
    void idleLoopSeven() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopEight() {
        for (int i=0; i <10; i++) {}
    }
    Date createDateSix() {
        Date date = new Date();
        return date;
    }
    Date createDateSeven() {
        Date date = new Date();
        return date;
    }
    void idleLoopNine() {
        for (int i=0; i <10; i++) {}
    }
    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Another two-read comparison; exactly one message is printed for each call.
     */
    void checkTimeThree() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateEight() {
        Date date = new Date();
        return date;
    }
    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateNine() {
        Date date = new Date();
        return date;
    }
    void checkTimeFour() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same current-time factory as the others. It never returns null, since the result comes from
     * a constructor.
     */
    Date createDateTen() {
        Date date = new Date();
        return date;
    }
    void idleLoopTen() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopEleven() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopTwelve() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopThirteen() {
        for (int i=0; i <10; i++) {}
    }
    /**
     * Throws unconditionally, so code placed after a call to it in the same block is never
     * reached.
     */
    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFive() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoopFourteen() {
        for (int i=0; i <10; i++) {}
    }
    void checkTimeSix() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same wrap-and-rethrow pattern; a caller that catches it can get the original from getCause.
     */
    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateEleven() {
        Date date = new Date();
        return date;
    }
    void checkTimeSeven() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoopFifteen() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopSixteen() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopSeventeen() {
        for (int i=0; i <10; i++) {}
    }
    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Last of the clock comparisons here. Like the others, it prints one line and returns nothing.
     */
    void checkTimeEight() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoopEighteen() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopNineteen() {
        for (int i=0; i <10; i++) {}
    }
    void throwFailureTen() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The final empty ten-iteration loop; it touches no state and has no result.
     */
    void idleLoopTwenty() {
        for (int i=0; i <10; i++) {}
    }
  
}

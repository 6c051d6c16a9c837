/*
 * Groups several families of small, identical methods that each do one fixed thing: print a
 * greeting, compare two wall-clock reads and print the outcome, return a fresh timestamp, raise a
 * wrapped failure, or run an empty counting loop. The class declares no fields, so the methods
 * share no state and can be called in any order and from any thread without affecting each other.
 * The greeting methods are static. The rest are package-private instance methods, so they need an
 * instance created inside this package. Every printed line goes to System.out, so anything that
 * captures or redirects standard output sees it.
 */
package dragon.compass.android.ziwei;

import java.util.Date;

public class GreetingTimeUtils {

    /**
     * Prints the fixed word Hello followed by the platform line separator. The array argument is
     * never dereferenced, so null or an empty array gives the same output. sayHello2 through
     * sayHello17 repeat this body exactly.
     */
    public static void sayHello1(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello4(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello7(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello8(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello9(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello10(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello11(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello12(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello13(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello14(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello15(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello16(String[] date) {
        System.out.println("Hello");
    }
    public static void sayHello17(String[] date) {
        System.out.println("Hello");
    }

    /**
     * Two independent reads of the wall clock decide which of three messages prints;
     * checkTimeOrder2 through checkTimeOrder9 are exact copies.
     */
    void checkTimeOrder1() {

        // This reading is taken first, so while the clock only moves forward, now can never be
        // smaller than timeMillis.
        long timeMillis = System.currentTimeMillis();

        // Nothing runs between the two reads, so they often fall in the same millisecond and the
        // equal branch is the usual outcome. The forward branch needs the millisecond to tick over
        // between calls: 1000 then 1000 prints the still message, while 1000 then 1001 prints the
        // forward one.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back between the two
        // reads. That makes this branch reachable, for example with 1000 followed by 995.
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder2() {

        long timeMillis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder3() {

        long timeMillis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder4() {

        long timeMillis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder5() {

        long timeMillis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder6() {

        long timeMillis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder7() {

        long timeMillis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeOrder8() {

        long timeMillis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeOrder9() {

        long timeMillis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Builds a Date from the current time at the moment of construction, to millisecond precision.
     * Each call returns a new mutable object, so a caller that changes it does not affect any
     * other caller. getCurrentDate2 through getCurrentDate11 do the same.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception raised inside the try is caught at once and
     * rethrown as an unchecked RuntimeException, so the method needs no throws clause. Callers see
     * a RuntimeException whose getCause() is the Exception carrying the message Failed.
     * throwWrapped2 through throwWrapped13 behave the same.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Passing e as the cause keeps the original stack trace reachable through the cause
            // chain. Because no message is given, the wrapper's message is the cause's toString(),
            // which includes Failed.
            throw new RuntimeException(e);
        }

    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Counts i from 0 up to 10, running ten iterations whose whole body is the trailing semicolon.
     * It reads or writes no field, returns nothing and leaves no value behind, since i is local to
     * the loop. spinLoop2 through spinLoop10 are identical.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }
    void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Like getCurrentDate1, each call creates its own Date, so two calls made a moment apart can
     * hold the same millisecond value or differ by a few milliseconds.
     */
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
        return new Date();
    }
    Date getCurrentDate9() {
        return new Date();
    }
    Date getCurrentDate10() {
        return new Date();
    }
    /**
     * Last of the timestamp copies. Its result holds whatever the wall clock showed at
     * construction, so it inherits any clock adjustment made by the system.
     */
    Date getCurrentDate11() {
        return new Date();
    }
}

/*
 * Holds repeated families of tiny methods: a static greeting printer, a check that reads the wall
 * clock twice and prints how the readings compare, a factory for the current timestamp, an empty
 * fixed-count loop, and a method that converts a checked failure into an unchecked one. With no
 * fields, none of these methods depend on one another or on any call order, and repeated calls
 * leave nothing behind except printed lines. Only the greeting methods are static. The others are
 * package-private instance methods, reachable only from code in this package that holds an
 * instance.
 */
package dragon.compass.android.ziwei;

import java.util.Date;

public class HelloDateTimeUtils {

    /**
     * Writes Hello and a line separator to System.out on each call. The array is never read, so
     * null, an empty array or any contents give identical output. sayHello2 through sayHello13
     * share this exact body.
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

    /**
     * Compares two separate clock readings, and the message depends on how the wall clock moved
     * between them, so output can differ from run to run. checkTimeOrder2 through checkTimeOrder11
     * repeat this exactly.
     */
    void checkTimeOrder1() {

        // This value is captured before now, which sets up the comparison: on a forward-moving
        // clock the second read is equal or larger.
        long timeMillis = System.currentTimeMillis();

        // Back-to-back reads usually return the same millisecond, so the equal message is typical.
        // For example, 2000 and 2000 print the still message, and 2000 and 2002 print the forward
        // one.
        long now = System.currentTimeMillis();
        // The wall clock can be stepped backwards by the system between the reads, for example
        // 2000 then 1990, which is the only way this branch is taken.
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

    void checkTimeOrder10() {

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

    void checkTimeOrder11() {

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
     * Returns a new Date stamped with the current wall-clock time in milliseconds. A fresh object
     * is made on every call, so changes a caller makes to it stay with that caller.
     * getCurrentDate2 through getCurrentDate9 are identical.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Increments i from 0 while it is below 10, so the loop runs ten times and exits with i equal
     * to 10. The semicolon after the header is the entire body, so no field, argument or return
     * value is involved. spinLoop2 through spinLoop14 match it exactly.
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

    void spinLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop12() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop14() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Each call reads the clock independently, so results from this and the other timestamp
     * methods can be compared to measure elapsed wall-clock time, subject to clock adjustments.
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

    /**
     * Never returns normally. The try block throws a checked Exception with the message Failed,
     * and the catch turns it into a RuntimeException, so callers need neither a catch nor a throws
     * clause. Callers that do catch can reach the original through getCause(). throwWrapped2
     * through throwWrapped13 repeat this.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping with the single-argument constructor sets the cause and uses the cause's
            // toString() as the message, so logs show both exception types and the text Failed.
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

    /**
     * Final copy of the wrapping pattern. Each invocation allocates two new exception objects and
     * fills in their stack traces, which happens on every call because the throw is unconditional.
     */
    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }
}

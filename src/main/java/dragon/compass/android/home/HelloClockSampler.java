/*
 * Provides standalone sample routines. Static methods each print a single greeting, and instance
 * methods either compare two consecutive wall-clock reads, create a Date for the current time,
 * spin through an empty ten-step loop, or convert a checked exception into an unchecked one and
 * throw it. There are no fields, so no state is kept between calls and call order never matters.
 * Each result is either a returned Date, a printed line or a thrown exception.
 */
package dragon.compass.android.home;

import java.util.Date;

/**
 * The implicit no-argument constructor is all that is needed before calling the instance methods.
 */
public class HelloClockSampler {

    /**
     * Ignores args entirely, so a null or empty array still prints exactly one Hello line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical in effect to printHello1; each numbered copy can be called on its own.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        // Last static method; none of the greeting methods touches the clock or throws.
        System.out.println("Hello");
    }


    /**
     * Always ends by throwing; no caller ever receives a normal return.
     */
    void throwWrappedException1(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // Wrapping with e as the cause lets the method throw without declaring a checked
            // exception, while getCause() still yields the original with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the moment of the call; later calls never reuse the object.
     */
    Date createDate1(){
        return new Date();
    }

    /**
     * Prints one of three lines depending on whether the second clock read is smaller than, equal
     * to, or larger than the first.
     */
    void checkClockDirection1(){
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The wall clock can be adjusted backward between the two reads, so, for example, time
        // 8000 and now 7995 reach this line.
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is the reading from the first comparison. When it falls in the same
            // millisecond as the baseline, the middle line prints.
            if (now == time) {
                System.out.println("Time stood still!");
            } else {
                // For example, time 8000 and now 8002; the amount of the difference is not shown.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ten iterations with i from 0 to 9 and no body, so nothing observable happens.
     */
    void spinLoop1(){
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2(){
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedException2(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException3(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException4(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each returned Date is a separate object, so a caller may change it without affecting values
     * returned by other calls.
     */
    Date createDate2(){
        return new Date();
    }

    void checkClockDirection2(){
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (now == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection3(){
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (now == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoop4(){
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedException5(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate3(){
        return new Date();
    }

    /**
     * Consecutive calls may return Dates whose getTime values are equal if both fall within the
     * same millisecond.
     */
    Date createDate4(){
        return new Date();
    }

    Date createDate5(){
        return new Date();
    }

    void spinLoop5(){
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedException6(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection4(){
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (now == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedException7(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException8(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException9(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException10(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException11(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call takes its own two readings, so the printed line can differ from one call to the
     * next.
     */
    void checkClockDirection5(){
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (now == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoop6(){
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedException12(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate6(){
        return new Date();
    }

    void throwWrappedException13(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException14(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The caught exception is always the one thrown directly above it, since nothing else in the
     * try block can throw.
     */
    void throwWrappedException15(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7(){
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDate7(){
        return new Date();
    }

    Date createDate8(){
        return new Date();
    }

    Date createDate9(){
        return new Date();
    }

    /**
     * The Date holds milliseconds since the epoch, taken from the same wall clock that the clock
     * checks read.
     */
    Date createDate10(){
        return new Date();
    }

    void checkClockDirection6(){
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (now == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date createDate11(){
        return new Date();
    }

    /**
     * Holds no state; the loop counter goes out of scope when the method returns.
     */
    void spinLoop8(){
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedException16(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException17(){
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate12(){
        return new Date();
    }

    Date createDate13(){
        return new Date();
    }

    /**
     * The first read must come before the second for the less-than branch to mean the clock
     * stepped backward.
     */
    void checkClockDirection7(){
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (now == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Last clock check in the class; it returns nothing, so the outcome is visible only on
     * standard output.
     */
    void checkClockDirection8(){
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (now == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


}

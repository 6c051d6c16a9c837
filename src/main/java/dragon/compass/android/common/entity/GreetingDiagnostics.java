/*
 * Gathers standalone methods, each with one fixed effect: static greeters print "Hello" while
 * ignoring their array argument, and instance methods build a new Date, wrap a checked exception
 * in an unchecked one, loop ten times with an empty body, or compare two clock readings and print
 * the result. With no fields, the methods share nothing and impose no call order. None calls
 * another method of the class.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

/**
 * No fields or explicit constructor are declared, so an instance created with new
 * GreetingDiagnostics() is enough to call any instance method.
 */
public class GreetingDiagnostics {

    /**
     * The parameter is never dereferenced, so passing null cannot cause a NullPointerException
     * here; the output is the single line "Hello".
     */
    public static void sayHello1(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello2(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello3(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello4(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello5(String[] ss) {
        System.out.println("Hello");
    }
    
    /**
     * Identical in effect to the other greeters: one line of output per call, whatever the
     * argument.
     */
    public static void sayHello6(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello7(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello8(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello9(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Static, so it can be called without creating an instance.
     */
    public static void sayHello10(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Like every greeter, this writes to System.out, so the text goes wherever standard output has
     * been redirected.
     */
    public static void sayHello21(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The method can only exit by throwing. The inner Exception exists solely to become the cause
     * of the RuntimeException that escapes.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The resulting message is "java.lang.Exception: Failed", taken from the cause's
            // toString, and getCause() returns the inner Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct mutable Date set to the current wall-clock millisecond; modifying it does
     * not affect Dates returned by other calls.
     */
    Date createDate1() {
        return new Date();
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one line per call, chosen from two consecutive currentTimeMillis values; for
     * example, readings 500 and 502 give "Ok, time still moving forward".
     */
    void checkTimeDirection1()
    {
        long start = System.currentTimeMillis();
        // A backward step of the wall clock selects the first line, and two reads in the same
        // millisecond select the second.
        long now = System.currentTimeMillis();
        // Less-than is tested before equality, so the final else is reached only when now exceeds
        // start.
        if(now < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDate2() {
        return new Date();
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate3() {
        return new Date();
    }

    /**
     * Ten passes with i from 0 to 9 and an empty body; no state changes and nothing is returned.
     */
    void busyWait1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date createDate4() {
        return new Date();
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

    Date createDate8() {
        return new Date();
    }

    void busyWait3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Reads no argument or field, so the printed line depends only on the two clock readings.
     */
    void checkTimeDirection2()
    {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDate9() {
        return new Date();
    }

    Date createDate10() {
        return new Date();
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirection3()
    {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void busyWait4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkTimeDirection4()
    {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call yields a new object, so two results compare unequal by identity even when
     * getTime() matches.
     */
    Date createDate12() {
        return new Date();
    }

    void busyWait6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate13() {
        return new Date();
    }

    /**
     * Reading 700 and then 700 again prints "Time stood still!".
     */
    void checkTimeDirection5()
    {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection6()
    {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Callers need no throws clause to call this, but every call ends in a RuntimeException.
     */
    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection7()
    {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDate14() {
        return new Date();
    }

    Date createDate15() {
        return new Date();
    }

    /**
     * The loop bound is the literal 10, so the work per call never varies.
     */
    void busyWait7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Equivalent to the other createDate methods: one new Date per call, holding the time at
     * construction.
     */
    Date createDate16() {
        return new Date();
    }
}

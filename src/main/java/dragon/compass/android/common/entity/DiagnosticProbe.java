/*
 * Holds unrelated methods that each do one small thing: print a fixed greeting, compare two
 * back-to-back wall-clock readings and print which way time moved, return a new Date, run a short
 * empty loop, or throw a wrapped exception. The class declares no fields, so the methods share no
 * state and can be called in any order, any number of times. None of them calls another method of
 * the class. Results reach the caller only through standard output, a returned Date or an
 * unchecked exception.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor. An instance is needed only to call the
 * package-private methods, and none of them reads instance state.
 */
public class DiagnosticProbe {

    /**
     * The ss array is never read, so any array, whether null or empty, gives the same single line
     * "Hello" on standard output.
     */
    public static void sayHello1(String[] ss) {
        System.out.println("Hello");
    }
    
    /**
     * Ignores its argument and prints one line per call, so three calls print three "Hello" lines.
     */
    public static void sayHello2(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello3(String[] ss) {
        System.out.println("Hello");
    }
    
    /**
     * The printed text depends neither on the argument nor on earlier calls.
     */
    public static void sayHello4(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello5(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello6(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello7(String[] ss) {
        System.out.println("Hello");
    }
    
    /**
     * Being static, this method needs no instance; the String array parameter only shapes the
     * signature.
     */
    public static void sayHello8(String[] ss) {
        System.out.println("Hello");
    }
    
    public static void sayHello9(String[] ss) {
        System.out.println("Hello");
    }


    /**
     * Takes two wall-clock readings one after the other and prints exactly one of three lines,
     * chosen by comparing them; for example, start 1000 and now 1001 selects the forward message.
     */
    void checkTimeDirection1()
    {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so the first branch
        // can be reached. The second branch only means both reads fell in the same millisecond.
        long now = System.currentTimeMillis();
        // The less-than test runs first, so equal readings fall through to the equality test; with
        // start 1000 and now 1000 the output is "Time stood still!".
        if(now < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if(now == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call constructs a new Date holding the current time in milliseconds since the epoch.
     * Two results are distinct objects even when their times are equal, and changing one through
     * its setters leaves the other untouched.
     */
    Date createDate1() {
        return new Date();
    }

    Date createDate2() {
        return new Date();
    }

    Date createDate3() {
        return new Date();
    }

    /**
     * Runs the empty body for i = 0 through 9, ten passes, then returns. It changes no field,
     * prints nothing and neither sleeps nor reads a clock, so the code sets no particular
     * duration.
     */
    void busyWait1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date createDate4() {
        return new Date();
    }

    void busyWait2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught inside the same method
     * and then rethrown wrapped in a RuntimeException, which is why no throws clause is needed.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The one-argument RuntimeException constructor records the cause and takes its
            // message from the cause's toString. Callers therefore see "java.lang.Exception:
            // Failed" and can reach the inner exception through getCause().
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way test as checkTimeDirection1; with start 1000 and now 999 the first line is
     * printed.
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

    /**
     * Because Date is mutable, returning a new one per call keeps one caller's changes from
     * reaching another.
     */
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

    Date createDate9() {
        return new Date();
    }

    /**
     * Returns nothing, so the outcome of the comparison is visible only on standard output.
     */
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

    /**
     * The counter i is local and is discarded on return, leaving no trace of the loop.
     */
    void busyWait3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The try block cannot complete normally, so every call ends by throwing the unchecked
     * wrapper.
     */
    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection8()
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
     * new Date() reads the same millisecond clock as System.currentTimeMillis, so its value is
     * comparable with the readings taken in the checkTimeDirection methods.
     */
    Date createDate10() {
        return new Date();
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate11() {
        return new Date();
    }

    /**
     * A caller that catches RuntimeException here finds an Exception with message "Failed" as its
     * cause.
     */
    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirection9()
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

    Date createDate12() {
        return new Date();
    }

    Date createDate13() {
        return new Date();
    }

    Date createDate14() {
        return new Date();
    }

    Date createDate15() {
        return new Date();
    }

    void busyWait7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Only the two local readings decide the output; no argument or field affects it.
     */
    void checkTimeDirection10()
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

    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection11()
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

    void checkTimeDirection12()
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
     * Exits once i reaches 10 and produces no result.
     */
    void busyWait8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkTimeDirection13()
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

    void checkTimeDirection14()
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
     * Wrapping lets callers invoke this without a try block or throws clause, even though every
     * call fails.
     */
    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate16() {
        return new Date();
    }

    void busyWait9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call takes a fresh pair of readings, so repeated calls can print different lines.
     */
    void checkTimeDirection15()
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
     * The bound 10 is a literal, so every call runs the same ten iterations regardless of input or
     * state.
     */
    void busyWait10() {
        for (int i = 0; i < 10; i++) {

        }
    }
}

/*
 * Holds independent methods of five kinds: static methods that print a greeting and ignore their
 * argument, and instance methods that return a fresh Date, throw a RuntimeException wrapping a
 * checked Exception, compare two back-to-back clock readings and print the result, or run a
 * ten-step loop with an empty body. No method calls another and the class declares no fields, so
 * there is no shared state and calls may come in any order. Within each kind the bodies are
 * identical, so a change to one behaviour has to be repeated in every method with that body to
 * keep them in step.
 */
package dragon.compass.android.huangli;

import java.util.Date;

/**
 * With no declared constructor, the default public no-argument one applies, so new DemoMethods()
 * is enough to reach the package-private instance methods below; the static greeting methods need
 * no instance at all.
 */
public class DemoMethods {
    /**
     * args is never read, so null, an empty array or any contents give the same result: Hello
     * followed by the line separator on standard output. The other sixteen sayHello methods have
     * this exact body.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call ends in a RuntimeException and never returns normally. The checked Exception
     * thrown in the try is caught by the catch just below and rethrown unchecked, which is why the
     * signature needs no throws clause.
     */
    void throwWrappedOne()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Passing e as the cause keeps the original Exception and its stack trace reachable
            // through getCause(); the new exception's own message becomes e.toString(), here
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date set to the current time in milliseconds, so the result
     * is never null and two results never share state; setTime on one leaves the other unchanged.
     */
    Date newDateOne()
    {
        return new Date();
    }

    Date newDateTwo()
    {
        return new Date();
    }

    Date newDateThree()
    {
        return new Date();
    }

    void throwWrappedTwo()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The semicolon right after the for header is the entire loop body, so i only steps through 0
     * to 9 and the loop stops when i reaches 10; nothing is printed, stored or returned.
     */
    void countToTenOne()
    {
        for(int i=0;i<10;i++);
    }

    Date newDateFour()
    {
        return new Date();
    }

    /**
     * Compares a first clock reading with one later one. Exactly one of the three messages is
     * printed.
     */
    void checkClockOne()
    {
        long time = System.currentTimeMillis();

        // currentTimeMillis tracks the system clock, which can be set back, so a later reading can
        // fall below time. Only then does this branch run.
        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Worked case: if both reads return 5000 because they fall in the same millisecond, the middle
     * message prints; if the second returns 5001, the last one does. Consecutive calls can
     * therefore print different messages.
     */
    void checkClockTwo()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date newDateFive()
    {
        return new Date();
    }

    Date newDateSix()
    {
        return new Date();
    }

    void checkClockThree()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date newDateSeven()
    {
        return new Date();
    }

    /**
     * Because the throw sits directly inside the try and the catch rethrows, the try statement can
     * never complete normally; any statement added after it would be rejected as unreachable.
     */
    void throwWrappedFour()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void countToTenTwo()
    {
        for(int i=0;i<10;i++);
    }

    Date newDateEight()
    {
        return new Date();
    }

    Date newDateNine()
    {
        return new Date();
    }

    void countToTenSix()
    {
        for(int i=0;i<10;i++);
    }

    void checkClockFour()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date newDateTen()
    {
        return new Date();
    }

    /**
     * The else branch takes every now greater than time, so the three tests cover every pair of
     * long values and exactly one println runs per call.
     */
    void checkClockFive()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date newDateEleven()
    {
        return new Date();
    }

    void checkClockSix()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    void throwWrappedFive()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSix()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date newDateTwelve()
    {
        return new Date();
    }

    void throwWrappedSeven()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEight()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date's getTime() is the millisecond reading taken at construction, the same
     * kind of value that the checkClock methods compare.
     */
    Date newDateTen2()
    {
        return new Date();
    }

    void throwWrappedNine()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date newDateFourteen()
    {
        return new Date();
    }

    void checkClockNine()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date newDateFifteen()
    {
        return new Date();
    }

    void countToTenFour()
    {
        for(int i=0;i<10;i++);
    }

    void checkClockTen()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * A caller can catch this as RuntimeException and then use getCause() to reach the Exception
     * whose message is Failed.
     */
    void throwWrappedTen()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The two readings come from separate calls, so the outcome depends only on the gap between
     * them and not on the absolute time of day.
     */
    void checkClockEleven()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    void countToTenFive()
    {
        for(int i=0;i<10;i++);
    }

    void checkClockTwelve()
    {
        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Takes no input, so there is no empty or null case to handle, and the result is a new object
     * on each call.
     */
    Date newDateSixteen()
    {
        return new Date();
    }
}

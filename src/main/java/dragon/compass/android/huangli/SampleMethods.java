/*
 * Prints a fixed greeting from static methods that ignore their argument, and offers instance
 * methods that build a Date for the current moment, always throw a RuntimeException around a
 * checked Exception, compare two consecutive clock readings and print one of three messages, or
 * run a ten-step loop that has no body. The class has no fields and none of its methods calls
 * another, so no state is shared and no call order is required. Its bodies repeat those in
 * DemoMethods, but the two classes share nothing at run time, so editing one leaves the other
 * unchanged.
 */
package dragon.compass.android.huangli;

import java.util.Date;

/**
 * Only the default constructor exists. The instance methods are package-private, so only code in
 * dragon.compass.android.huangli can call them, while the ten static greeting methods are public.
 */
public class SampleMethods {
    /**
     * Reads nothing from args, so any array, whether empty or null, leads to one Hello line on
     * standard output; sayHelloTwo through sayHelloTen repeat this body.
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

    /**
     * Compares one stored clock reading against a later reading taken on the spot. Nothing
     * is returned; the only effect is one printed line.
     */
    void checkClockOne()
    {
        long time = System.currentTimeMillis();

        // currentTimeMillis follows the adjustable system clock, so a later reading can be
        // smaller and the first branch can run. The middle message prints only when the later
        // reading still equals the first.
        long now = System.currentTimeMillis();
        if(now < time)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Worked case: readings 2000 and 2000 print Time stood still!, while readings 2000 and 2003
     * print the forward message. Two reads in quick succession can land in the same millisecond,
     * so the equal case is an ordinary outcome.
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

    /**
     * Cannot return normally, because the Exception raised in the try is caught at once and
     * rethrown as an unchecked RuntimeException. That is what lets the method omit a throws
     * clause.
     */
    void throwWrappedOne()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The caught exception becomes the cause, so getCause() returns the Exception with
            // message Failed and its stack trace stays in the printed chain.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call constructs a new Date from the current clock in milliseconds; the reference is
     * never null and no two calls return the same object.
     */
    Date newDateOne()
    {
        return new Date();
    }

    /**
     * The semicolon ends the for statement, leaving the body empty. i counts from 0 through 9, the
     * test fails at 10, and the method returns with no output or result.
     */
    void countToTenOne()
    {
        for(int i=0;i<10;i++);
    }

    void countToTenTwo()
    {
        for(int i=0;i<10;i++);
    }

    Date newDateTwo()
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

    /**
     * The if, else if and else are tested in that order, but now < time, now == time and the
     * remaining case are disjoint, so reordering them would not change which line prints.
     */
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

    /**
     * Callers must expect an unchecked exception on every call; the stack trace starts here, with
     * the original Exception attached as the cause.
     */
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

    /**
     * Changing the bound 10 alters only the number of iterations, since the body is empty and i is
     * not used afterwards.
     */
    void countToTenThree()
    {
        for(int i=0;i<10;i++);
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

    void countToTenFour()
    {
        for(int i=0;i<10;i++);
    }

    /**
     * Date holds a mutable millisecond value, but a new one is made on each call, so a caller that
     * changes the returned object affects only that object.
     */
    Date newDateThree()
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

    void countToTenFive()
    {
        for(int i=0;i<10;i++);
    }

    /**
     * The outcome depends only on the difference between the two readings: negative, zero or
     * positive selects the first, second or third message.
     */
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

    void countToTenSix()
    {
        for(int i=0;i<10;i++);
    }

    Date newDateFour()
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

    /**
     * A catch (RuntimeException r) in the caller sees this exception; r.getMessage() is
     * java.lang.Exception: Failed, taken from the cause's toString().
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

    void countToTenSeven()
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

    void throwWrappedEleven()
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
     * Nothing is returned and no field is touched, so a caller can observe the result only through
     * standard output.
     */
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

    Date newDateFive()
    {
        return new Date();
    }

    void throwWrappedTwelve()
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

    Date newDateSix()
    {
        return new Date();
    }

    /**
     * i is scoped to the for header, so it does not outlive the loop and the method leaves no
     * record of the count.
     */
    void countToTenEight()
    {
        for(int i=0;i<10;i++);
    }

    Date newDateSeven()
    {
        return new Date();
    }

    void countToTenNine()
    {
        for(int i=0;i<10;i++);
    }

    /**
     * The message Failed is fixed; no argument or state changes it between calls or between the
     * throwWrapped methods.
     */
    void throwWrappedThirteen()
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

    void throwWrappedFourteen()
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

    Date newDateEight()
    {
        return new Date();
    }

    void throwWrappedFifteen()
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

    void countToTenTen()
    {
        for(int i=0;i<10;i++);
    }

    Date newDateNine()
    {
        return new Date();
    }

    /**
     * Two calls within the same millisecond yield distinct Date objects that are still equal under
     * equals, because Date compares by its millisecond value.
     */
    Date newDateTen()
    {
        return new Date();
    }

    void countToTenEleven()
    {
        for(int i=0;i<10;i++);
    }

    void countToTenTwelve()
    {
        for(int i=0;i<10;i++);
    }

    /**
     * Takes no arguments, so, like the other countToTen methods, it has no empty, null or
     * out-of-range input to handle.
     */
    void countToTenThirteen()
    {
        for(int i=0;i<10;i++);
    }
}

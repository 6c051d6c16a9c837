/*
 * Groups static console printers and instance helpers that each stand alone. None of them reads or
 * writes shared state, and no method calls another, so they can run in any order. The print
 * methods write a fixed greeting, and the clock checks compare two wall-clock readings and report
 * their order. The failure methods always end by throwing an unchecked exception, the loop methods
 * count to ten with an empty body, and the date methods return the time of their call.
 */
package dragon.compass.android.home.core;

import java.util.Date;

/**
 * Has no fields and no declared constructor, so the default constructor is needed only to reach
 * the instance methods; the static print methods need no instance.
 */
public class CompassDiagnostics {

    /**
     * Ignores args entirely, so null or an empty array behaves the same, and println appends the
     * platform line separator after the text. The ten methods below it do exactly the same.
     */
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock twice in a row and prints which of three orderings it saw. Both reads
     * are currentTimeMillis, which follows the system clock, so a clock set back between them
     * yields now < tip1. On a fast machine both reads often fall in the same millisecond and give
     * the equal case.
     */
    void checkClockOne()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Checked before equality so that each of the three outcomes prints exactly one line. For
        // example, tip1 = 1000 and now = 1000 skips this branch and hits the second, while now =
        // 1001 falls through to the last.
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same two readings and three-way comparison as checkClockOne. The methods through
     * checkClockEleven repeat it with their own locals, so the result of one call never affects
     * another.
     */
    void checkClockTwo()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockThree()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFour()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFive()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSix()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSeven()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockEight()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockNine()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTen()
    {
        // Same two independent readings as checkClockOne, with the same ordering behaviour.
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockEleven()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rewrapped. Callers get
     * a RuntimeException whose getCause() is the inner Exception with message "Failed", and the
     * method needs no throws clause.
     */
    void throwFailureOne()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The wrapper's message comes from the cause's toString, so it reads
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwFailureOne, so any caller must expect an unchecked exception every time,
     * as no path returns normally.
     */
    void throwFailureTwo()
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

    void throwFailureThree()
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

    void throwFailureFour()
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

    void throwFailureFive()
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

    void throwFailureSix()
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

    void throwFailureSeven()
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

    void throwFailureEight()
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

    void throwFailureNine()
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
     * Counts i from 0 up to 9, ten passes with an empty body, then returns. The variable i is
     * local to the loop, so nothing is left behind and the method has no visible effect.
     */
    void spinLoopOne()
    {
        // The bound is strict, so i = 10 ends the loop without a pass; starting from 0, exactly
        // ten passes run.
        for(int i =0; i<10; i++)
        {

        }
    }

    /**
     * Same ten-pass empty loop as spinLoopOne, as are the remaining spin methods through
     * spinLoopThirteen.
     */
    void spinLoopTwo()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopThree()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopFour()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopFive()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopSix()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopSeven()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopEight()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopNine()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopTen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopEleven()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopTwelve()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopThirteen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    /**
     * Returns a fresh Date holding the milliseconds since the epoch at the moment of the call, so
     * two calls give separate objects. The later one can read earlier only if the system clock
     * moves back.
     */
    Date createDateOne()
    {
        return new Date();
    }

    /**
     * Same as createDateOne. Date is mutable, so each caller owns its own instance and may change
     * it without touching values returned to others.
     */
    Date createDateTwo()
    {
        return new Date();
    }

    Date createDateThree()
    {
        return new Date();
    }

    Date createDateFour()
    {
        return new Date();
    }

    Date createDateFive()
    {
        return new Date();
    }

    Date createDateSix()
    {
        return new Date();
    }

    Date createDateSeven()
    {
        return new Date();
    }

    Date createDateEight()
    {
        return new Date();
    }

    Date createDateNine()
    {
        return new Date();
    }

    Date createDateTen()
    {
        return new Date();
    }

    Date createDateEleven()
    {
        return new Date();
    }

    Date createDateTwelve()
    {
        return new Date();
    }

    Date createDateThirteen()
    {
        return new Date();
    }

    Date createDateFourteen()
    {
        return new Date();
    }

    Date createDateFifteen()
    {
        return new Date();
    }

    /**
     * Last of the date methods, identical to the rest; because none stores its result, the class
     * keeps no record of the times it hands out.
     */
    Date createDateSixteen()
    {
        return new Date();
    }

}

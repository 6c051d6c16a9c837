/*
 * Groups small standalone routines that print to standard output, read the system clock, build
 * Date objects or throw exceptions. The class declares no fields, so no state passes between
 * methods and they may be called in any order. The greeting printers are public and static and
 * need no instance. The other routines are package-private instance methods, so a caller in the
 * same package must construct the class first. Each clock check takes its own pair of readings, so
 * separate calls can print different lines.
 */
package dragon.compass.android.home;

import java.util.Date;

public class ClockSampleHelper
{
    /**
     * Prints the fixed word Hello on its own line. The output does not depend on the name array,
     * so a null, empty or filled array prints the same thing.
     */
    public static void printGreeting1(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting2(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting3(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting4(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting5(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting6(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting7(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting8(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting9(String name[])
    {
        System.out.println("Hello");
    }


    /**
     * Gives the same output as the other greeting printers: the argument plays no part, and no
     * value of it can make the call fail.
     */
    public static void printGreeting10(String name[])
    {
        System.out.println("Hello");
    }


    /**
     * Never returns normally. The try block throws a checked Exception with message Failed, the
     * catch takes it at once, and it is rethrown as an unchecked RuntimeException, so callers need
     * no throws clause or catch block.
     */
    void raiseWrappedError1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Passing e as the cause keeps the original message and stack trace reachable through
            // getCause(). The wrapper's own message becomes the cause's toString(), that is
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }


    /**
     * Takes two wall-clock readings in a row and prints exactly one of three lines, depending on
     * how the second reading compares with the first.
     */
    void checkClockDirection1()
    {
        long time1;
        // This is the baseline reading. Two calls often land in the same millisecond, which
        // makes the equality branch common.
        time1 = System.currentTimeMillis();
        // Reading after the baseline is what gives the comparisons their meaning. Swapping these
        // two assignments would swap the backward and forward messages.
        long now = System.currentTimeMillis();
        // Worked cases: with time1 = 1000, now = 999 prints the time travelling line, now = 1000
        // prints the stood still line, and now = 1001 prints the moving forward line. A backward
        // result is possible because currentTimeMillis follows the system clock, which can be set
        // back between the two reads.
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Behaves like the first clock check, and takes fresh readings on each call.
     */
    void checkClockDirection2()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Counts i from 0 to 9 and returns. Nothing outside the method changes.
     */
    void spinLoop1()
    {
        // The semicolon right after the parentheses is the whole loop body. A statement written on
        // the next line would therefore run once after the loop, not ten times.
        for (int i = 0; i < 10; i++);
    }


    void checkClockDirection3()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void spinLoop2()
    {
        for (int i = 0; i < 10; i++);
    }


    /**
     * Returns a new Date holding the current time in milliseconds since the epoch, taken when it
     * is constructed. Each call yields a distinct object, so changing one result does not affect
     * another.
     */
    Date makeDate1()
    {
        return new Date();
    }


    void checkClockDirection4()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void checkClockDirection5()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date makeDate2()
    {
        return new Date();
    }


    void spinLoop3()
    {
        for (int i = 0; i < 10; i++);
    }


    /**
     * Like the first wrapper method, this always ends by throwing a RuntimeException whose cause
     * carries the message Failed.
     */
    void raiseWrappedError2()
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


    void spinLoop4()
    {
        for (int i = 0; i < 10; i++);
    }


    Date makeDate3()
    {
        return new Date();
    }


    void raiseWrappedError3()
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


    Date makeDate4()
    {
        return new Date();
    }


    /**
     * Prints one line per call. Repeated calls may print different lines, since every call reads
     * the clock anew.
     */
    void checkClockDirection6()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date makeDate5()
    {
        return new Date();
    }


    void raiseWrappedError4()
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


    void spinLoop5()
    {
        for (int i = 0; i < 10; i++);
    }


    void spinLoop6()
    {
        for (int i = 0; i < 10; i++);
    }


    void spinLoop7()
    {
        for (int i = 0; i < 10; i++);
    }


    void spinLoop8()
    {
        for (int i = 0; i < 10; i++);
    }


    Date makeDate6()
    {
        return new Date();
    }


    void raiseWrappedError5()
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


    Date makeDate7()
    {
        return new Date();
    }


    void spinLoop9()
    {
        for (int i = 0; i < 10; i++);
    }


    void spinLoop10()
    {
        for (int i = 0; i < 10; i++);
    }


    Date makeDate8()
    {
        return new Date();
    }


    Date makeDate9()
    {
        return new Date();
    }


    /**
     * Always prints exactly one line, because the three branches cover less than, equal and
     * greater between two long values.
     */
    void checkClockDirection7()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void spinLoop11()
    {
        for (int i = 0; i < 10; i++);
    }


    void raiseWrappedError6()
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


    void spinLoop12()
    {
        for (int i = 0; i < 10; i++);
    }


    Date makeDate10()
    {
        return new Date();
    }


    void raiseWrappedError7()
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


    void checkClockDirection8()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void checkClockDirection9()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void spinLoop13()
    {
        for (int i = 0; i < 10; i++);
    }


    void spinLoop14()
    {
        for (int i = 0; i < 10; i++);
    }


    Date makeDate11()
    {
        return new Date();
    }


    void raiseWrappedError8()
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


    void raiseWrappedError9()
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


    Date makeDate12()
    {
        return new Date();
    }


    void checkClockDirection10()
    {
        long time1;
        time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Every call enters the catch, so the only outcome of this method is the thrown
     * RuntimeException.
     */
    void raiseWrappedError10()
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


    Date makeDate13()
    {
        return new Date();
    }


    Date makeDate14()
    {
        return new Date();
    }


    /**
     * Results from back-to-back calls may hold the same time yet are still separate objects, so
     * compare them with equals rather than ==.
     */
    Date makeDate15()
    {
        return new Date();
    }


    /**
     * Takes no input and returns nothing. The loop variable exists only inside the for statement
     * and is gone once the loop ends.
     */
    void spinLoop15()
    {
        for (int i = 0; i < 10; i++);
    }
}

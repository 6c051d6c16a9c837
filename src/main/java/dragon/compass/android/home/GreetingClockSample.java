/*
 * Collects small standalone samples: greeting printers that write a fixed line, clock checks that
 * compare two successive millisecond readings, factories that return the current time as a Date,
 * empty counting loops, and methods that turn a checked exception into an unchecked one. The class
 * declares no fields, so no state passes between methods and no call order is required. The
 * greeting printers are public and static. The rest are package-private instance methods and need
 * an object of this class. No result depends on what a caller passes in.
 */
package dragon.compass.android.home;

import java.util.Date;

public class GreetingClockSample
{
    /**
     * Writes Hello and a line separator to System.out. The output does not depend on the name
     * array, so null, empty or filled arrays print the same line.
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


    public static void printGreeting10(String name[])
    {
        System.out.println("Hello");
    }


    /**
     * Gives the same output as the earlier greeting printers, because the argument is not
     * consulted.
     */
    public static void printGreeting11(String name[])
    {
        System.out.println("Hello");
    }


    public static void printGreeting12(String name[])
    {
        System.out.println("Hello");
    }


    /**
     * Prints exactly one of three lines, chosen from two clock readings taken one after
     * another.
     */
    void checkClockDirection1()
    {
        long time1;
        // time1 is the baseline reading. Both comparisons below measure one later value against
        // it.
        time1 = System.currentTimeMillis();
        // The second reading must come after the baseline assignment. Reordering them would
        // reverse which branch reports backward movement and which reports forward movement.
        long now = System.currentTimeMillis();
        // Example: with a baseline of 5000, now = 4998 prints the time travelling line, which can
        // happen when the system clock is set back between reads. Now = 5000 prints the stood
        // still line, and now = 5003 prints the moving forward line.
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else
        if (now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Always throws: the try block raises a checked Exception unconditionally and the catch
     * converts it, so no call returns normally.
     */
    void raiseWrappedError1()
    {
        try
        {
            // The throw is unconditional, so the catch below always runs and the try block ends
            // abruptly on every call.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping in RuntimeException lets a method without a throws clause pass the failure
            // on. The original Exception stays available as the cause.
            throw new RuntimeException(e);
        }
    }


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
     * Returns a fresh Date set to the moment of construction, at millisecond precision. Each call
     * builds its own object, so the caller may change it without affecting other results.
     */
    Date makeDate1()
    {
        return new Date();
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


    Date makeDate2()
    {
        return new Date();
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


    Date makeDate3()
    {
        return new Date();
    }


    Date makeDate4()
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


    /**
     * Loops ten times over an empty body and returns with no output and no side effects.
     */
    void spinLoop1()
    {
        // With an empty statement as the body, i is the only thing updated. The bound 10 is fixed,
        // so the run time does not depend on any input.
        for (int i = 0; i < 10; i++);
    }


    Date makeDate5()
    {
        return new Date();
    }


    void spinLoop2()
    {
        for (int i = 0; i < 10; i++);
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


    /**
     * Uses the same three-way comparison as the first clock check. Because every call takes its
     * own two readings, repeated calls can print different lines.
     */
    void checkClockDirection11()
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


    Date makeDate6()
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


    void spinLoop3()
    {
        for (int i = 0; i < 10; i++);
    }


    Date makeDate7()
    {
        return new Date();
    }


    Date makeDate8()
    {
        return new Date();
    }


    /**
     * Like the other counting loops, it touches no field, argument or return value.
     */
    void spinLoop4()
    {
        for (int i = 0; i < 10; i++);
    }


    Date makeDate9()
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


    void spinLoop5()
    {
        for (int i = 0; i < 10; i++);
    }


    Date makeDate10()
    {
        return new Date();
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


    Date makeDate11()
    {
        return new Date();
    }


    /**
     * Builds a new Date on each call. Two calls within one millisecond yield equal but distinct
     * objects.
     */
    Date makeDate12()
    {
        return new Date();
    }


    void checkClockDirection12()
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


    void checkClockDirection13()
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


    void checkClockDirection14()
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


    void checkClockDirection15()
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
     * The output goes to System.out, so a test must capture standard output to see which branch
     * ran.
     */
    void checkClockDirection16()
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


    void checkClockDirection17()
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
     * Exactly one of the three println calls runs on each call, because the less-than, equal and
     * else branches cover every ordering of two long values.
     */
    void checkClockDirection18()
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
     * Behaves like the earlier wrapper methods: the caught Exception carrying Failed becomes the
     * cause of the RuntimeException that leaves this method.
     */
    void raiseWrappedError11()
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


    void raiseWrappedError12()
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
     * A caller that catches RuntimeException can recover the Failed message through
     * getCause().getMessage(). The wrapper's own getMessage() returns the cause's toString().
     */
    void raiseWrappedError13()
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
}

/*
 * Groups small routines that each exercise one basic behavior: writing a fixed line to standard
 * output, capturing the current time in a new Date, wrapping a checked exception in an unchecked
 * one, counting a local through an empty loop, and comparing two consecutive wall-clock readings.
 * The class has no fields and no method calls another, so calls can come in any order and any
 * number of times. Callers see only console output, returned Date objects and thrown exceptions.
 */
package dragon.compass.android.common.core;

import java.util.Date;

public class DiagnosticsHelper
{

    /**
     * Prints "Hello" and the platform line separator to System.out. args is never dereferenced, so
     * null, empty and populated arrays all give the same single line.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the wall-clock time in milliseconds at construction. Two
     * calls therefore return distinct mutable objects, and changing one leaves the other
     * untouched.
     */
    Date createDate1()
    {
        Date d = new Date();

        return d;
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause. The wrapper's
     * message becomes the cause's toString, "java.lang.Exception: Failed", and getCause() returns
     * the original.
     */
    void throwWrapped1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The semicolon after the for header leaves the body empty, so only i changes. Values 0
     * through 9 pass the test, and the loop exits with i at 10 after ten iterations.
     */
    void spinLoop1()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void throwWrapped3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop2()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate2()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop3()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate3()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Both readings come from System.currentTimeMillis, which ticks in milliseconds, so
     * back-to-back reads usually match. For example, now 1000 and nowReading 1000 print "Time
     * stood still!", 1001 prints the forward message, and 999 prints the first message.
     */
    void checkTimeDirection1()
    {
        long now = System.currentTimeMillis();

        // The clock is sampled again here, once for both tests. If the wall clock is adjusted
        // between reads, the branch taken reflects that adjustment.
        long nowReading = System.currentTimeMillis();
        if(nowReading < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(nowReading == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop5()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate4()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop6()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop7()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate5()
    {
        Date d = new Date();

        return d;
    }

    /**
     * Callers only ever see a RuntimeException, and they can reach the original "Failed" Exception
     * through getCause().
     */
    void throwWrapped5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date createDate6()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The branches are tested in the order less, equal, greater, so each call prints exactly one
     * message. Both readings are locals, and nothing is returned or stored.
     */
    void checkTimeDirection2()
    {
        long now = System.currentTimeMillis();

        long nowReading = System.currentTimeMillis();
        if(nowReading < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(nowReading == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * i is declared before the loop rather than in its header, so it stays in scope after the loop
     * with the value 10.
     */
    void spinLoop8()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop9()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop10()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate7()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date createDate8()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop11()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate9()
    {
        Date d = new Date();

        return d;
    }

    Date createDate10()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop12()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate11()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop13()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void throwWrapped9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date createDate12()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop14()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void throwWrapped10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop15()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop16()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void throwWrapped11()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop17()
    {
        int i;
        for(i=0; i<10; i++);
    }

    /**
     * System.currentTimeMillis follows the wall clock rather than a monotonic source, which is why
     * the less-than branch can be reached at all.
     */
    void checkTimeDirection3()
    {
        long now = System.currentTimeMillis();

        long nowReading = System.currentTimeMillis();
        if(nowReading < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(nowReading == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() takes its value from System.currentTimeMillis, so the result shares a clock with
     * the time checks above and reflects any wall-clock adjustment.
     */
    Date createDate13()
    {
        Date d = new Date();

        return d;
    }
}

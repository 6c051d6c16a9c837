/*
 * Collects self-contained routines of the same kinds found in DiagnosticsHelper. Static methods
 * print a fixed greeting. Package-private instance methods create a Date for the current moment,
 * convert a checked exception into an unchecked one, step a counter through an empty loop, or
 * classify the order of two wall-clock readings. With no fields, instances carry no state and a
 * call on one never affects another. The only outputs are lines on standard output, returned Date
 * objects and thrown RuntimeExceptions.
 */
package dragon.compass.android.common.core;

import java.util.Date;

public class DiagnosticsUtil
{
    /**
     * Static, so it needs no instance. It prints exactly one line, "Hello", via println whatever
     * args holds, including null.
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

    /**
     * Output goes to whatever stream System.out refers to at call time, so a test that redirects
     * it with System.setOut captures this line.
     */
    public static void sayHello11(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * The empty loop body does no work besides counting: i takes 0 through 9 inside the loop, ends
     * at 10, and nothing is handed back to the caller.
     */
    void spinLoop1()
    {
        int i;
        for(i=0; i<10; i++);
    }

    /**
     * The try block always throws, so the catch always runs and its RuntimeException always
     * escapes. The stack trace shows the wrapper and, under "Caused by", the original Exception
     * with message "Failed".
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

    void spinLoop2()
    {
        int i;
        for(i=0; i<10; i++);
    }

    /**
     * Returns a new Date set from the system clock. Two dates made in quick succession can compare
     * equal when both fall in the same millisecond.
     */
    Date createDate1()
    {
        Date d = new Date();

        return d;
    }

    Date createDate2()
    {
        Date d = new Date();

        return d;
    }

    /**
     * Takes one reading, then a second straight after, and prints one of three messages by
     * comparing them. With readings 5000 and 5002 the difference is positive, so the forward
     * message prints.
     */
    void checkTimeDirection1()
    {
        long now = System.currentTimeMillis();

        // This read must come after the first one; swapping the two would invert the meaning of
        // the less-than and greater-than branches.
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

    void spinLoop3()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop4()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate3()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop5()
    {
        int i;
        for(i=0; i<10; i++);
    }

    /**
     * Wrapping turns the checked Exception into an unchecked one, so the method compiles without a
     * throws clause and the compiler does not force callers to handle it.
     */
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
     * Equal readings are the usual outcome rather than a rare one. Both reads often land in the
     * same millisecond, and the clock's granularity can be coarser than a millisecond on some
     * systems.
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
     * Date is mutable, so a caller that runs setTime on the returned object changes only that
     * object; each call allocates a new one.
     */
    Date createDate4()
    {
        Date d = new Date();

        return d;
    }

    /**
     * Nothing is returned, so the result of the comparison is visible only as the printed line.
     */
    void checkTimeDirection4()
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

    Date createDate5()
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

    Date createDate6()
    {
        Date d = new Date();

        return d;
    }

    /**
     * The test i<10 is evaluated eleven times: it is true for 0 through 9 and false once at 10,
     * when control leaves the method.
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
     * For two longs, exactly one of less, equal or greater holds, so the else-if chain prints
     * exactly one message on every call.
     */
    void checkTimeDirection5()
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

    void spinLoop10()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop11()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void checkTimeDirection6()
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

    Date createDate7()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop12()
    {
        int i;
        for(i=0; i<10; i++);
    }

    /**
     * RuntimeException(Throwable) sets its own message to cause.toString(), which gives
     * "java.lang.Exception: Failed" while the cause keeps its message "Failed".
     */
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

    void spinLoop13()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void checkTimeDirection7()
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

    Date createDate8()
    {
        Date d = new Date();

        return d;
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

    /**
     * Worked case: if the clock is stepped back 2 ms between the reads, now is 7000 and nowReading
     * is 6998, which selects the first branch and prints "Time travelling, woo hoo!".
     */
    void checkTimeDirection8()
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

    void checkTimeDirection9()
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

    void checkTimeDirection10()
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

    void throwWrapped12()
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
     * Both the try and the catch end by throwing, so any statement placed after the try-catch
     * would be unreachable and would not compile.
     */
    void throwWrapped13()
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

    void checkTimeDirection11()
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

    void throwWrapped14()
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
     * Because i is declared outside the for header, it stays in scope after the loop, where it
     * holds 10.
     */
    void spinLoop14()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void checkTimeDirection12()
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
}

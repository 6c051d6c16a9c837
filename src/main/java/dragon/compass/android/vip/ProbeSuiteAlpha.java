/*
 * Groups small routines that each do one self-contained thing. Static methods print a fixed
 * greeting to standard output. Package-private instance methods each do one of four things: read
 * the current time into a Date, count through an empty loop, compare two back-to-back clock reads
 * and report the ordering, or raise a checked exception and rethrow it unchecked. The class
 * declares no fields and no method calls another, so nothing is shared between calls and the
 * methods can run in any order. The static printers need no instance, while the rest need an
 * object of this class from the same package.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class ProbeSuiteAlpha {
    /**
     * Ignores args entirely, so it behaves the same for a null or empty array; each call writes
     * Hello followed by the platform line separator to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The parameter has the shape of a main signature but is never read, so callers may pass null
     * without effect.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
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

    /**
     * Returns a fresh Date holding the wall-clock time, in milliseconds since the epoch, at the
     * moment of construction; two calls in the same millisecond give equal but distinct objects,
     * so compare them with equals or getTime rather than ==.
     */
    Date getCurrentDate1()
    {
        return new Date();
    }

    /**
     * Counts i from 0 through 9, ten passes with an empty body; it returns nothing, touches no
     * state and cannot fail, so its only effect is the time spent.
     */
    void spinLoop1()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    /**
     * Reads the wall clock twice and prints one of three messages depending on how the second read
     * compares with the first.
     */
    void checkClockDrift1()
    {
        long begin = System.currentTimeMillis();
        // This second read usually lands in the same millisecond as begin, so the equal branch is
        // the common outcome; the last branch is reached only if the clock ticks between the two
        // reads.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so now can
        // be smaller than begin even though it was read later.
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception built in the try is caught at once and
     * rethrown as an unchecked RuntimeException, which lets the method omit a throws clause.
     */
    void throwWrappedException1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Passing e as the cause keeps it reachable through getCause, and the wrapper's
            // message becomes the cause's toString, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same ten empty iterations as spinLoop1; the loop variable is local, so repeated
     * calls share nothing.
     */
    void spinLoop8()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    Date getCurrentDate2()
    {
        return new Date();
    }

    Date getCurrentDate3()
    {
        return new Date();
    }

    /**
     * Same check as checkClockDrift1.
     */
    void checkClockDrift2()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4()
    {
        return new Date();
    }

    void checkClockDrift3()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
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
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void checkClockDrift4()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, so a caller must catch RuntimeException or let it propagate; a
     * statement after a call to this method in the same block runs only if the call is wrapped in
     * a try that catches it.
     */
    void throwWrappedException2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date returned is mutable and not kept here, so a caller that changes it with setTime
     * affects only that object.
     */
    Date getCurrentDate5()
    {
        return new Date();
    }

    void throwWrappedException3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void throwWrappedException4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop5()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void spinLoop6()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    /**
     * Prints exactly one line per call; with begin at 5000 and now at 5002 the first two tests
     * fail and the last branch reports forward motion.
     */
    void checkClockDrift7()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void throwWrappedException5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void throwWrappedException7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * If an adjustment moves the clock back by a second between reads, begin at 8000 and now at
     * 7000 give now < begin, and the first message is printed.
     */
    void checkClockDrift8()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop9()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    Date getCurrentDate6()
    {
        return new Date();
    }

    Date getCurrentDate7()
    {
        return new Date();
    }

    Date getCurrentDate8()
    {
        return new Date();
    }

    Date getCurrentDate9()
    {
        return new Date();
    }

    void checkClockDrift9()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch clause names Exception, the type just thrown, so control always reaches the
     * rethrow; the RuntimeException is not caught again inside this method.
     */
    void throwWrappedException8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate10()
    {
        return new Date();
    }

    void checkClockDrift10()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With the bound fixed at 10, the iteration count does not depend on any input; changing the
     * bound changes only how long the call takes.
     */
    void spinLoop10()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void checkClockDrift11()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate11()
    {
        return new Date();
    }

    void checkClockDrift12()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new object, so returned values are never the same instance even when
     * their times match.
     */
    Date getCurrentDate12()
    {
        return new Date();
    }

    void spinLoop11()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void throwWrappedException10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift13()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate13()
    {
        return new Date();
    }

    /**
     * i is declared in the loop header, so it goes out of scope when the loop ends and the method
     * leaves no trace.
     */
    void spinLoop12()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }
}

/*
 * Provides small helper methods that work independently: they print a fixed greeting, run an empty
 * counting loop, return the current time as a Date, throw a wrapped exception, or compare two
 * clock readings and print the result. No method calls another and the class declares no fields.
 * There is therefore no shared state and no required call order. The printHello methods are static
 * and need no instance. The rest are package-private instance methods, reachable only through an
 * object and from code in the same package.
 */
package dragon.compass.android.tools;

import java.util.Date;

/**
 * Declares no fields and no constructor, so the compiler-supplied no-argument constructor is the
 * way to get an instance for the non-static methods.
 */
public class HelloPrinter {
   /**
    * Never reads args, so a null or empty array works. println writes "Hello" and then the
    * platform line separator to System.out, and each of the sixteen methods below does the same.
    */
   public static void printHello1(String[] args) { System.out.println("Hello"); }
   public static void printHello2(String[] args) { System.out.println("Hello"); }
   public static void printHello3(String[] args) { System.out.println("Hello"); }
   public static void printHello4(String[] args) { System.out.println("Hello"); }
   public static void printHello5(String[] args) { System.out.println("Hello"); }
   public static void printHello6(String[] args) { System.out.println("Hello"); }
   public static void printHello7(String[] args) { System.out.println("Hello"); }
   public static void printHello8(String[] args) { System.out.println("Hello"); }
   public static void printHello9(String[] args) { System.out.println("Hello"); }
   public static void printHello10(String[] args) { System.out.println("Hello"); }
   public static void printHello11(String[] args) { System.out.println("Hello"); }
   public static void printHello12(String[] args) { System.out.println("Hello"); }
   public static void printHello13(String[] args) { System.out.println("Hello"); }
   public static void printHello14(String[] args) { System.out.println("Hello"); }
   public static void printHello15(String[] args) { System.out.println("Hello"); }
   public static void printHello16(String[] args) { System.out.println("Hello"); }
   public static void printHello17(String[] args) { System.out.println("Hello"); }

    /**
     * The trailing semicolon is an empty statement that serves as the loop body. i takes values 0
     * through 9, the test i < 10 fails on the eleventh check when i is 10, and nothing outside the
     * method changes.
     */
    void idleLoop1()
    {
        for ( int i = 0; i < 10; i++ );
    }
    /**
     * Each call builds a new Date set to the current time in milliseconds, so a caller may change
     * the returned object without affecting any other caller's Date.
     */
    Date getCurrentDate13()
    {
        return new Date();
    }

    /**
     * Always ends abruptly: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so the method needs no throws clause. Callers see a
     * RuntimeException whose getCause() is the inner Exception with message "Failed".
     */
    void throwWrapped1()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            // Passing e as the cause keeps the inner exception's message and stack trace reachable
            // through getCause().
            throw new RuntimeException( e );
        }
    }

    void idleLoop15()
    {
        for ( int i = 0; i < 10; i++ );
    }

    void throwWrapped2()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate2()
    {
        return new Date();
    }

    void idleLoop3()
    {
        for ( int i = 0; i < 10; i++ );
    }

    void idleLoop4()
    {
        for ( int i = 0; i < 10; i++ );
    }

    Date getCurrentDate3()
    {
        return new Date();
    }

    void throwWrapped3()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped4()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void idleLoop16()
    {
        for ( int i = 0; i < 10; i++ );
    }

    Date getCurrentDate14()
    {
        return new Date();
    }

    void checkClock1()
    {
        // This is the baseline for both comparisons below, which share one later reading.
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back between the two
        // reads, so this branch can run; for example then = 5000 and now = 4990 lands here.
        if ( now < then )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == then )
        {
            // The clock advances in whole milliseconds, so a second reading taken within the
            // same millisecond as then comes here.
            System.out.println( "Time stood still!" );
        }
        else
        {
            // Reached whenever the second reading is later than then.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void idleLoop6()
    {
        for ( int i = 0; i < 10; i++ );
    }

    void throwWrapped5()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate5()
    {
        return new Date();
    }

    Date getCurrentDate6()
    {
        return new Date();
    }

    void throwWrapped6()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate15()
    {
        return new Date();
    }

    void throwWrapped7()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void checkClock2()
    {
        // Same two-reading logic as checkClock1. Each checkClock method prints exactly one line
        // per call.
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // With then = 5000: now = 5000 prints the second message, now = 5003 the third, and only a
        // backward clock change gives a value below 5000.
        if ( now < then )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == then )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void idleLoop7()
    {
        for ( int i = 0; i < 10; i++ );
    }
    Date getCurrentDate8()
    {
        return new Date();
    }

    void idleLoop8()
    {
        for ( int i = 0; i < 10; i++ );
    }

    Date getCurrentDate9()
    {
        return new Date();
    }

    void idleLoop9()
    {
        for ( int i = 0; i < 10; i++ );
    }

    /**
     * As with every throwWrapped method, statements after a call in the caller never run unless
     * the caller catches RuntimeException.
     */
    void throwWrapped8()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate10()
    {
        return new Date();
    }

    void idleLoop10()
    {
        for ( int i = 0; i < 10; i++ );
    }

    void idleLoop11()
    {
        for ( int i = 0; i < 10; i++ );
    }

    void throwWrapped13()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped10()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    void idleLoop12()
    {
        for ( int i = 0; i < 10; i++ );
    }

    void throwWrapped11()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    /**
     * Both readings are locals, so calls from several threads share nothing and each prints its
     * own line, though lines from different threads may appear in any order.
     */
    void checkClock3()
    {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if ( now < then )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == then )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getCurrentDate11()
    {
        return new Date();
    }

    void checkClock4()
    {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if ( now < then )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == then )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClock5()
    {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if ( now < then )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == then )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClock6()
    {
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if ( now < then )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == then )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Takes no parameters and returns nothing; the ten iterations touch only the loop variable.
     */
    void idleLoop13()
    {
        for ( int i = 0; i < 10; i++ );
    }

    void idleLoop14()
    {
        for ( int i = 0; i < 10; i++ );
    }

    /**
     * Date is mutable, and returning a fresh one per call means no state is kept between calls.
     */
    Date getCurrentDate12()
    {
        return new Date();
    }
}

/*
 * Android screen that, when the framework creates it, shows a layout taken from the app's
 * resources. onCreate is its one lifecycle override and the only place the screen is set up.
 * Alongside it sit independent helpers that print a fixed greeting, run an empty loop, return the
 * current time, throw a wrapped exception, or compare two clock readings. None of them calls
 * another or reads or writes fields, so they add no state to the activity and can be called in any
 * order, before or after onCreate.
 */
package dragon.compass.android.tools;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends Activity, so the Android framework creates instances and then calls onCreate; the
 * helpers below are plain members invoked only by whatever code calls them.
 */
public class ToolsActivity extends Activity {

   /**
    * Static, so callable without an activity instance. args is never read, and each of the ten
    * printHello methods writes the single line "Hello" to standard output, which Android routes to
    * the system log.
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

    /**
     * Each call allocates a new Date for the moment of the call, so two results can be compared or
     * changed independently.
     */
    Date getCurrentDate12()
    {
        return new Date();
    }

    /**
     * The semicolon after the for header is the whole loop body. i runs from 0 to 9, the loop
     * exits when i reaches 10, and no field or return value is affected.
     */
    void idleLoop1()
    {
        for ( int i = 0; i < 10; i++ );
    }

    Date getCurrentDate2()
    {
        return new Date();
    }

    void idleLoop15()
    {
        for ( int i = 0; i < 10; i++ );
    }
    /**
     * Always throws: the checked Exception is caught immediately and wrapped in an unchecked
     * RuntimeException, which is why no throws clause is needed. Callers receive a
     * RuntimeException whose getCause() is the Exception with message "Failed".
     */
    void throwWrapped1()
    {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            // RuntimeException(e) also takes e.toString() as its own message, so the wrapper's
            // message reads java.lang.Exception: Failed.
            throw new RuntimeException( e );
        }
    }

    void checkClock1()
    {
        // Taken once. The two tests below compare one new currentTimeMillis reading against this
        // stored value.
        long then = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Both values are milliseconds since the epoch. A smaller second reading means the wall
        // clock was set back between the two calls.
        if ( now < then )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == then )
        {
            // Two reads within one millisecond give equal values, for example then = now = 1700,
            // and this line prints.
            System.out.println( "Time stood still!" );
        }
        else
        {
            // Reached when the second reading is later than then.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void idleLoop3()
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

    /**
     * Independent of checkClock1: neither method stores its readings, so each call starts from a
     * fresh pair and prints one line.
     */
    void checkClock2()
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

    void idleLoop16()
    {
        for ( int i = 0; i < 10; i++ );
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

    void idleLoop5()
    {
        for ( int i = 0; i < 10; i++ );
    }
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

    void idleLoop6()
    {
        for ( int i = 0; i < 10; i++ );
    }

    Date getCurrentDate3()
    {
        return new Date();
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

    void idleLoop7()
    {
        for ( int i = 0; i < 10; i++ );
    }

    Date getCurrentDate4()
    {
        return new Date();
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
     * super.onCreate must run first. Activity throws if an override never calls it, and it
     * restores framework state from savedInstanceState, which is null on a fresh start.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Inflates the layout resource referenced through the generated R class and makes it this
        // activity's content. View lookups done before this call would return null.
        this.setContentView( R.layout.xllp_rs_dragon_compass_android_tools_activity_cerzmg6 );
    }

    Date getCurrentDate5()
    {
        return new Date();
    }

    void idleLoop8()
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

    /**
     * Output goes through System.out rather than a view, so nothing on the activity's layout
     * changes when any checkClock method runs.
     */
    void checkClock7()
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
     * If this is called on the main thread with no surrounding catch, the RuntimeException goes
     * uncaught and the app crashes.
     */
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

    void idleLoop9()
    {
        for ( int i = 0; i < 10; i++ );
    }
    Date getCurrentDate13()
    {
        return new Date();
    }

    void checkClock8()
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

    Date getCurrentDate7()
    {
        return new Date();
    }

    Date getCurrentDate8()
    {
        return new Date();
    }

    void checkClock9()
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

    /**
     * With then = 2000: now = 2000 prints the stood-still line, now = 2004 the forward line, and
     * now = 1995 the time-travelling line.
     */
    void checkClock10()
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

    Date getCurrentDate9()
    {
        return new Date();
    }

    void checkClock11()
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

    void checkClock12()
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
     * Date.toString renders the value in the default time zone, but the stored value is a
     * millisecond count that does not depend on zone.
     */
    Date getCurrentDate11()
    {
        return new Date();
    }

    void checkClock13()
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

    void idleLoop12()
    {
        for ( int i = 0; i < 10; i++ );
    }

    /**
     * Never returns normally, so statements after a call in the caller do not run. The compiler
     * cannot tell, because the declared return type is void.
     */
    void throwWrapped9()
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
     * i is local to the loop and discarded after it. The method has no parameters, fields or
     * return value for the loop to affect.
     */
    void idleLoop13()
    {
        for ( int i = 0; i < 10; i++ );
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

    void checkClock14()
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
     * Builds two exception objects per call. The inner one is created and caught within the same
     * try, and only the wrapper leaves the method.
     */
    void throwWrapped12()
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
}

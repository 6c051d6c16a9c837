/*
 * Groups unrelated diagnostic helpers that share no fields and need no call order. Static methods
 * print a fixed greeting. Instance methods return a new Date, throw a checked Exception wrapped in
 * a RuntimeException, run an empty counting loop, or read the system clock twice and print which
 * way it moved. No method calls another, and the args parameter of the greeting methods is never
 * read.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class PayDiagnostics
{
    /**
     * Ignores args, so a null or empty array changes nothing, and writes Hello plus the platform
     * line separator to standard output; its name is not main, so the JVM will not use this
     * signature as an entry point.
     */
    public static void sayHello1( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello2( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello3( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello4( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello5( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello6( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello7( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello8( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello9( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello10( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello11( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello12( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello13( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello14( String[] args )
    {
	// Identical to the thirteen greeting methods above it, so calling any one of them gives the
	// same single line of output.
	System.out.println( "Hello" );
    }

    Date currentDate1()
    {
	// Builds a separate Date holding the current time in milliseconds since the epoch, so a caller
	// that mutates the returned object does not affect later calls.
	return new Date();
    }

    void throwWrapped1()
    {
	try{
	    // The try block always throws, so this method never returns normally and the catch below
	    // always runs.
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    // Passing e as the cause keeps its message and stack trace: a caller catching this
	    // RuntimeException gets "Failed" from getCause().getMessage(). Because RuntimeException is
	    // unchecked, the method needs no throws clause.
	    throw new RuntimeException( e );
	}
    }

    void throwWrapped2()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    Date currentDate2()
    {
	return new Date();
    }

    void throwWrapped3()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    void throwWrapped4()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    void throwWrapped5()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    void idleLoop1()
    {
	// The trailing semicolon is the entire loop body, so idle counts from 0 to 9, stops at 10
	// after ten passes, and leaves no result, since idle exists only inside the loop.
	for ( int idle = 0; idle < 10; idle++ );
    }

    void idleLoop2()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    /**
     * Compares time1 with one later clock reading shared by both tests.
     */
    void checkTimeMonotonic1()
    {
	long time1;
	// currentTimeMillis reads the wall clock, which can be set back while the program runs, so a
	// later read is not guaranteed to be larger.
	time1 = System.currentTimeMillis();
	// "Time stood still!" prints only when the second read equals time1.
	long now = System.currentTimeMillis();
	// With time1 = 1000 and now = 999 this branch runs. With now = 1000 the middle branch runs,
	// and with now = 1001 the last one does.
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    Date currentDate3()
    {
	return new Date();
    }

    void idleLoop3()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void throwWrapped6()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    void idleLoop4()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void idleLoop5()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void throwWrapped7()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    void idleLoop6()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    Date currentDate4()
    {
	return new Date();
    }

    Date currentDate5()
    {
	return new Date();
    }

    /**
     * Same two-read check as checkTimeMonotonic1, with the same outcomes.
     */
    void checkTimeMonotonic2()
    {
	long time1;
	time1 = System.currentTimeMillis();
	// time1 must be read first; swapping the two reads would swap the meaning of the first and
	// last branches.
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    Date currentDate6()
    {
	return new Date();
    }

    Date currentDate7()
    {
	return new Date();
    }

    Date currentDate8()
    {
	return new Date();
    }

    void idleLoop7()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    /**
     * Each checkTimeMonotonicN from here on repeats the same two reads and comparison. Their
     * outputs can differ from call to call only because the clock values differ.
     */
    void checkTimeMonotonic3()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void checkTimeMonotonic4()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void checkTimeMonotonic5()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void idleLoop8()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    Date currentDate9()
    {
	return new Date();
    }

    void throwWrapped8()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    // A caller that catches only checked exceptions will not stop this one; it must catch
	    // RuntimeException and unwrap the cause.
	    throw new RuntimeException( e );
	}
    }

    void checkTimeMonotonic6()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void checkTimeMonotonic7()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void idleLoop9()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void checkTimeMonotonic8()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    Date currentDate10()
    {
	// Two Dates from back-to-back calls can be equal when both fall in the same millisecond, so
	// their order cannot be judged from equals alone.
	return new Date();
    }

    Date currentDate11()
    {
	return new Date();
    }

    void throwWrapped9()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    void checkTimeMonotonic9()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void checkTimeMonotonic10()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void throwWrapped10()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    // Each wrap adds one level of cause, so code that unwraps once reaches the original
	    // Exception with its "Failed" message.
	    throw new RuntimeException( e );
	}
    }

    Date currentDate12()
    {
	return new Date();
    }

    void checkTimeMonotonic11()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void checkTimeMonotonic12()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    /**
     * Exactly one of the three messages prints per call, because the branches cover less than,
     * equal to and greater than.
     */
    void checkTimeMonotonic13()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	if ( now < time1 )
	{
	    System.out.println( "Time travelling, woo hoo!" );
	}
	else if ( now == time1 )
	{
	    System.out.println( "Time stood still!" );
	} else {
	    System.out.println( "Ok, time still moving forward" );
	}
    }

    void idleLoop10()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    /**
     * Like every idleLoopN, the work is fixed at ten empty iterations with no input, so every call
     * does the same thing.
     */
    void idleLoop11()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }
}

/*
 * An Android Activity that, when created, passes its saved state to the superclass and then shows
 * one layout resource as its content. Beside that lifecycle path, the class holds many standalone
 * methods of five kinds. Static methods print a single "Hello" line. Instance methods read the
 * wall clock twice and print which way it moved. Others run empty ten-pass loops, return a new
 * Date for the current moment, or throw a checked Exception and rethrow it wrapped in a
 * RuntimeException. None of them calls another or shares a field, so they can be called in any
 * order.
 */
package dragon.compass.android.pay;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class PayActivity extends Activity {

    /**
     * The args array is not read, so passing null works. println writes "Hello" followed by the
     * line separator to System.out and returns nothing.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The extra spaces around the modifiers and name change nothing, so a call behaves exactly
     * like printGreeting.
     */
    public  static  void  printWelcome  (String[] args)  {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args)
    {
        System.out.println("Hello");
    }

    public static void  announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Splitting the header over several lines is legal Java and has no effect on how the method is
     * called or what it prints.
     */
    public static void showHello
    (String[] args)
    {
        System.out.println("Hello");
    }

    public
     static
    void displayHello
    (String[] args)
    {
        System.out.println("Hello");
    }

    public
    static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Being static, this runs as PayActivity.logHello(args) without creating the Activity.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the method only counts i from 0 through 9 and returns after ten
     * passes, leaving nothing observable changed.
     */
    void spinLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The fully qualified java.util.Date names the same class as the imported Date, so this
     * returns the same type as the currentDate methods further down.
     */
    java.util.Date getCurrentDate() {
        // The no-argument Date constructor takes System.currentTimeMillis at construction, so two
        // calls a millisecond apart give objects whose getTime values differ.
        return new java.util.Date();
    }

    /**
     * Compares two back-to-back wall-clock reads and prints one of three lines. It returns nothing
     * and keeps no record of which branch ran.
     */
    void checkClockFlow() {
        // start must be read before now. The branch tests rely on that order, and swapping the two
        // reads would flip the meaning of the first and last messages.
        long start = System.currentTimeMillis();
            long now = System.currentTimeMillis();
            // Worked example: start=1000 with now=999 takes this branch, now=1000 takes the next
            // one, and now=1001 falls through to the last.
            if (now < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * No path through this method returns normally, because the catch block itself throws.
     */
    void throwWrappedFailure() {
        try {
            // The throw and its catch sit around a single statement, so the catch always receives
            // this very Exception, with message "Failed".
            throw new Exception("Failed");
        } catch(Exception e) {
            // RuntimeException(Throwable) sets its own message to the cause's toString, so the
            // wrapper's getMessage() is "java.lang.Exception: Failed", while
            // getCause().getMessage() is "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct object. Two results compare false with == even when equals is
     * true because their getTime values match.
     */
    java.util.Date getNowDate() {
        return new java.util.Date();
    }

    /**
     * Date holds an instant with no time zone. A zone is applied only when the value is formatted,
     * for example by toString, which uses the default zone.
     */
    java.util.Date getTimestamp() {
        return new java.util.Date();
    }

    /**
     * i is a local variable, so concurrent calls on one instance share no state.
     */
    void spinCounter() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Callers need no try block or throws clause, because only the unchecked wrapper leaves this
     * method.
     */
    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runTenIterations() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getTime() on the result is the number of milliseconds since the epoch at the moment of
     * construction.
     */
    java.util.Date getSystemDate() {
        return new java.util.Date();
    }

    java.util.Date getCreationDate() {
        return new java.util.Date();
    }

    void repeatTenTimes() {
        for(int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getStartDate() {
        return new java.util.Date();
    }

    java.util.Date getRequestDate() {
        return new java.util.Date();
    }

    void tickTenTimes() {
        for(int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getUpdateDate() {
        return new java.util.Date();
    }

    /**
     * Runs the same three-way test as checkClockFlow on a fresh pair of reads; only the
     * indentation differs.
     */
    void checkTimeDirection() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The wrapper's stack trace begins at this line, and getCause() keeps the trace of the
            // Exception thrown one line above.
            throw new RuntimeException(e);
        }
    }

    java.util.Date getSnapshotDate() {
        return new java.util.Date();
    }

    java.util.Date getClockDate() {
        return new java.util.Date();
    }

    void compareClockToStart() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, because the framework throws if a subclass's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout and makes it the window's content. savedInstanceState is null
        // on a first launch and is used only by the super call above.
        setContentView(R.layout.xllp_rs_dragon_compass_android_pay_activity_gsvmpg6);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_pay_activity_yzjeff5,
    };

    /**
     * The outcome exists only as the printed line, so a caller cannot branch on which case
     * occurred.
     */
    void inspectClockOrder() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Indented differently from its neighbours, but it performs the same two reads and comparison.
     */
    void testTimeOrder() {
        long start = System.currentTimeMillis();
            long now = System.currentTimeMillis();
            if (now < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * The Date stores the same instant any other Date-returning method here would give at that
     * moment; local time appears only when the value is formatted.
     */
    java.util.Date getLocalDate() {
        return new java.util.Date();
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no arguments and returns void, so calling it has no result to check.
     */
    void waitLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getInstantDate() {
        return new java.util.Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void cycleTen() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stepTenTimes() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopTenCycles() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void iterateTen() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * A wall clock set backwards between the two reads is the only route to the first message. A
     * forward adjustment just lands in the last branch.
     */
    void probeClockShift() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countTenSteps() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void monitorTimeFlow() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockJump() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTimeAdvance() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pulseTen() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void rotateTenTimes() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * now - start is never computed; only its sign picks the message, so the size of any skew is
     * not reported.
     */
    void assessClockSkew() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getMomentDate() {
        return new java.util.Date();
    }

    void examineTimeOrder() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current instant, not the epoch itself. getTime() on the result counts
     * milliseconds from the epoch.
     */
    java.util.Date getEpochDate() {
        return new java.util.Date();
    }

    void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
 * The other methods read no fields and touch no view, so they behave the same whether or not
 * onCreate has run.
 */
    /**
     * The args array is never read, so null, empty or any contents give the same single "Hello"
     * line on standard output.
     */
    public static void sayHello1( String[] args )
    {
	System.out.println( "Hello" );
    }

    public static void sayHello2( String[] args )
    {
	// Like sayHello1 it is static, so PayActivity.sayHello2(null) prints "Hello" without any
	// Activity instance.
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
	// The leading tab and the brace on its own line differ only in layout from the earlier
	// printers.
	System.out.println( "Hello" );
    }

    /**
     * Reads the wall clock twice, so both branches compare time1 against one fresh reading.
     */
    void checkTimeMonotonic1()
    {
	long time1;
	// currentTimeMillis follows the wall clock, which can step backwards when the system time is
	// adjusted; that is the only way the first branch is taken.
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
     * Same check as checkTimeMonotonic1, with the same two separate clock reads.
     */
    void checkTimeMonotonic2()
    {
	long time1;
	// time1 is declared and assigned in separate statements, which behaves the same as a single
	// initialised declaration.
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

    void idleLoop1()
    {
	// The trailing semicolon is the whole loop body, so this runs ten empty iterations and leaves
	// no state behind; idle exists only inside the loop.
	for ( int idle = 0; idle < 10; idle++ );
    }

    void idleLoop2()
    {
	// Nothing follows the loop, so the method returns as soon as idle reaches 10.
	for ( int idle = 0; idle < 10; idle++ );
    }

    /**
     * Never returns normally; every call ends in a RuntimeException.
     */
    void throwWrapped1()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    // Wrapping lets the checked Exception leave a method with no throws clause. The original
	    // is kept as the cause, so getCause().getMessage() is "Failed".
	    throw new RuntimeException( e );
	}
    }

    void throwWrapped2()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    // The wrapper's stack trace starts at this line, and getCause() still carries the trace of
	    // the Exception created just above.
	    throw new RuntimeException( e );
	}
    }

    void idleLoop3()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void throwWrapped3()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    void idleLoop4()
    {
	// The semicolon right after the loop header is the empty body, the same pattern as idleLoop1.
	for ( int idle = 0; idle < 10; idle++ );
    }

    void idleLoop5()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void idleLoop6()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void idleLoop7()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }
    
    /**
     * Returns a new Date per call holding the current time to the millisecond. Date is mutable, so
     * a caller changing its copy does not affect other callers.
     */
    Date currentDate1()
    {
	return new Date();
    }
    
    Date currentDate2()
    {
	// The returned Date is mutable and belongs to the caller alone, because a new one is built on
	// every call.
	return new Date();
    }
    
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

    void throwWrapped4()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    Date currentDate3()
    {
	return new Date();
    }

    Date currentDate4()
    {
	return new Date();
    }

    void checkTimeMonotonic4()
    {
	long time1;
	time1 = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	// Only the sign of now - time1 decides the output. For example, time1=4000 with now=4000
	// prints "Time stood still!".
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

    Date currentDate5()
    {
	return new Date();
    }

    Date currentDate6()
    {
	return new Date();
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

    void throwWrapped5()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    // Code catching Exception around a call also catches this wrapper, since RuntimeException
	    // is a subclass of Exception.
	    throw new RuntimeException( e );
	}
    }

    Date currentDate7()
    {
	return new Date();
    }

    void idleLoop8()
    {
	for ( int idle = 0; idle < 10; idle++ );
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

    Date currentDate8()
    {
	return new Date();
    }

    void idleLoop10()
    {
	for ( int idle = 0; idle < 10; idle++ );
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

    void idleLoop11()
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

    void idleLoop12()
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

    void throwWrapped8()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    Date currentDate9()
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

    Date currentDate10()
    {
	return new Date();
    }

    void idleLoop13()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void throwWrapped10()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    Date currentDate11()
    {
	return new Date();
    }

    void idleLoop14()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    Date currentDate12()
    {
	return new Date();
    }

    Date currentDate13()
    {
	return new Date();
    }

    void throwWrapped11()
    {
	try{
	    throw new Exception( "Failed" );
	} catch( Exception e ) {
	    throw new RuntimeException( e );
	}
    }

    void idleLoop15()
    {
	for ( int idle = 0; idle < 10; idle++ );
    }

    void idleLoop16()
    {
	// The last of the idle loops, which, like the others, takes no arguments and returns nothing.
	for ( int idle = 0; idle < 10; idle++ );
    }
}

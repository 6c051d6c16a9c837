/*
 * Holds self-contained helpers that share no fields and can be called in any order. The sayHello
 * methods print one line to standard output, and the idle loops spin ten times with empty bodies.
 * The currentDate methods return a Date for the moment of the call, and the rethrowFailure methods
 * always end by throwing an unchecked exception. The checkClock methods read the wall clock twice
 * and print which way it moved. No method here calls another, so each one's effect stays inside
 * its own body.
 */
package dragon.compass.android.home.core;

import java.util.Date;

public class FillerRoutines {

    /**
     * The output does not depend on args: a null array, an empty one or any other gives the same
     * single "Hello" line, because the parameter is never dereferenced.
     */
    public static void sayHelloOne( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloTwo( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloThree( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloFour( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloFive( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloSix( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloSeven( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloEight( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloNine( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloTen( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloEleven( String[] args ) { System.out.println( "Hello" ); }
/**
 * The sayHello methods all have the same body, so changing the message in one leaves every other
 * still printing "Hello".
 */
public static void sayHelloTwelve( String[] args ) { System.out.println( "Hello" ); }
    /**
     * The counter runs 0 through 9, ten passes, and exits when i reaches 10. The body is empty and
     * i is local, so nothing outside the method can observe the loop; its only effect is the time
     * spent.
     */
    void idleLoopOne() { for ( int i = 0; i < 10; i++ ) { } }
void idleLoopTwo() { for ( int i = 0; i < 10; i++ ) { } }
/**
 * Two clock reads happen here: start, then one shared by both tests. "Time stood still!" needs
 * that second reading to equal start exactly.
 */
void checkClockOne() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void idleLoopThree() { for ( int i = 0; i < 10; i++ ) { } }
void idleLoopFour() { for ( int i = 0; i < 10; i++ ) { } }
/**
 * Each call constructs a new Date, so two callers never share one mutable object. The value is the
 * wall-clock time in milliseconds at construction, so two calls in the same millisecond compare
 * equal.
 */
Date currentDateOne() { return new Date(); }
/**
 * This method never returns normally. Wrapping the checked Exception in a RuntimeException lets
 * the method declare no throws clause. The RuntimeException(Throwable) constructor takes its
 * message from cause.toString(), so callers see "java.lang.Exception: Failed", and
 * getCause().getMessage() gives "Failed".
 */
void rethrowFailureOne() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureNine() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureThree() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void idleLoopFive() { for ( int i = 0; i < 10; i++ ) { } }
/**
 * currentTimeMillis has millisecond granularity, so two back-to-back reads often match. For
 * example, reads of 1000 and 1000 print "Time stood still!", while 1000 then 1001 fall through to
 * the last branch.
 */
void checkClockTwo() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void checkClockThree() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void idleLoopSix() { for ( int i = 0; i < 10; i++ ) { } }
/**
 * The inner Exception records its stack trace when it is constructed, inside this method, so the
 * cause's trace points here rather than only at the caller.
 */
void rethrowFailureFour() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
Date currentDateTwo() { return new Date(); }
void checkClockFour() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void rethrowFailureFive() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
Date currentDateThree() { return new Date(); }
Date currentDateFour() { return new Date(); }
void rethrowFailureSix() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
Date currentDateFive() { return new Date(); }
/**
 * currentTimeMillis follows the system wall clock, which can be adjusted. If the clock is set back
 * between the two reads, now is less than start and the first branch prints.
 */
void checkClockFive() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void rethrowFailureSeven() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureEight() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void checkClockSix() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void rethrowFailureTwo() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
Date currentDateSix() { return new Date(); }
void rethrowFailureTen() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void checkClockSeven() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void idleLoopSeven() { for ( int i = 0; i < 10; i++ ) { } }
void checkClockEight() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void rethrowFailureEleven() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
Date currentDateSeven() { return new Date(); }
void idleLoopEight() { for ( int i = 0; i < 10; i++ ) { } }
void rethrowFailureTwelve() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void checkClockNine() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void checkClockTen() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void checkClockEleven() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
Date currentDateEight() { return new Date(); }
void idleLoopNine() { for ( int i = 0; i < 10; i++ ) { } }
void idleLoopTen() { for ( int i = 0; i < 10; i++ ) { } }
void checkClockTwelve() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void checkClockThirteen() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void checkClockFourteen() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
Date currentDateNine() { return new Date(); }
void idleLoopEleven() { for ( int i = 0; i < 10; i++ ) { } }
void checkClockFifteen() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
/**
 * Each checkClock method takes its own fresh readings, so calling them in sequence can print
 * different lines on each call.
 */
void checkClockSixteen() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
}

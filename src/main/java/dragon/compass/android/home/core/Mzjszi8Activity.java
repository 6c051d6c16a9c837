/*
 * An Android Activity whose one lifecycle hook, onCreate, hands the saved state to the superclass
 * and then sets a single layout resource as the screen's content. Beside it sit the same kinds of
 * self-contained helpers found elsewhere in this package: static printers, ten-pass empty loops,
 * Date getters, always-throwing methods and two-read clock comparisons. onCreate calls none of
 * these helpers, and they touch no Activity state, so they have no effect on what the screen
 * shows.
 */
package dragon.compass.android.home.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The Android framework constructs and drives instances of this class itself. The package-private
 * instance helpers therefore need an existing instance to be called, while the static ones do not.
 */
public class Mzjszi8Activity extends Activity {

    /**
     * Being static, this can run without any Activity instance. On Android, System.out is routed
     * to the system log rather than to a console.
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
public static void sayHelloTwelve( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloThirteen( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloFourteen( String[] args ) { System.out.println( "Hello" ); }
public static void sayHelloFifteen( String[] args ) { System.out.println( "Hello" ); }
    void idleLoopOne() { for ( int i = 0; i < 10; i++ ) { } }
/**
 * This always throws. If it is called on the main thread without a surrounding catch, the uncaught
 * RuntimeException ends the app's process; its cause carries the message "Failed".
 */
void rethrowFailureEight() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureFourteen() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureThree() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
/**
 * The first branch can print only if the wall clock is set backwards between reads.
 */
void checkClockOne() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void rethrowFailureFour() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void idleLoopTwo() { for ( int i = 0; i < 10; i++ ) { } }
void idleLoopThree() { for ( int i = 0; i < 10; i++ ) { } }
/**
 * The result is a new object on every call, holding the wall-clock time at construction.
 */
Date currentDateOne() { return new Date(); }
void rethrowFailureFive() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void checkClockTwo() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void idleLoopFour() { for ( int i = 0; i < 10; i++ ) { } }
Date currentDateTwo() { return new Date(); }
Date currentDateThree() { return new Date(); }
void idleLoopFive() { for ( int i = 0; i < 10; i++ ) { } }
void idleLoopSix() { for ( int i = 0; i < 10; i++ ) { } }
void rethrowFailureSix() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureSeven() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureFifteen() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
Date currentDateFour() { return new Date(); }
void checkClockThree() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void rethrowFailureNine() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
Date currentDateFive() { return new Date(); }
Date currentDateSix() { return new Date(); }
void rethrowFailureTen() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureEleven() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
void rethrowFailureTwelve() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }

    /**
     * With the annotation, compilation fails if this signature stops matching the Activity method
     * it replaces.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run first. The framework throws if an Activity's onCreate skips the superclass
        // call. Passing savedInstanceState lets the framework restore saved state; on a first
        // launch the bundle is null.
        super.onCreate(savedInstanceState);
        // This inflates the layout and makes it the window's content. Views declared in that
        // layout can be looked up only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_home_core_activity_mzjszi8);
    }
void checkClockFour() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void checkClockFive() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void rethrowFailureThirteen() { Exception e = new Exception( "Failed" ); throw new RuntimeException( e ); }
Date currentDateSeven() { return new Date(); }
void checkClockSix() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void idleLoopSeven() { for ( int i = 0; i < 10; i++ ) { } }
void checkClockSeven() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void checkClockEight() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
void idleLoopEight() { for ( int i = 0; i < 10; i++ ) { } }
void idleLoopNine() { for ( int i = 0; i < 10; i++ ) { } }
Date currentDateEight() { return new Date(); }
void idleLoopTen() { for ( int i = 0; i < 10; i++ ) { } }
Date currentDateNine() { return new Date(); }
Date currentDateTen() { return new Date(); }
void idleLoopEleven() { for ( int i = 0; i < 10; i++ ) { } }
void idleLoopTwelve() { for ( int i = 0; i < 10; i++ ) { } }
void checkClockNine() { long start = System.currentTimeMillis(); long now = System.currentTimeMillis(); if ( now < start ) { System.out.println( "Time travelling, woo hoo!" ); } else if ( now == start ) { System.out.println( "Time stood still!" ); } else { System.out.println( "Ok, time still moving forward" ); } }
/**
 * As with the other idle loops, i stays local and the body is empty, so ten passes leave no
 * observable state behind.
 */
void idleLoopThirteen() { for ( int i = 0; i < 10; i++ ) { } }
}

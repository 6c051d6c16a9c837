/*
 * An Android Activity that, when created, restores framework state and then shows one layout
 * resource. Alongside it sit many small helper methods that share no instance fields and need no
 * order of calls. The helpers come in a few repeated shapes: static printers of a fixed greeting,
 * methods that read System.currentTimeMillis twice and print one of three messages based on the
 * comparison, empty ten-pass loops, methods that throw a checked Exception and rethrow it wrapped
 * in a RuntimeException, and getters that return a fresh Date. onCreate is the only lifecycle
 * callback overridden here, and no helper reads state that another helper leaves behind.
 */
package dragon.compass.android.common.util;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * The args parameter is never read, so a null array behaves the same as any other; the only
     * effect is one line written to standard output.
     */
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same body as sayHello13. Being static, it needs no Activity instance and can run before
     * onCreate has ever been called.
     */
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call prints one line, so calling it n times prints n lines; nothing is remembered
     * between calls.
     */
    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop counts i from 0 to 9, ten passes with an empty body, so the method returns with no
     * observable effect and leaves no state behind.
     */
    void spinLoop10() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    /**
     * Reads the clock twice in a row and reports which way it moved. The three branches cover
     * every case, because two long values compare as less, equal or greater.
     */
    void checkClock14() {
        // Wall-clock reading, which can step backwards when the device clock is changed.
        long firstNow = System.currentTimeMillis();

        // No sleep separates the two reads, so on a millisecond clock they usually match: firstNow
        // = 1000 and now = 1000 takes the equal branch.
        long now = System.currentTimeMillis();
        // Reachable only if the wall clock was set back between the two reads, for example
        // firstNow = 1000 and now = 995.
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            // Taken once at least one millisecond has elapsed, for example firstNow = 1000 and now
            // = 1001.
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void checkClock15() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Every path ends in a throw, so a caller never sees this method return normally.
     */
    void throwFailure17() {
        try {
            // The checked Exception thrown here is caught by the block just below, which is why
            // the method needs no throws clause.
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            // Wrapping in the unchecked RuntimeException lets the failure propagate without
            // callers declaring it. getCause() returns the original Exception, and the wrapper's
            // message becomes the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException( e );
        }
    }
    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so a caller
     * that changes the returned object does not affect later results.
     */
    Date currentDate11() {
        return new Date();
    }
    void checkClock16() {
        long firstNow = System.currentTimeMillis();

        // Which branch runs depends only on whether the millisecond value ticked between the two
        // reads, so repeated calls may print different messages.
        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void checkClock17() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Two calls made within the same millisecond return distinct objects that are equal by
     * equals() but not by ==.
     */
    Date currentDate12() {
        return new Date();
    }
    /**
     * The bound of 10 is fixed, so the loop always runs exactly ten times whatever the caller's
     * state.
     */
    void spinLoop11() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void checkClock18() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Callers that catch RuntimeException receive the wrapper here, not the checked Exception;
     * unwrap it through getCause() if the original type matters.
     */
    void throwFailure18() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    Date currentDate13() {
        return new Date();
    }
    void throwFailure19() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure20() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void spinLoop12() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    /**
     * Both readings are local variables, so concurrent calls on the same instance cannot interfere
     * with each other's comparison.
     */
    void checkClock19() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwFailure21() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure22() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    /**
     * The Date reflects the time of the call, not the time the Activity was created.
     */
    Date currentDate14() {
        return new Date();
    }
    void spinLoop13() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void spinLoop14() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    /**
     * Output goes to standard output, not to the Android log, so where the three messages appear
     * depends on how the process's stdout is routed.
     */
    void checkClock20() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void spinLoop15() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    Date currentDate15() {
        return new Date();
    }
    Date currentDate16() {
        return new Date();
    }
    void checkClock21() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * The only exception that leaves this method is the RuntimeException; the inner Exception
     * never escapes unwrapped.
     */
    void throwFailure23() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void checkClock22() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity restores any saved state and passes the
        // framework's check that the superclass method ran; Android throws at launch if it is
        // skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window's content. Views declared in that
        // layout can be looked up only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_util_activity_nrborg6);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_common_util_activity_zxoioc2,
    };
    /**
     * Ten empty passes, i from 0 through 9; the counter is scoped to the loop and gone afterwards.
     */
    void spinLoop16() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    Date currentDate17() {
        return new Date();
    }
    void spinLoop17() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void spinLoop18() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void spinLoop19() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    /**
     * The message depends on two readings taken a moment apart: equal readings print the still
     * message, and a lower second reading prints the backward message.
     */
    void checkClock23() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Always throws, so any statement a caller places right after the call is reached only through
     * an exception handler.
     */
    void throwFailure24() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void checkClock24() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwFailure25() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    /**
     * The object is newly created on each call, so holding a reference to it does not keep later
     * calls from seeing the current time.
     */
    Date currentDate18() {
        return new Date();
    }
    void spinLoop20() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void spinLoop21() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    Date currentDate19() {
        return new Date();
    }
    Date currentDate20() {
        return new Date();
    }
    void spinLoop22() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    Date currentDate21() {
        return new Date();
    }
    void spinLoop23() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void throwFailure26() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    /**
     * Same three-way comparison as the other clock checks. A negative difference now - firstNow
     * means the clock was adjusted, zero means no tick, and positive means forward motion.
     */
    void checkClock25() {
        long firstNow = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void spinLoop24() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void spinLoop25() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    Date currentDate22() {
        return new Date();
    }


    /**
     * Uses post-increment rather than pre-increment; for a loop counter the two give the same ten
     * passes, 0 through 9.
     */
    void countToTen1() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Throws and catches inside one try statement, then always rethrows the checked Exception as
     * the cause of a RuntimeException.
     */
    void throwWrappedFailure14() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure15() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * Returns a fresh Date on every call; two successive calls give times that differ by the
     * elapsed milliseconds, which may be zero.
     */
    Date getDate19() {
    	return new Date();
    }

    void throwWrappedFailure16() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * Without braces, each if and else governs exactly one println, so exactly one of the three
     * messages prints per call.
     */
    void checkClockSkew7() {
    	long start = System.currentTimeMillis();
    	// Taken immediately after start, so a result of start = 5000 and now = 5000 is common and
    	// prints the still message.
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    /**
     * Holds no reference to the Activity's state; the result depends only on the system clock at
     * the call.
     */
    Date getDate20() {
    	return new Date();
    }

    /**
     * Same two-read logic as checkClockSkew7.
     */
    void checkClockSkew8() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate21() {
    	return new Date();
    }

    /**
     * Exactly ten empty passes; the bound does not depend on any field or argument.
     */
    void countToTen13() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen14() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen15() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * If the device clock is changed between the two reads, now can fall below start, for example
     * start = 5000 and now = 4000, which prints the backward message.
     */
    void checkClockSkew9() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen16() {
    	for(int i=0;i<10;i++) {}
    }

    void checkClockSkew10() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    /**
     * Each returned Date is independent of every earlier one, so callers may keep or modify it
     * freely.
     */
    Date getDate22() {
    	return new Date();
    }

    void checkClockSkew11() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen17() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * The else branch needs now > start, for example start = 5000 and now = 5002, which prints the
     * forward message.
     */
    void checkClockSkew12() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate23() {
    	return new Date();
    }

    void countToTen18() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen19() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * The Date's internal value is milliseconds since the epoch, taken at construction.
     */
    Date getDate24() {
    	return new Date();
    }

    Date getDate25() {
    	return new Date();
    }

    void countToTen20() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen21() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen22() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate26() {
    	return new Date();
    }

    void countToTen23() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate30() {
    	return new Date();
    }

    void countToTen24() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Every call makes two fresh readings and keeps nothing, so a past result tells nothing about
     * the next.
     */
    void checkClockSkew13() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew14() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    /**
     * The catch block catches the Exception thrown just before it, so the only thing that ever
     * leaves this method is the wrapping RuntimeException.
     */
    void throwWrappedFailure17() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void checkClockSkew15() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    /**
     * Callers can reach the original message "Failed" through getCause().getMessage() on the
     * exception they catch.
     */
    void throwWrappedFailure18() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void countToTen29() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen25() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen26() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * The catch covers every Exception type, but the only one thrown in the try is the one created
     * there, so the same wrapper always results.
     */
    void throwWrappedFailure19() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure20() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure21() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure22() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void countToTen27() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Exactly one line is printed per call, chosen by comparing two reads of the wall clock.
     */
    void checkClockSkew16() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew17() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen28() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * No caching: each invocation constructs a new Date.
     */
    Date getDate27() {
    	return new Date();
    }

    /**
     * The order of the reads matters: start is taken first, so a lower now can only mean the clock
     * moved backwards between them.
     */
    void checkClockSkew18() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as the other date getters, a newly constructed Date with the time of the call.
     */
    Date getDate29() {
    	return new Date();
    }
}

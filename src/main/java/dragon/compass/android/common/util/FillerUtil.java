/*
 * A class with no fields whose methods share no state, so no call depends on another or on call
 * order. Its static methods print a fixed greeting and ignore their argument. Its instance methods
 * do one of four things: read the wall clock twice and print one of three messages, run an empty
 * ten-pass loop, throw a checked Exception rewrapped as a RuntimeException, or return a newly
 * allocated Date. Because no instance state is used, any instance, including a freshly constructed
 * one, behaves the same.
 */
package dragon.compass.android.common.util;

import java.util.Date;

public class FillerUtil {
    /**
     * The args array is never read, so null, empty and populated arrays all give the same single
     * line on standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same body as sayHello1. Being static, it can be called without creating an instance.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call prints one line and keeps nothing, so n calls print n identical lines.
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the clock twice in a row and prints one message for each possible outcome of comparing
     * the two long values: less, equal or greater.
     */
    void checkClock1() {
        long firstNow = System.currentTimeMillis();

        // With no delay between the reads, a millisecond clock often returns the same value twice,
        // for example firstNow = 2000 and now = 2000, which takes the equal branch.
        long now = System.currentTimeMillis();
        // Reachable only if the wall clock was set back between the two reads, for example
        // firstNow = 2000 and now = 1990.
        if ( now < firstNow ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( now == firstNow ) {
            System.out.println( "Time stood still!" );
        }
        else {
            // Taken once at least one millisecond has passed, for example firstNow = 2000 and now
            // = 2001.
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Every path ends by throwing, so the method never returns normally.
     */
    void throwFailure1() {
        try {
            // This checked Exception is caught by the block just below, so the method needs no
            // throws clause.
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            // The unchecked wrapper lets the failure propagate without callers declaring it.
            // getCause() returns the original Exception, and the wrapper's message is the cause's
            // toString, "java.lang.Exception: Failed".
            throw new RuntimeException( e );
        }
    }
    /**
     * i runs from 0 through 9, ten passes with an empty body; the method has no observable effect.
     */
    void spinLoop1() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void checkClock2() {
        // Uses the same two readings as checkClock1.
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
    void spinLoop2() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void spinLoop3() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void throwFailure2() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure3() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so changes
     * a caller makes to it do not reach later calls.
     */
    Date currentDate1() {
        return new Date();
    }
    Date currentDate2() {
        return new Date();
    }
    void throwFailure4() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void spinLoop4() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    /**
     * Both readings are locals, so concurrent calls on one instance cannot disturb each other's
     * comparison.
     */
    void checkClock3() {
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
    Date currentDate3() {
        return new Date();
    }
    void checkClock4() {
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
    Date currentDate4() {
        return new Date();
    }
    void checkClock5() {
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
    Date currentDate5() {
        return new Date();
    }
    void spinLoop5() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    /**
     * Callers that catch RuntimeException get the wrapper, not the checked Exception; use
     * getCause() when the original type matters.
     */
    void throwFailure5() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure6() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure7() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure8() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    Date currentDate6() {
        return new Date();
    }
    void throwFailure9() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure10() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    /**
     * The branch chosen depends only on whether the millisecond value ticked between the two
     * reads, so repeated calls may print different messages.
     */
    void checkClock6() {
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
    void throwFailure11() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure12() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    /**
     * The bound 10 is a literal, so the loop always runs exactly ten times.
     */
    void spinLoop6() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void throwFailure13() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void spinLoop7() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    void checkClock7() {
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
     * Two calls within the same millisecond return distinct objects that are equal by equals() but
     * not by ==.
     */
    Date currentDate7() {
        return new Date();
    }
    void checkClock8() {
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
    Date currentDate8() {
        return new Date();
    }
    void checkClock9() {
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
    void throwFailure14() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void throwFailure15() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    /**
     * Output goes to standard output; nothing is returned, so callers can observe the result only
     * through that stream.
     */
    void checkClock10() {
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
    Date currentDate9() {
        return new Date();
    }
    Date currentDate10() {
        return new Date();
    }
    void checkClock11() {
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
    void checkClock12() {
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
    void checkClock13() {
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
    void spinLoop8() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }
    /**
     * The only exception that leaves this method is the RuntimeException; the inner Exception
     * never escapes unwrapped.
     */
    void throwFailure16() {
        try {
            throw new Exception( "Failed" );
        }
        catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void spinLoop9() {
        for ( int i = 0 ; i < 10 ; ++i ) {}
    }


    /**
     * A fresh Date on each call, fixed at the moment of construction.
     */
    Date getDate1() {
    	return new Date();
    }

    /**
     * Throws and catches within one try statement, then always rethrows the checked Exception as
     * the cause of a RuntimeException.
     */
    void throwWrappedFailure1() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * Post-increment gives the same ten passes as pre-increment here, 0 through 9.
     */
    void countToTen1() {
    	for(int i=0;i<10;i++) {}
    }

    void throwWrappedFailure2() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate2() {
    	return new Date();
    }

    void countToTen2() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Without braces, each if and else governs exactly one println, so each call prints exactly
     * one of the three messages.
     */
    void checkClockSkew1() {
    	// start is read first, so a later now below it, for example start = 3000 and now = 2500,
    	// can only mean the clock moved backwards.
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate3() {
    	return new Date();
    }

    Date getDate4() {
    	return new Date();
    }

    /**
     * The original message "Failed" is reachable through getCause().getMessage() on the caught
     * wrapper.
     */
    void throwWrappedFailure3() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate5() {
    	return new Date();
    }

    void throwWrappedFailure4() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate6() {
    	return new Date();
    }

    Date getDate7() {
    	return new Date();
    }

    Date getDate8() {
    	return new Date();
    }

    void throwWrappedFailure5() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate9() {
    	return new Date();
    }

    void throwWrappedFailure6() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * Ten empty passes, with a counter scoped to the loop.
     */
    void countToTen3() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate10() {
    	return new Date();
    }

    /**
     * Same two-read logic as checkClockSkew1.
     */
    void checkClockSkew2() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen4() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen5() {
    	for(int i=0;i<10;i++) {}
    }

    void throwWrappedFailure7() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure8() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void countToTen6() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Equal readings, for example start = 3000 and now = 3000, print the still message, which is
     * common because the reads run back to back.
     */
    void checkClockSkew3() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen7() {
    	for(int i=0;i<10;i++) {}
    }

    void throwWrappedFailure9() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * The else branch needs now > start, for example start = 3000 and now = 3004, which prints the
     * forward message.
     */
    void checkClockSkew4() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate11() {
    	return new Date();
    }

    Date getDate12() {
    	return new Date();
    }

    Date getDate13() {
    	return new Date();
    }

    /**
     * The catch handles any Exception, but only the one created in the try can arrive, so the same
     * wrapper always results.
     */
    void throwWrappedFailure10() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate14() {
    	return new Date();
    }

    void countToTen8() {
    	for(int i=0;i<10;i++) {}
    }

    void throwWrappedFailure11() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate15() {
    	return new Date();
    }

    void countToTen9() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Each call takes two new readings and keeps nothing, so a past result does not predict the
     * next.
     */
    void checkClockSkew5() {
    	long start = System.currentTimeMillis();
    	long now = System.currentTimeMillis();
    	if(now < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(now == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure12() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure13() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * No caching: every invocation constructs a new Date from the current system time.
     */
    Date getDate16() {
    	return new Date();
    }

    Date getDate17() {
    	return new Date();
    }

    void countToTen10() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate18() {
    	return new Date();
    }

    /**
     * Exactly one line per call, chosen by comparing two successive wall-clock reads.
     */
    void checkClockSkew6() {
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
     * Runs exactly ten empty passes and returns; no field or argument affects the bound.
     */
    void countToTen11() {
    	for(int i=0;i<10;i++) {}
    }

}

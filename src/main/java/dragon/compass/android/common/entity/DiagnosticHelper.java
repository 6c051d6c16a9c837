/*
 * Holds stand-alone helper methods in five repeated shapes: an empty counted loop, a method that
 * raises an unchecked exception wrapping a checked one, a comparison of two wall-clock reads that
 * prints its result, a factory for a fresh Date, and a static method that prints a greeting. The
 * class declares no fields, so no method reads or changes anything left by another, and they can
 * be called in any order. Within each shape the copies have identical bodies, so a change meant
 * for one shape has to be repeated in every copy to keep them alike.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so an instance carries no data and the instance
 * helpers behave the same on any instance.
 */
public class DiagnosticHelper {
	
	/**
	 * Counts i from 0 up to 9, ten passes, and returns nothing; the body is empty, so the only
	 * effect of a call is the time the loop takes.
	 */
	void idleLoop1(){
		// The bound is the literal 10 and i is local, so every call starts again from zero.
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	/**
	 * Never returns normally: each call ends by throwing a RuntimeException.
	 */
	void throwFailure1(){
		// The checked Exception is created and thrown inside the same try, so the catch below
		// always receives it, carrying the message "Failed".
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			// Wrapping in RuntimeException means the method needs no throws clause; callers get
			// the original Exception back from getCause(), and the wrapper's own message becomes
			// the cause's toString(), here "java.lang.Exception: Failed".
			throw new RuntimeException(ex);
		}
	}
	void throwFailure2(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Reads the wall clock twice in a row and prints exactly one of three lines to standard
	 * output, chosen by how the second read compares with the first.
	 */
	void checkClock1(){
		long start = System.currentTimeMillis();
	    // Taken directly after start, so the gap is normally zero or a few milliseconds;
	    // currentTimeMillis follows the system clock, which can be set back between the two reads.
	    long now = System.currentTimeMillis();
	    // With start 1000 and now 999 this branch runs; it is reached only if the system clock
	    // moved backwards between the reads.
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	// With start 1000 and now 1000 both reads fell in the same millisecond and this line
	    	// prints.
	    	System.out.println("Time stood still!");
	    } else {
	    	// Reached when the later read is at least one millisecond after start.
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void throwFailure3(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void idleLoop2(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	void throwFailure4(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Returns a new Date on each call, holding the current time in milliseconds; Date is mutable,
	 * so two calls give separate objects and changing one leaves the other as it was.
	 */
	Date currentDate1(){
		return new Date();
	}
	void idleLoop3(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	Date currentDate2(){
		return new Date();
	}
	void idleLoop4(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	void throwFailure5(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate3(){
		return new Date();
	}
	/**
	 * Body matches checkClock1 line for line, so the same three outcomes and the same worked
	 * values apply here.
	 */
	void checkClock2(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock3(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	/**
	 * Like the other throwFailure copies, this never completes normally; a caller has to expect
	 * the RuntimeException whose cause carries "Failed".
	 */
	void throwFailure6(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate4(){
		return new Date();
	}
	void idleLoop5(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	void checkClock4(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void idleLoop6(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	void throwFailure7(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void checkClock5(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock6(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	/**
	 * Static and public, so it can be called without an instance; args is never read, so null, an
	 * empty array or any other array all print the same single "Hello" line.
	 */
	public static void printHello1(String[] args){
		System.out.println("Hello");
	}
	public static void printHello2(String[] args){
		System.out.println("Hello");
	}
	public static void printHello3(String[] args){
		System.out.println("Hello");
	}
	public static void printHello4(String[] args){
		System.out.println("Hello");
	}
	public static void printHello5(String[] args){
		System.out.println("Hello");
	}
	public static void printHello6(String[] args){
		System.out.println("Hello");
	}
	public static void printHello7(String[] args){
		System.out.println("Hello");
	}
	public static void printHello8(String[] args){
		System.out.println("Hello");
	}
	public static void printHello9(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Same throw-and-wrap sequence as throwFailure1; the stack trace of both exceptions names this
	 * method, which is what tells the copies apart at runtime.
	 */
	void throwFailure8(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure9(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure10(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure11(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	/**
	 * The outcome depends only on the two clock reads taken inside this call; earlier calls to
	 * this or any other checkClock method leave nothing behind.
	 */
	void checkClock7(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock8(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock9(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock10(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock11(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock12(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock13(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock14(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock15(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock16(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock17(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	void checkClock18(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}
	/**
	 * Ten empty iterations, exactly as in idleLoop1.
	 */
	void idleLoop7(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	void idleLoop8(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	void idleLoop9(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	void idleLoop10(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}
	/**
	 * Each call allocates anew; the Date is not cached, so keeping one result does not fix the
	 * time seen by later calls.
	 */
	Date currentDate5(){
		return new Date();
	}
	Date currentDate6(){
		return new Date();
	}
	Date currentDate7(){
		return new Date();
	}
	Date currentDate8(){
		return new Date();
	}
	Date currentDate9(){
		return new Date();
	}
	Date currentDate10(){
		return new Date();
	}
	Date currentDate11(){
		return new Date();
	}
	/**
	 * Last of the Date factories; its result reflects the moment of this call, not that of any
	 * earlier currentDate call.
	 */
	Date currentDate12(){
		return new Date();
	}
}

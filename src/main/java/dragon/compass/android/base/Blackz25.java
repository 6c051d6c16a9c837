/*
 * Bundles standalone helpers of five kinds: static printers of a fixed line, empty counted loops,
 * fresh Date factories, methods that always throw a wrapped failure, and two-read clock
 * comparisons. With no fields and no calls between methods, nothing is shared and no call order
 * matters. Failures surface only as unchecked RuntimeException from the throwing methods, each
 * carrying the checked Exception it wrapped as its cause.
 */
package dragon.compass.android.base;

import java.util.Date;

public class Blackz25 {

	
	/**
	 * args is never read, so passing null is harmless; the method name keeps the JVM from using it
	 * as a program entry point.
	 */
	public static void printHello1(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Compares two consecutive System.currentTimeMillis() readings; the result depends only on the
	 * clock, not on any object state.
	 */
	void checkClockDirection1(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		// Example: readings 5000 and 5000 print the stood-still line, 5000 and 5002 the forward
		// line, and 5000 then 4990, after the system clock is set back, the first line.
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	/**
	 * Always ends by throwing: the caught Exception("Failed") becomes the cause of a new
	 * RuntimeException, so stack traces show both.
	 */
	void throwWrappedFailure1(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	public static void printHello2(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Loop body is empty and i is local; ten increments run and nothing else changes.
	 */
	void pauseLoop1(){
		for(int i = 0; i < 10; i++) {}
	}
	void pauseLoop2(){
		for(int i = 0; i < 10; i++) {}
	}
	void checkClockDirection2(){
		long start = System.currentTimeMillis();
		
		// The two clock reads in this method happen at different instants, as in
		// checkClockDirection1.
		long now = System.currentTimeMillis();
		// Because of the order of the tests, equality is checked only when now is not below start.
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	public static void printHello3(String[] args){
		System.out.println("Hello");
	}
	void checkClockDirection3(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	void pauseLoop3(){
		for(int i = 0; i < 10; i++) {}
	}
	void pauseLoop4(){
		for(int i = 0; i < 10; i++) {}
	}
	void throwWrappedFailure2(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	public static void printHello4(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Returns a newly allocated Date on every call, so a caller may mutate it without affecting
	 * later results.
	 */
	Date currentDate1(){
		return new Date();
	}
	public static void printHello5(String[] args){
		System.out.println("Hello");
	}
	void checkClockDirection4(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	public static void printHello6(String[] args){
		System.out.println("Hello");
	}
	Date currentDate2(){
		return new Date();
	}
	void pauseLoop5(){
		for(int i = 0; i < 10; i++) {}
	}
	void checkClockDirection5(){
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
	 * The copies of this wrapper differ only in name; changing the message text here leaves the
	 * others unchanged.
	 */
	void throwWrappedFailure3(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	public static void printHello7(String[] args){
		System.out.println("Hello");
	}
	void checkClockDirection6(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	void pauseLoop6(){
		for(int i = 0; i < 10; i++) {}
	}
	Date currentDate3(){
		return new Date();
	}
	void pauseLoop7(){
		for(int i = 0; i < 10; i++) {}
	}
	Date currentDate4(){
		return new Date();
	}
	void throwWrappedFailure4(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void checkClockDirection7(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	void pauseLoop8(){
		for(int i = 0; i < 10; i++) {}
	}
	public static void printHello8(String[] args){
		System.out.println("Hello");
	}
	void checkClockDirection8(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	public static void printHello9(String[] args){
		System.out.println("Hello");
	}
	Date currentDate5(){
		return new Date();
	}
	void throwWrappedFailure5(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	/**
	 * A caller that needs the original failure must call getCause() on the caught
	 * RuntimeException.
	 */
	void throwWrappedFailure6(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void throwWrappedFailure7(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void throwWrappedFailure8(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void checkClockDirection9(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	Date currentDate6(){
		return new Date();
	}
	Date currentDate7(){
		return new Date();
	}
	void throwWrappedFailure9(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	/**
	 * Dates from successive calls are non-decreasing only if the wall clock is not set back
	 * between the calls.
	 */
	Date currentDate8(){
		return new Date();
	}
	Date currentDate9(){
		return new Date();
	}
	void checkClockDirection10(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	Date currentDate10(){
		return new Date();
	}
	/**
	 * Throws on every call, so code after a call to it in the same block is reached only through
	 * exception handling.
	 */
	void throwWrappedFailure10(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void throwWrappedFailure11(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void throwWrappedFailure12(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void throwWrappedFailure13(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	/**
	 * No delay separates the two reads, so the forward branch needs the millisecond counter to
	 * tick between them.
	 */
	void checkClockDirection11(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	void throwWrappedFailure14(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void checkClockDirection12(){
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
	 * Output goes through System.out, so messages from concurrent calls may interleave line by
	 * line.
	 */
	void checkClockDirection13(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	Date currentDate11(){
		return new Date();
	}
	Date currentDate12(){
		return new Date();
	}
	Date currentDate13(){
		return new Date();
	}
	Date currentDate14(){
		return new Date();
	}
	Date currentDate15(){
		return new Date();
	}
	/**
	 * Last of the Date factories; like the rest it takes no arguments and keeps no reference to
	 * the object it returns.
	 */
	Date currentDate16(){
		return new Date();
	}
}

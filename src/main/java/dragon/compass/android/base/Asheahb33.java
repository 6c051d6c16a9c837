/*
 * Holds independent instance and static helpers that print a fixed greeting, spin an empty counted
 * loop, return a fresh Date, throw a checked failure wrapped in an unchecked one, or compare two
 * back-to-back wall-clock reads and print which way time moved. The class declares no fields, and
 * no method calls another. Because nothing is shared, any of them can be called in any order, or
 * from several threads, without affecting the rest. Output, where there is any, goes to standard
 * out.
 */
package dragon.compass.android.base;

import java.util.Date;

public class Asheahb33 {
	
	/**
	 * Static with a main-style signature, but only a method named main is picked as a JVM entry
	 * point; args is never read, so null or an empty array makes no difference.
	 */
	public static void printHello1(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Never returns normally: callers always receive a RuntimeException whose getCause() is an
	 * Exception with message "Failed", so no throws clause is needed.
	 */
	void throwWrappedFailure1(){
		// The checked exception is created and caught in the same method, which lets it escape as
		// an unchecked one while keeping the original as the cause in stack traces.
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	/**
	 * Counts i from 0 to 9 with an empty body, so the call has no observable effect beyond running
	 * ten iterations; it gives no dependable pause length.
	 */
	void pauseLoop1(){
		for(int i = 0; i < 10; i++) {}
	}
	void pauseLoop2(){
		for(int i = 0; i < 10; i++) {}
	}
	/**
	 * Each call allocates a new Date holding the current wall-clock time in milliseconds; Date is
	 * mutable, and since each caller gets its own instance, changing one affects no other caller.
	 */
	Date currentDate1(){
		return new Date();
	}
	/**
	 * Reads the wall clock twice with nothing in between and prints one of three messages by
	 * comparing the two readings.
	 */
	void checkClockDirection1(){
		// currentTimeMillis is wall-clock time, not a monotonic counter, so a system clock
		// adjustment between the two reads can make now smaller than start.
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		// With millisecond resolution, back-to-back reads usually match: start 1000 and now 1000
		// print the stood-still line, now 1001 prints the forward line, and now 999 after a clock
		// set-back prints the first message.
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	public static void printHello2(String[] args){
		System.out.println("Hello");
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
	public static void printHello3(String[] args){
		System.out.println("Hello");
	}
	void throwWrappedFailure3(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void checkClockDirection2(){
		long start = System.currentTimeMillis();
		
		// This works like checkClockDirection1.
		long now = System.currentTimeMillis();
		// The less-than test runs first and equality second, so exactly one message prints per
		// call.
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	public static void printHello4(String[] args){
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
	Date currentDate2(){
		return new Date();
	}
	void pauseLoop5(){
		for(int i = 0; i < 10; i++) {}
	}
	Date currentDate3(){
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
	void pauseLoop6(){
		for(int i = 0; i < 10; i++) {}
	}
	void throwWrappedFailure4(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	public static void printHello6(String[] args){
		System.out.println("Hello");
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
	public static void printHello7(String[] args){
		System.out.println("Hello");
	}
	void throwWrappedFailure5(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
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
	public static void printHello8(String[] args){
		System.out.println("Hello");
	}
	void pauseLoop7(){
		for(int i = 0; i < 10; i++) {}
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
	Date currentDate4(){
		return new Date();
	}
	public static void printHello9(String[] args){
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
	public static void printHello10(String[] args){
		System.out.println("Hello");
	}
	void pauseLoop9(){
		for(int i = 0; i < 10; i++) {}
	}
	void throwWrappedFailure6(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void pauseLoop10(){
		for(int i = 0; i < 10; i++) {}
	}
	/**
	 * Two calls within the same millisecond return distinct Date objects that still compare equal
	 * with equals().
	 */
	Date currentDate5(){
		return new Date();
	}
	void pauseLoop11(){
		for(int i = 0; i < 10; i++) {}
	}
	void throwWrappedFailure7(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	Date currentDate6(){
		return new Date();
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
	void pauseLoop12(){
		for(int i = 0; i < 10; i++) {}
	}
	Date currentDate7(){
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
	void pauseLoop13(){
		for(int i = 0; i < 10; i++) {}
	}
	/**
	 * Same wrap-and-rethrow as throwWrappedFailure1; a caller catching Exception receives the
	 * RuntimeException, not the inner one.
	 */
	void throwWrappedFailure8(){
		try               { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); } 
	}
	void pauseLoop14(){
		for(int i = 0; i < 10; i++) {}
	}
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
	Date currentDate8(){
		return new Date();
	}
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
	Date currentDate9(){
		return new Date();
	}
	/**
	 * Identical to pauseLoop1; the counter is local, so repeated or concurrent calls do not
	 * interfere.
	 */
	void pauseLoop15(){
		for(int i = 0; i < 10; i++) {}
	}
	void pauseLoop16(){
		for(int i = 0; i < 10; i++) {}
	}
	Date currentDate10(){
		return new Date();
	}
	void checkClockDirection14(){
		long start = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if(now < start)
			System.out.println("Time travelling, woo hoo!");
		else if(now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");	
	}
	public static void printHello11(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Like the other printHello variants, prints one line per call regardless of args.
	 */
	public static void printHello12(String[] args){
		System.out.println("Hello");
	}
}

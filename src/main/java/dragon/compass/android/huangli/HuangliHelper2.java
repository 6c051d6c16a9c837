/*
 * Writes fixed messages to standard output, reads the system clock, creates Date objects and
 * throws wrapped exceptions, with each method doing one of these on its own. The class declares no
 * fields, so no method shares state with another, and they can be called in any order or not at
 * all. The static printers take an argument array they never read, and the instance methods take
 * no arguments. The clock checks compare two back-to-back readings of System.currentTimeMillis and
 * print one of three fixed lines depending on how those readings relate.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class HuangliHelper2 {
	/**
	 * The args array is never read, so null or an empty array gives the same result: each call
	 * prints one line, "Hello", through System.out.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	void spinLoop1(){
	    // The loop has an empty body and i is local, so the ten passes leave no state behind and
	    // the method returns nothing to its caller.
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void checkClockDrift1(){
		// currentTimeMillis reports wall-clock time in milliseconds, and the system may set that
		// clock backwards, so a later reading is not guaranteed to be greater than an earlier one.
		long previousTime = System.currentTimeMillis();
		// This reads the clock a second time, and the else-if uses the same reading.
		long now = System.currentTimeMillis();
		// The three tests cover every ordering of the two longs: previousTime 1000 with now 999
		// takes the first branch, 1000 and 1000 the second, and 1000 and 1001 the third.
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        // Nothing runs between the two reads, so both can land in the same millisecond and
	        // select this message.
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void spinLoop2(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void spinLoop3(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void spinLoop4(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void spinLoop5(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void throwWrapped1(){
		try {
		    // The checked Exception is thrown and caught within the same method, so the try block
		    // never completes normally and the catch always runs.
		    throw new Exception("Failed");
		} catch (Exception e) {
		    // Wrapping in RuntimeException lets the method omit a throws clause; callers see an
		    // unchecked exception whose getCause() is the original Exception with message
		    // "Failed".
		    throw new RuntimeException(e);
		}
	}
	Date curentDate1(){
		// Each call returns a new Date holding the time of its construction in milliseconds;
		// because each call builds its own object, changing one returned Date does not affect
		// another.
		return new Date();
	}
	void throwWrapped2(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	/**
	 * Same two-reading comparison as checkClockDrift1; results can vary from call to call.
	 */
	void checkClockDrift2(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The comparison works on raw values: if the clock were set back between the reads, now
		// would be smaller and the first message prints.
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void spinLoop6(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void spinLoop7(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	/**
	 * Nothing is returned, so the outcome is visible only as the printed line and callers cannot
	 * branch on which case occurred.
	 */
	void checkClockDrift4(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift5(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift6(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	Date curentDate2(){
		return new Date();
	}
	/**
	 * Like throwWrapped1, this method never returns normally, so any caller must be ready for a
	 * RuntimeException.
	 */
	void throwWrapped3(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	Date curentDate3(){
		return new Date();
	}
	void checkClockDrift7(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped4(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	/**
	 * The counter is declared inside the loop header, so it starts at 0 on every call and repeated
	 * calls behave identically.
	 */
	void spinLoop8(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	Date curentDate4(){
		return new Date();
	}
	Date curentDate5(){
		return new Date();
	}
	void checkClockDrift8(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	Date curentDate6(){
		return new Date();
	}
	Date curentDate7(){
		return new Date();
	}
	Date curentDate8(){
		return new Date();
	}
	/**
	 * Only the outer RuntimeException escapes; a catch of Exception at the call site also catches
	 * it, since RuntimeException is a subclass.
	 */
	void throwWrapped5(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	void spinLoop9(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void checkClockDrift9(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped6(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	void checkClockDrift10(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift11(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped7(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	void throwWrapped8(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	/**
	 * The readings are taken in this order so that previousTime holds the earlier call; swapping
	 * the two assignments would swap the meaning of the first and last branches.
	 */
	void checkClockDrift12(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift13(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void spinLoop10(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void checkClockDrift14(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped9(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	/**
	 * Two calls in quick succession can return Dates with equal getTime() values, because the
	 * resolution is one millisecond.
	 */
	Date curentDate9(){
		return new Date();
	}
	void checkClockDrift15(){
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped10(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	Date curentDate10(){
		return new Date();
	}
	/**
	 * With the bound fixed at 10, i runs from 0 through 9, and the condition is checked eleven
	 * times before the loop exits.
	 */
	void spinLoop11(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	Date curentDate11(){
		return new Date();
	}
	void spinLoop12(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	void throwWrapped11(){
		try {
		    throw new Exception("Failed");
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}
	Date curentDate12(){
		return new Date();
	}
	void spinLoop13(){
	    for ( int i = 0; i < 10; i++ ) {
	        //loop body is executed ten times
	    }
	}
	Date curentDate13(){
		return new Date();
	}
	Date curentDate14(){
		return new Date();
	}
	/**
	 * Same clock comparison as checkClockDrift1; the branch chosen depends on whether the clock
	 * ticks between the two reads.
	 */
	void checkClockDrift3(){
		// No reading is kept between calls, so each call compares only its own two values.
		long previousTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < previousTime){
	        System.out.println("Time travelling, woo hoo!");
		} else if (now == previousTime) {
	        System.out.println("Time stood still!");
		} else {
	        System.out.println("Ok, time still moving forward");
		}
	}
}

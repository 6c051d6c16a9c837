/*
 * Groups plain helper methods that have no fields and no links between them. The static methods
 * print a fixed greeting, and the package-private instance methods compare two successive
 * wall-clock reads, return new Date objects, run empty ten-step loops, or always end by throwing
 * an unchecked exception that wraps a checked one. Because nothing is shared, each method's result
 * depends only on the moment it is called, and any method can be used alone and in any order. The
 * instance methods need an object, which comes from the default constructor since none is
 * declared.
 */
package dragon.compass.android.base;

import java.util.Date;

public class DemoUtils {
	/**
	 * Prints Hello on its own line to System.out whatever args holds, even null, because the array
	 * is never read; printHello2 to printHello8 repeat this exactly.
	 */
	public static void printHello1(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello2(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello3(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello4(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello5(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello6(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello7(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello8(String[] args)
	{
		System.out.println("Hello");
	}	

	/**
	 * Exactly one of the three messages is printed per call. The wall clock can be set back by
	 * the system, so the first branch can be reached.
	 */
	void checkClockOrder1() {
		// Taken before now so that, with a clock that only moves forward, now can be equal to or
		// larger than time1 but not smaller.
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			// Reached when both reads return the same millisecond count, for example 5000 and
			// 5000, which is common because the two calls run back to back.
			System.out.println("Time stood still!");
		} else {
			// Any positive gap lands here; even now = 5001 against time1 = 5000 is enough.
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The caught exception is passed on as the cause, so a handler can unwrap it with
			// getCause() and still find the message Failed.
			throw new RuntimeException(e);
		}
	}
	void checkClockOrder13() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void idleLoop1() 
	{
		// With the semicolon as the whole body, the loop only moves the local x from 0 to 10;
		// nothing outside the method can observe it.
		for (int x=0; x<10; x++);
	}

	void checkClockOrder3() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}

	Date createDate1() {
		// The no-argument Date constructor stores the current time in milliseconds, so two calls
		// one millisecond apart give Dates that compare as different.
		return new Date();
	}
	Date createDate2() { 
		return new Date(); }
	void checkClockOrder4() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void checkClockOrder5() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate3() { 
		return new Date(); }
	void idleLoop2() 
	{
		for (int x=0; x<10; x++);
	}
	void idleLoop3() 
	{
		for (int x=0; x<10; x++);
	}
	void idleLoop4() 
	{
		for (int x=0; x<10; x++);
	}
	void checkClockOrder6() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void idleLoop5() 
	{
		for (int x=0; x<10; x++);
	}
	void checkClockOrder7() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void checkClockOrder2() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException is unchecked, so callers of this method compile without try or
			// throws even though it never returns normally.
			throw new RuntimeException(e);
		}
	}
	void idleLoop6() 
	{
		for (int x=0; x<10; x++);
	}
	Date createDate4() { 
		return new Date(); }
	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate5() { 
		return new Date(); }
	void checkClockOrder9() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void checkClockOrder10() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void idleLoop7() 
	{
		for (int x=0; x<10; x++);
	}
	Date createDate6() { 
		return new Date(); }
	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockOrder11() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	Date createDate7() { 
		return new Date(); }
	void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockOrder12() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	Date createDate8() { 
		return new Date(); }
	Date createDate9() { 
		return new Date(); }
	void checkClockOrder8() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate10() { 
		return new Date(); }
	void checkClockOrder14() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			// Reaching this branch needs the millisecond count to tick over between the two
			// currentTimeMillis calls.
			System.out.println("Ok, time still moving forward");
	 	}
	}
	Date createDate11() { 
		return new Date(); }
	void idleLoop8() 
	{
		for (int x=0; x<10; x++);
	}
	void idleLoop9() 
	{
		for (int x=0; x<10; x++);
	}
	void idleLoop10() 
	{
		for (int x=0; x<10; x++);
	}
	void idleLoop11() 
	{
		for (int x=0; x<10; x++);
	}
	Date createDate12() { 
		return new Date(); }
	/**
	 * Each returned Date is a new object owned by the caller. It is mutable, so pass one instance
	 * around only if every holder should see changes made through setTime.
	 */
	Date createDate13() { 
		return new Date(); }
	void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// As in every throwFailure method here, the RuntimeException built around e is what
			// leaves the method, and the original Exception is reachable only through it.
			throw new RuntimeException(e);
		}
	}
	void throwFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void idleLoop12() 
	{
		// Runs ten iterations and returns. Because x is a local variable, repeated or concurrent
		// calls on the same object do not interfere with each other.
		for (int x=0; x<10; x++);
	}

}

/*
 * Holds five kinds of independent helper methods. Loops count to ten and return. Wrapper methods
 * always end by throwing an unchecked exception. Clock methods read the system clock twice and
 * print how the two readings compare. Date methods return a fresh Date, and static methods print
 * Hello. The class has no fields, so no state is shared and the methods can run in any order or on
 * several threads. Copies within a kind have identical bodies, so a change made to one copy does
 * not reach the others.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class TimeCheckHelper {
	/**
	 * Counts i from 0 up to 9 with an empty body, so the only result is the time spent. Nothing is
	 * read or written, and it returns after ten passes.
	 */
	void spinTenTimes1() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	/**
	 * Never returns normally. The checked Exception thrown inside the try is caught at once and
	 * rethrown as a RuntimeException whose getCause() is that Exception with message "Failed",
	 * which lets the method declare no throws clause.
	 */
	void throwWrappedFailure1()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	/**
	 * Takes two wall-clock readings back to back and prints exactly one of three lines describing
	 * how the second compares with the first.
	 */
	void checkClockDrift1()  {
		// Taken first so that the later read on the next line holds the more recent moment the
		// comparison checks against.
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// now can only be smaller if the system clock is set backwards between the two reads,
		// because currentTimeMillis follows wall-clock time rather than a monotonic counter.
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  // Example: readings of 1000 and 1000 print this line.
		  System.out.println("Time stood still!");
		} else {
		  // Example: readings of 1000 then 1001 print this line, as does any positive gap however
		  // large.
		  System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Same ten-pass empty loop as spinTenTimes1; it has no parameters, fields or return value for
	 * a caller to depend on.
	 */
	void spinTenTimes2() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes3() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes4() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	/**
	 * Each call builds a new Exception, so its stack trace points into this method's own frame
	 * rather than into a shared instance.
	 */
	void throwWrappedFailure2()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure3()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure4()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure5()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure6()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	/**
	 * Same three-way comparison as checkClockDrift1; it takes no input, so which line prints
	 * depends only on the two clock reads.
	 */
	void checkClockDrift2()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void spinTenTimes5() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes6() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes7() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void throwWrappedFailure7()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure8()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure9()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void spinTenTimes9() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes10() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void checkClockDrift3()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift4()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift5()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift6()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Returns a new Date set to the current time at millisecond precision. Each call yields a
	 * distinct object, so a caller that mutates it with setTime does not affect other callers.
	 */
	Date currentDate1()  {
		return new Date();
	}
	Date currentDate2()  {
		return new Date();
	}
	Date currentDate3()  {
		return new Date();
	}
	Date currentDate4()  {
		return new Date();
	}
	Date currentDate5()  {
		return new Date();
	}
	Date currentDate6()  {
		return new Date();
	}
	/**
	 * Static, so it needs no instance. args is never read, so null, an empty array and any other
	 * array behave the same, and the call only prints Hello followed by a line separator.
	 */
	public static void printHello1(String[] args) {
		  System.out.println("Hello");
		}
	Date currentDate7()  {
		return new Date();
	}
	void checkClockDrift7()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello2(String[] args) {
		  System.out.println("Hello");
		}
	void throwWrappedFailure10()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void checkClockDrift8()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift9()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrappedFailure11()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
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
	Date currentDate8()  {
		return new Date();
	}
	Date currentDate9()  {
		return new Date();
	}
	public static void printHello6(String[] args) {
		  System.out.println("Hello");
		}
	/**
	 * Both readings are locals, so concurrent calls each compare only their own pair of readings.
	 */
	void checkClockDrift10()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate10()  {
		return new Date();
	}
	public static void printHello7(String[] args) {
		  System.out.println("Hello");
		}
	/**
	 * The bound is fixed at 10 and there is no early exit, so i ends at 10 and the loop itself
	 * cannot throw.
	 */
	void spinTenTimes8() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	public static void printHello8(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello9(String[] args) {
		  System.out.println("Hello");
		}
	void checkClockDrift11()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello10(String[] args) {
		  System.out.println("Hello");
		}
	Date currentDate11()  {
		return new Date();
	}
	void checkClockDrift12()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate12()  {
		return new Date();
	}
	public static void printHello11(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello12(String[] args) {
		  System.out.println("Hello");
		}
	void spinTenTimes11() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes12() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void checkClockDrift13()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
}

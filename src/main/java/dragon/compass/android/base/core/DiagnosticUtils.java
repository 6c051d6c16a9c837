/*
 * Holds methods that print "Hello", return the current time as a Date, compare two successive
 * clock reads and print which way time moved, throw a RuntimeException wrapping a checked one, or
 * run an empty ten-step loop. Apart from the static printers, every method is a package-private
 * instance method. Callers in this package therefore need an instance made with the implicit
 * no-argument constructor. The class has no fields and its methods do not call each other, so they
 * share no state and can run in any order.
 */
package dragon.compass.android.base.core;

import java.util.Date;

public class DiagnosticUtils {
	/**
	 * Static, so it needs no instance; the parameter mirrors a main signature but is never read,
	 * so passing null does not throw.
	 */
	public static void printHello1 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello2 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello3 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello4 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello5 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello6 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello7 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello8 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello9 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello10 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello11 (String[] args)
	{
		System.out.println("Hello");
	}
	
	/**
	 * The try block cannot complete normally, so control always reaches the catch. The method
	 * therefore always exits by throwing a RuntimeException whose cause is the Exception carrying
	 * "Failed", and the stack trace shows both.
	 */
	void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	/**
	 * The for statement ends at its semicolon, leaving an empty body; ten increments of a local
	 * variable run and nothing outside the loop changes.
	 */
	void spinIdle1() {
		for (int spin = 0; spin < 10; spin++);
	}

	/**
	 * Both values come from the wall clock, which can jump backwards if the system time is
	 * changed, so the first branch can run even though the second read happens later.
	 */
	void checkTimeDirection1() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// With millisecond resolution, reads of 5000 and 5000 print "Time stood still!" and 5000
		// then 5001 print the forward message. Reads of 5000 then 4990, after a clock reset, print
		// the first message.
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	void checkTimeDirection2() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdle2() {
		for (int spin = 0; spin < 10; spin++);
	}

	void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkTimeDirection3() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdle3() {
		for (int spin = 0; spin < 10; spin++);
	}

	void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void spinIdle4() {
		for (int spin = 0; spin < 10; spin++);
	}

	void checkTimeDirection4() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdle5() {
		for (int spin = 0; spin < 10; spin++);
	}

	void spinIdle6() {
		for (int spin = 0; spin < 10; spin++);
	}

	void spinIdle7() {
		for (int spin = 0; spin < 10; spin++);
	}

	void spinIdle8() {
		for (int spin = 0; spin < 10; spin++);
	}

	void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkTimeDirection5() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDirection6() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Returns a new Date holding the current time at the moment of the call; Date is mutable, and
	 * a fresh object per call keeps callers from seeing each other's changes.
	 */
	Date currentDate1() {
		return new Date();
	}

	void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkTimeDirection7() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Because this never returns normally, any statement placed after a call to it in the same
	 * block would not run.
	 */
	void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void spinIdle9() {
		for (int spin = 0; spin < 10; spin++);
	}

	Date currentDate4() {
		return new Date();
	}

	void spinIdle10() {
		for (int spin = 0; spin < 10; spin++);
	}

	void spinIdle11() {
		for (int spin = 0; spin < 10; spin++);
	}

	void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date currentDate5() {
		return new Date();
	}

	Date currentDate6() {
		return new Date();
	}

	void checkTimeDirection8() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate7() {
		return new Date();
	}

	void throwWrappedFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date currentDate8() {
		return new Date();
	}

	/**
	 * Exactly one of the three messages prints per call, since the comparisons cover less than,
	 * equal and, by elimination, greater than.
	 */
	void checkTimeDirection9() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdle12() {
		for (int spin = 0; spin < 10; spin++);
	}

	void spinIdle13() {
		for (int spin = 0; spin < 10; spin++);
	}

	void checkTimeDirection10() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdle14() {
		for (int spin = 0; spin < 10; spin++);
	}

	void throwWrappedFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailure14() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailure15() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkTimeDirection11() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The bound 10 is a literal and the counter starts at 0, so the loop makes ten passes;
	 * changing the bound changes only the time spent.
	 */
	void spinIdle15() {
		for (int spin = 0; spin < 10; spin++);
	}

}

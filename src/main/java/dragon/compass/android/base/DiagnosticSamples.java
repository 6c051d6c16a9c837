/*
 * Repeats the same self-contained routine shapes across many numbered copies, with no shared
 * fields and no calls between methods, so each can be run alone in any order. Failure routines
 * throw a checked Exception and rethrow it wrapped in a RuntimeException. Clock routines read the
 * system time twice and print one of three messages by comparing the reads. The remaining routines
 * run an empty ten-step loop, return a new timestamp, or, as static methods, print a fixed
 * greeting. Only the numeric suffix tells copies of one shape apart.
 */
package dragon.compass.android.base;

import java.util.Date;

public class DiagnosticSamples {

	/**
	 * The throw and catch sit in the same try, so the catch block always runs. The
	 * RuntimeException it throws carries the checked Exception as its cause, and its message reads
	 * "java.lang.Exception: Failed".
	 */
	void failWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Needs no instance because it is static. The parameter is never touched, so passing null does
	 * not fail, and every call writes the single line Hello followed by the platform line
	 * separator.
	 */
	public static void printGreeting1(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting2(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting3(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting5(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Behaves like printGreeting1. Nothing in the class calls it, so changing it affects only
	 * outside callers.
	 */
	public static void printGreeting6(String[] ss) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting8(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting9(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting10(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting11(String[] ss) {
		System.out.println("Hello");
	}

	/**
	 * The loop variable stays local and no value escapes, so the only observable cost is the ten
	 * iterations, with i going from 0 through 9.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++) {}
	}

	public static void printGreeting12(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++) {}
	}

	public static void printGreeting13(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting14(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop3() {
		for (int i = 0; i < 10; i++) {}
	}

	public static void printGreeting15(String[] ss) {
		System.out.println("Hello");
	}

	/**
	 * Returns a newly allocated Date set to the current time in milliseconds. Because Date is
	 * mutable and each call makes its own object, callers can modify the result freely.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Two reads of the wall clock taken back to back decide which one of three messages is
	 * printed.
	 */
	void compareClock1() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The first branch is reachable because the system clock can be set back between the
		// reads. Equal reads, such as 5000 and 5000, print the middle message, and any positive
		// difference prints the last.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never completes normally; a caller sees a RuntimeException whose getCause returns the
	 * Exception with message "Failed".
	 */
	void failWrapped14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped15() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same empty ten-iteration loop as spinLoop1, with no result, fields or output.
	 */
	void spinLoop4() {
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop7() {
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop8() {
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop9() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Two instances from back-to-back calls may hold the same millisecond value, and Date.equals
	 * then reports them equal even though they are separate objects.
	 */
	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
	}

	Date currentDate6() {
		return new Date();
	}

	Date currentDate7() {
		return new Date();
	}

	Date currentDate8() {
		return new Date();
	}

	Date currentDate9() {
		return new Date();
	}

	Date currentDate10() {
		return new Date();
	}

	/**
	 * Same comparison as compareClock1. Reading start before now is what makes the first branch
	 * mean a backward clock step; swapping the reads would invert the first and last branches.
	 */
	void compareClock2() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClock3() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClock4() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClock5() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClock6() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClock7() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClock8() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The result depends only on the timing of the two calls, not on any field, so repeated calls
	 * can print different messages.
	 */
	void compareClock9() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClock10() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The last copy of the clock comparison behaves like the others: one line is printed per call,
	 * chosen by the sign of now minus start.
	 */
	void compareClock11() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}

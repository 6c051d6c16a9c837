/*
 * Holds standalone routines of five repeated shapes that share no fields and never call one
 * another, so any of them can run on any instance in any order. One shape throws a checked
 * exception and rethrows it unchecked. Another reads the wall clock twice and prints which way
 * time seemed to move. The rest run an empty counted loop, return a fresh timestamp, or, as a
 * static method, print a fixed line to standard output. Copies of a shape differ only in their
 * numeric suffix.
 */
package dragon.compass.android.base;

import java.util.Date;

public class DiagnosticProbes {

	/**
	 * Never returns normally: the checked Exception is caught at once and handed to
	 * RuntimeException as its cause, so callers need no throws clause. The wrapper's message
	 * becomes the cause's toString, "java.lang.Exception: Failed", and the original stays
	 * reachable through getCause.
	 */
	void failWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints one of three fixed lines depending on how two consecutive wall-clock reads compare,
	 * and returns nothing.
	 */
	void compareClock1() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// currentTimeMillis follows the system clock, so an adjustment between the two reads can
		// make now smaller than start. Reads inside the same millisecond, such as start 1000 and
		// now 1000, take the middle branch, which is the usual outcome on a fast machine.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 up to 9 with an empty body and keeps nothing, so the call has no visible
	 * effect beyond the time the loop takes.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Each call allocates a new mutable Date holding the current time in milliseconds, so a caller
	 * that changes the returned object does not affect any later call.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Static, so no instance is needed. The array argument is never read, so null, empty or filled
	 * arrays all print the same single line.
	 */
	public static void printGreeting1(String[] ss) {
		System.out.println("Hello");
	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++) {}
	}

	void failWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		return new Date();
	}

	public static void printGreeting2(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop3() {
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate3() {
		return new Date();
	}

	public static void printGreeting3(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same comparison as compareClock1. The order of the two reads matters, because swapping them
	 * would move a backward clock step into the "forward" branch.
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

	Date currentDate4() {
		return new Date();
	}

	public static void printGreeting4(String[] ss) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		return new Date();
	}

	public static void printGreeting5(String[] ss) {
		System.out.println("Hello");
	}

	void spinLoop4() {
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate6() {
		return new Date();
	}

	/**
	 * Identical wrapping to failWrapped1; a caller catching RuntimeException must unwrap getCause
	 * to see the original Exception.
	 */
	void failWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		return new Date();
	}

	public static void printGreeting6(String[] ss) {
		System.out.println("Hello");
	}

	void failWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate8() {
		return new Date();
	}

	public static void printGreeting7(String[] ss) {
		System.out.println("Hello");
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

	Date currentDate9() {
		return new Date();
	}

	public static void printGreeting8(String[] ss) {
		System.out.println("Hello");
	}

	/**
	 * The bound 10 is exclusive, so the body runs ten times, for i from 0 to 9.
	 */
	void spinLoop6() {
		for (int i = 0; i < 10; i++) {}
	}

	void failWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate10() {
		return new Date();
	}

	public static void printGreeting9(String[] ss) {
		System.out.println("Hello");
	}

	Date currentDate11() {
		return new Date();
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

	public static void printGreeting10(String[] ss) {
		System.out.println("Hello");
	}

	/**
	 * Two calls made in the same millisecond return distinct objects that compare equal, because
	 * Date.equals compares the millisecond values.
	 */
	Date currentDate12() {
		return new Date();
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

	Date currentDate13() {
		return new Date();
	}

	Date currentDate14() {
		return new Date();
	}

	public static void printGreeting11(String[] ss) {
		System.out.println("Hello");
	}

	Date currentDate15() {
		return new Date();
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

	void spinLoop7() {
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate16() {
		return new Date();
	}

	public static void printGreeting12(String[] ss) {
		System.out.println("Hello");
	}

	Date currentDate17() {
		return new Date();
	}

	void spinLoop8() {
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate18() {
		return new Date();
	}

	public static void printGreeting13(String[] ss) {
		System.out.println("Hello");
	}

	Date currentDate19() {
		return new Date();
	}

	public static void printGreeting14(String[] ss) {
		System.out.println("Hello");
	}

	public static void printGreeting15(String[] ss) {
		System.out.println("Hello");
	}

	public static void printGreeting16(String[] ss) {
		System.out.println("Hello");
	}

	/**
	 * Prints exactly one line per call. Since the two reads are separate calls, scheduler delay
	 * between them can only widen the gap, pushing toward the last branch.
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
}

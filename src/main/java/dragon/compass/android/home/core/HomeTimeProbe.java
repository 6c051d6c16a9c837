/*
 * Collects stateless probe methods that exercise the system clock, date creation, a fixed loop,
 * exception wrapping and console output. None of them reads or writes a field, so they can be
 * called in any order and as often as needed without affecting one another. The clock checks take
 * two back-to-back wall-clock readings and print which of three orderings they saw. The date
 * getters hand back fresh Date snapshots, the counting methods run a ten-step loop with no effect,
 * the wrapping methods always end in an unchecked exception, and the greeting methods print one
 * fixed line.
 */
package dragon.compass.android.home.core;

import java.util.Date;

public class HomeTimeProbe {

	/**
	 * Reads the wall clock twice in a row and prints exactly one of three messages from the
	 * comparison. It returns nothing, so its only effect is one line on standard output;
	 * checkClockOrder2 through checkClockOrder14 repeat the same steps.
	 */
	void checkClockOrder1() {
		long time1 = System.currentTimeMillis();

		// The second read follows the first with no work in between, so the two values can easily
		// be equal. For example, reads of 1000 and 1000 take the equal branch, while 1000 and 1001
		// take the forward branch.
		long now = System.currentTimeMillis();
		// currentTimeMillis follows the system clock and, unlike System.nanoTime, is not
		// monotonic. This branch is reached only when the clock is set back between the two reads,
		// for example 1000 followed by 990.
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			// Equality happens when both calls fall within the same clock tick, and the tick can
			// be coarser than one millisecond on some operating systems.
			System.out.println("Time stood still!");
		} else {
			// Any strictly later second reading lands here, even one that is only a single
			// millisecond later.
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder2() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder3() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder4() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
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
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The outcome depends only on the clock at the moment of the call and never on any earlier
	 * call to this or another probe.
	 */
	void checkClockOrder6() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder7() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder8() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder9() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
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
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder11() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder12() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder13() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder14() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a new Date holding the current time to the millisecond. Two results are
	 * therefore distinct objects, and mutating one, for example with setTime, leaves the other
	 * unchanged; getCurrentDate2 through getCurrentDate16 behave the same way.
	 */
	Date getCurrentDate1() {
		return new Date();
	}

	Date getCurrentDate2() {
		return new Date();
	}

	Date getCurrentDate3() {
		return new Date();
	}

	Date getCurrentDate4() {
		return new Date();
	}

	Date getCurrentDate5() {
		return new Date();
	}

	Date getCurrentDate6() {
		return new Date();
	}

	Date getCurrentDate7() {
		return new Date();
	}

	Date getCurrentDate8() {
		return new Date();
	}

	Date getCurrentDate9() {
		return new Date();
	}

	Date getCurrentDate10() {
		return new Date();
	}

	Date getCurrentDate11() {
		return new Date();
	}

	Date getCurrentDate12() {
		return new Date();
	}

	Date getCurrentDate13() {
		return new Date();
	}

	Date getCurrentDate14() {
		return new Date();
	}

	Date getCurrentDate15() {
		return new Date();
	}

	/**
	 * Two dates taken back to back can compare equal by getTime when both fall in the same
	 * millisecond, even though the == check between them is false.
	 */
	Date getCurrentDate16() {
		return new Date();
	}

	/**
	 * The loop variable runs from 0 to 9, giving ten passes over an empty body. The method
	 * produces no output, changes no state and returns no value, and countToTen2 through
	 * countToTen7 match it.
	 */
	void countToTen1() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen2() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen3() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen4() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen5() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen6() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen7() {
		for (int index = 0; index < 10; index++) { }
	}

	/**
	 * The checked Exception is caught at once by the catch block beside it and rethrown wrapped.
	 * The method therefore never returns normally and needs no throws clause, and every call ends
	 * in a RuntimeException.
	 */
	void throwWrappedException1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException(Throwable) keeps the original exception as getCause() and uses its
			// toString as the message. Callers see the message java.lang.Exception: Failed and can
			// unwrap the cause to reach the plain text Failed.
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// A caller only has to catch RuntimeException here, because nothing checked escapes
			// the method.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes the String[] parameter that main uses but ignores it, so null, empty or any other
	 * arguments all print the same single Hello line. Being public static, it can be called
	 * without an instance; sayHello2 through sayHello10 are identical.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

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

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		// The line goes to System.out, so a caller that redirects standard output with
		// System.setOut captures it there.
		System.out.println("Hello");
	}
}
